package unnamed;

import android.graphics.Paint;

/**
 * Draws one kind of SVG node with a style.
 */
public interface NodeDrawer {
    void draw(SvgViewContext canvas, SvgNode node, PaintStyle style, Paint paint);
}
