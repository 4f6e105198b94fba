/*
 * Reserves a left gutter on every track row and draws the time line in it during onDraw, using one
 * shared paint whose color is reset for each row.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * The time line of a parcel's tracks: a line down the left side with a dot at each track, the
 * newest (first) dot in orange.
 */
public class LogisticsItemDecoration extends RecyclerView.ItemDecoration {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final int left = DimensionUtils.dpToPx(24);
    private final float radius = DimensionUtils.dpToPx(4);

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent,
                               @NonNull RecyclerView.State state) {
        outRect.left = left;
    }

    @Override
    public void onDraw(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        // The line and dots sit at the gutter's center, 12dp across for the 24dp gutter.
        float x = left / 2f;
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            int position = parent.getChildAdapterPosition(child);
            // Each dot's center is three radii below the row's top, which is 12dp with the 4dp
            // radius.
            float dotY = child.getTop() + radius * 3;
            paint.setColor(Color.LTGRAY);
            paint.setStrokeWidth(DimensionUtils.dpToPx(1));
            // For adapter position 0 the line starts at the dot, so nothing runs above the newest
            // track; other rows draw it over their full height.
            c.drawLine(x, position == 0 ? dotY : child.getTop(), x, child.getBottom(), paint);
            paint.setColor(position == 0 ? 0xFFFF6D25 : Color.LTGRAY);
            c.drawCircle(x, dotY, radius, paint);
        }
    }
}
