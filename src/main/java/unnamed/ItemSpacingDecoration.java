/*
 * Gives each list item a bottom offset of 10 dp, converted to pixels once at construction, unless
 * the exclude filter accepts the item's row. In a grid, every item of a row gets the same gap.
 */
package unnamed;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import androidx.core.util.Predicate;

/**
 * Leaves a gap below each row of a list or grid, except the rows (by row index) that the exclude
 * filter takes out.
 */
public class ItemSpacingDecoration extends RecyclerView.ItemDecoration {
    public final int spacing;
    public Predicate<Integer> excludeFilter;

    public ItemSpacingDecoration(Context context) {
        // For example, density 2.75 gives round(27.5) = 28 px.
        this.spacing = Math.round(10 * context.getResources().getDisplayMetrics().density);
    }

    public void setExcludeFilter(Predicate<Integer> excludeFilter) {
        this.excludeFilter = excludeFilter;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        RecyclerView.LayoutManager manager = parent.getLayoutManager();
        // With 3 spans, position 7 is row 2. Any other layout manager, or none, uses the position
        // as the row.
        int row = manager instanceof GridLayoutManager ? position / ((GridLayoutManager) manager).getSpanCount() : position;
        // A view being removed has position -1 and gets no gap. With no filter, every row gets
        // one.
        if (position >= 0 && (excludeFilter == null || !excludeFilter.test(row))) {
            outRect.bottom = spacing;
        }
    }
}
