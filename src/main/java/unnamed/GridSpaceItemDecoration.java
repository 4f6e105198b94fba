/*
 * Sets per-cell offsets so that every column of a spanCount-wide grid keeps the same width and the
 * horizontal gaps between cells are equal, while the first and last columns touch the grid's
 * edges; rows after the first get a gap above.
 */
package unnamed;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/** Even gaps between the cells of a grid of spanCount columns: no gap at its outer edges. */
public class GridSpaceItemDecoration extends RecyclerView.ItemDecoration {
    public final int spanCount;
    public final int horizontalSpacing;
    public final int verticalSpacing;

    public GridSpaceItemDecoration(int spanCount, int horizontalSpacing, int verticalSpacing) {
        this.spanCount = spanCount;
        this.horizontalSpacing = horizontalSpacing;
        this.verticalSpacing = verticalSpacing;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        // A view being removed may have no adapter position (negative); its rect is then left as
        // the caller passed it.
        int position = parent.getChildAdapterPosition(view);
        if (position < 0) {
            return;
        }
        int column = position % spanCount;
        // Each cell gives up the same total width; e.g. spanCount 3, spacing 30: column 0 gets
        // left 0/right 20, column 1 10/10, column 2 20/0, so each gap between cells is 20+10 = 30.
        outRect.left = column * horizontalSpacing / spanCount;
        outRect.right = horizontalSpacing - (column + 1) * horizontalSpacing / spanCount;
        // Only the first spanCount positions form the first row, which gets no top gap; no bottom
        // offset is ever set.
        outRect.top = position >= spanCount ? verticalSpacing : 0;
    }
}
