package unnamed;

import android.graphics.Rect;

/**
 * Lays the answer card's question cells out in a grid: as many cells of the given width as fit
 * between the side margins with at least the minimum gap between them, the space left over
 * spread evenly over the gaps.
 */
public class AnswerCardLayoutHelper {
    public final int spanCount;
    public final int columnCount;
    public final int itemWidth;
    public final int gap;
    public final int marginLeft;
    public final int cellWidth;

    public AnswerCardLayoutHelper(int totalWidth, int itemWidth, int minGap, int marginLeft, int marginRight) {
        int available = totalWidth - marginLeft - marginRight;
        this.spanCount = Math.max(0, (available + minGap) / (itemWidth + minGap));
        this.columnCount = spanCount;
        this.itemWidth = itemWidth;
        this.marginLeft = marginLeft;
        this.gap = spanCount > 1 ? (available - spanCount * itemWidth) / (spanCount - 1) : 0;
        this.cellWidth = spanCount > 0 ? totalWidth / spanCount : 0;
    }

    /** Places the cell in column indexInLine: the grid gives each column an equal share of the width. */
    public void setItemOffsets(Rect outRect, int indexInLine) {
        int left = marginLeft + indexInLine * (itemWidth + gap) - indexInLine * cellWidth;
        outRect.left = left;
        outRect.right = cellWidth - itemWidth - left;
    }
}
