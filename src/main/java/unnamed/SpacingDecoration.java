/*
 * Gives every item of a RecyclerView the same offsets: none on the left and top, the horizontal
 * spacing on the right and the vertical spacing below. The Builder starts both values at zero
 * until they are set, and build() passes them on.
 */
package unnamed;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/** Leaves a gap to the right of and below each item of a list or grid. */
public class SpacingDecoration extends RecyclerView.ItemDecoration {
    public final int horizontalSpacing;
    public final int verticalSpacing;

    public SpacingDecoration(int horizontalSpacing, int verticalSpacing) {
        this.horizontalSpacing = horizontalSpacing;
        this.verticalSpacing = verticalSpacing;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent,
            @NonNull RecyclerView.State state) {
        // Position plays no part, so the last column and the last row also get the gap. For
        // example, (12, 8) adds 12 px to the right of and 8 px below every item.
        outRect.set(0, 0, horizontalSpacing, verticalSpacing);
    }

    public static class Builder {
        private int horizontalSpacing;
        private int verticalSpacing;

        public Builder horizontalSpacing(int spacing) {
            this.horizontalSpacing = spacing;
            return this;
        }

        public Builder verticalSpacing(int spacing) {
            this.verticalSpacing = spacing;
            return this;
        }

        public SpacingDecoration build() {
            return new SpacingDecoration(horizontalSpacing, verticalSpacing);
        }
    }
}
