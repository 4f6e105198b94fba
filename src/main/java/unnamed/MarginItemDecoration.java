/*
 * Offsets are worked out per item in getItemOffsets from its adapter position and the state's item
 * count. Only a horizontal LinearLayoutManager counts as horizontal; any other layout manager gets
 * the vertical treatment.
 */
package unnamed;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Margins around each item of a list (left, top, right, bottom), plus extra space before the
 * first item and after the last, along the list's direction.
 */
public class MarginItemDecoration extends RecyclerView.ItemDecoration {
    public final int left;
    public final int top;
    public final int right;
    public final int bottom;
    public final int first;
    public final int last;

    public MarginItemDecoration(int left, int top, int right, int bottom, int first, int last) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
        this.first = first;
        this.last = last;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        // For example, margins of 8 with first set to 16 in a vertical list give position 0 a top
        // offset of 24.
        outRect.set(left, top, right, bottom);
        int position = parent.getChildAdapterPosition(view);
        int count = state.getItemCount();
        boolean horizontal = parent.getLayoutManager() instanceof LinearLayoutManager
                && ((LinearLayoutManager) parent.getLayoutManager()).getOrientation() == RecyclerView.HORIZONTAL;
        if (position == 0) {
            if (horizontal) {
                outRect.left += first;
            } else {
                outRect.top += first;
            }
        }
        // position >= 0 keeps a view with no adapter position (-1) from matching count - 1 = -1 of
        // an empty list. In a one-item list position 0 is also the last, so it gets both first and
        // last.
        if (position >= 0 && position == count - 1) {
            if (horizontal) {
                outRect.right += last;
            } else {
                outRect.bottom += last;
            }
        }
    }
}
