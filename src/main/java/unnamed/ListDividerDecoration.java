/*
 * Reserves height pixels below every row in getItemOffsets and paints a line of that height into
 * the gap in onDraw, skipping the adapter's last item. The line spans the list's padded width,
 * starting paddingLeft further in.
 */
package unnamed;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/** A thin line under each row of a list but the last, indented from the left. */
public class ListDividerDecoration extends RecyclerView.ItemDecoration {
    public static final int DEFAULT_COLOR = 0xFFF2F2F5;

    public final Paint paint = new Paint();
    public final int height;
    public final int paddingLeft;

    public ListDividerDecoration(Context context) {
        // Half the screen density, rounded, and at least 1: density 3 gives round(1.5) = 2 pixels,
        // density 1 gives round(0.5) = 1, density 0.75 gives 0, raised to 1.
        this(DEFAULT_COLOR, Math.max(1, Math.round(context.getResources().getDisplayMetrics().density / 2)), 0);
    }

    public ListDividerDecoration(int color, int height, int paddingLeft) {
        this.paint.setColor(color);
        this.height = height;
        this.paddingLeft = paddingLeft;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent,
            @NonNull RecyclerView.State state) {
        // The gap is reserved for the last row as well; only its line is skipped in onDraw.
        outRect.bottom = height;
    }

    @Override
    public void onDraw(@NonNull Canvas canvas, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            if (parent.getChildAdapterPosition(child) == state.getItemCount() - 1) {
                continue;
            }
            canvas.drawRect(parent.getPaddingLeft() + paddingLeft, child.getBottom(),
                    parent.getWidth() - parent.getPaddingRight(), child.getBottom() + height, paint);
        }
    }
}
