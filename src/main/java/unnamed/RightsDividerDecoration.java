/*
 * Leaves out the divider under the last adapter item, both in the space it reserves and in what it
 * draws. Once a drawable is set it also draws that drawable itself, under each child, across the
 * list's inner width.
 */
package unnamed;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.RecyclerView;

/** The member rights list's divider: drawn between items, none after the last one. */
public class RightsDividerDecoration extends DividerItemDecoration {
    /**
     * Null until setDrawable runs; onDraw then falls back to the base drawing.
     */
    public Drawable divider;

    public RightsDividerDecoration(Context context, int orientation) {
        super(context, orientation);
    }

    @Override
    public void setDrawable(@NonNull Drawable drawable) {
        super.setDrawable(drawable);
        // Kept here as well, so onDraw can draw it itself.
        divider = drawable;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        // The last item reserves no space; each other item gets the base offset.
        if (position == state.getItemCount() - 1) {
            outRect.setEmpty();
        } else {
            super.getItemOffsets(outRect, view, parent, state);
        }
    }

    @Override
    public void onDraw(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        // Without a drawable of its own, the base class draws, and it also draws a divider under
        // the last item.
        if (divider == null) {
            super.onDraw(c, parent, state);
            return;
        }
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            // Compares adapter positions, not child indexes, since the visible children may start
            // anywhere in the list.
            if (parent.getChildAdapterPosition(child) == state.getItemCount() - 1) {
                continue;
            }
            int top = child.getBottom();
            // A child whose bottom is 200 with a 2 px drawable gets a divider spanning 200 to 202,
            // between the left and right padding.
            divider.setBounds(parent.getPaddingLeft(), top, parent.getWidth() - parent.getPaddingRight(), top + divider.getIntrinsicHeight());
            divider.draw(c);
        }
    }
}
