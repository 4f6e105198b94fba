package unnamed;

import android.graphics.Canvas;

/** What a renderer draws on: the view's canvas, already scaled to the document's view box. */
public class SvgViewContext {
    public final Canvas canvas;

    public SvgViewContext(Canvas canvas) {
        this.canvas = canvas;
    }
}
