package unnamed;

import android.graphics.Canvas;

/** Where a ShapePainter paints: the canvas it hands out. */
public interface PaintTarget {

    Canvas getCanvas();
}
