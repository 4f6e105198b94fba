package androidx.recyclerview.widget;

import android.content.Context;

/**
 * Grid whose column count follows the list's width: as many columns of itemWidth as fit with at
 * least minSpacing between them, and never fewer than one.
 */
public class EbookAutoLayoutManger extends GridLayoutManager {
    public final int itemWidth;
    public final int minSpacing;

    public EbookAutoLayoutManger(Context context, int itemWidth, int minSpacing) {
        super(context, 1);
        this.itemWidth = itemWidth;
        this.minSpacing = minSpacing;
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        int available = getWidth() - getPaddingLeft() - getPaddingRight();
        if (available > 0) {
            setSpanCount(Math.max(1, (available + minSpacing) / (itemWidth + minSpacing)));
        }
        super.onLayoutChildren(recycler, state);
    }
}
