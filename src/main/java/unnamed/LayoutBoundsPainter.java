package unnamed;

import kotlin.jvm.internal.Intrinsics;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.os.Build;
import android.view.View;

public final class LayoutBoundsPainter {
    public static final LayoutBoundsPainter INSTANCE = new LayoutBoundsPainter();

    /**
     * A single paint shared by all calls. It is reset on each draw so settings from an earlier
     * call do not carry over.
     */
    public static final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    /**
     * Draws [bounds] as a stroked rectangle.
     *
     * Nothing is drawn when `Build.VERSION.SDK_INT < 30` or when the [View] is not showing layout bounds.
     */
    public static final void drawBounds(Canvas canvas, View view, Rect bounds, int colorInt) {
        Intrinsics.checkNotNullParameter(canvas, "canvas");
        Intrinsics.checkNotNullParameter(view, "view");
        Intrinsics.checkNotNullParameter(bounds, "bounds");
        if (!isLayoutBoundsShowing(view)) return;
        paint.reset();
        paint.setColor(colorInt);
        paint.setStyle(Paint.Style.STROKE);
        // The stroke is 1 dp wide, converted to pixels on each call.
        paint.setStrokeWidth(DensityUtils.dp2px(1.0F));
        canvas.drawRect(bounds, paint);
    }

    // Uses the default color when bit 8 of the mask is set.
    public static void drawBounds$default(Canvas canvas, View view, Rect bounds, int colorInt, int mask, Object marker) {
        // Mask bit 8 means colorInt was omitted, so the value passed in is ignored in favor of the
        // default.
        drawBounds(canvas, view, bounds, (mask & 8) != 0 ? -13563781 : colorInt);
    }

    public static final boolean isLayoutBoundsShowing(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        // The SDK check comes first, so isShowingLayoutBounds, added in API 30, is never called on
        // older versions.
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.R && view.isShowingLayoutBounds();
    }

    /**
     * Draws [bounds] with the default color.
     *
     * @see [drawBounds]
     */
    public static final void drawDefaultBounds(Canvas canvas, View view, Rect bounds) {
        Intrinsics.checkNotNullParameter(canvas, "canvas");
        Intrinsics.checkNotNullParameter(view, "view");
        Intrinsics.checkNotNullParameter(bounds, "bounds");
        // The 0 passed here is never used, because mask 8 selects the default color.
        drawBounds$default(canvas, view, bounds, 0, 8, null);
    }
}
