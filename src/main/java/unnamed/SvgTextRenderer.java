package unnamed;

import android.graphics.Paint;

/** Draws a text element of an SVG document; a theme may register a subclass for "text". */
public class SvgTextRenderer {

    public void render(SvgViewContext svgViewContext, SvgState state, SvgFill fill, Paint paint) {
        if (fill == null || fill.applyTo(paint, true)) {
            draw(svgViewContext, state, paint);
        }
    }

    public void draw(SvgViewContext svgViewContext, SvgState state, Paint paint) {
        paint.setTextSize(state.fontSize);
        paint.setTextAlign(state.align);
        svgViewContext.canvas.drawText(state.element.text, state.x, state.y, paint);
    }
}
