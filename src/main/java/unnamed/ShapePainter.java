package unnamed;

import android.graphics.Canvas;
import android.graphics.Paint;

/** Draws one kind of shape; paint and paintWithState draw it on a target (ShapePainterDefaults). */
public interface ShapePainter {

    void drawShape(Canvas canvas, Shape shape, Paint paint);

    void paint(PaintTarget target, Shape shape, Paint paint);

    void paintWithState(PaintTarget target, Shape shape, ShapeState state, Paint paint);
}
