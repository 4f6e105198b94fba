package unnamed;

import android.graphics.Paint;

/** What a ShapePainter's paint calls do: draw the shape on the target's canvas. */
public final class ShapePainterDefaults {

    private ShapePainterDefaults() {
    }

    public static void paint(ShapePainter painter, PaintTarget target, Shape shape, Paint paint) {
        painter.drawShape(target.getCanvas(), shape, paint);
    }

    public static void paintWithState(ShapePainter painter, PaintTarget target, Shape shape, ShapeState state, Paint paint) {
        paint(painter, target, shape, paint);
    }
}
