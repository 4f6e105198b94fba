/*
 * Paints CircleShape instances on a Canvas. paint and paintWithState pass this painter to shared
 * ShapePainterDefaults helpers, which receive it along with the target and shape.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Paint;

public class CirclePainter implements ShapePainter {

    @Override
    public void drawShape(Canvas canvas, Shape shape, Paint paint) {
        // The cast throws ClassCastException for any other Shape subtype.
        drawCircle(canvas, (CircleShape) shape, paint);
    }

    public void drawCircle(Canvas canvas, CircleShape shape, Paint paint) {
        canvas.drawCircle(shape.getCenterX(), shape.getCenterY(), shape.getRadius(), paint);
    }

    @Override
    public void paint(PaintTarget target, Shape shape, Paint paint) {
        ShapePainterDefaults.paint(this, target, shape, paint);
    }

    @Override
    public void paintWithState(PaintTarget target, Shape shape, ShapeState state, Paint paint) {
        ShapePainterDefaults.paintWithState(this, target, shape, state, paint);
    }
}
