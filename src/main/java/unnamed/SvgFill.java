package unnamed;

import android.graphics.Color;
import android.graphics.Paint;

/** An element's fill colour and opacity; "none" fills nothing. */
public class SvgFill {
    public final Integer color;
    public final float opacity;

    public SvgFill(Integer color, float opacity) {
        this.color = color;
        this.opacity = opacity;
    }

    /** The fill of a fill attribute and a fill-opacity attribute; null when the element names none. */
    public static SvgFill parse(String fill, String fillOpacity) {
        if (fill == null) {
            return null;
        }
        Integer color = null;
        if (!"none".equals(fill.trim())) {
            try {
                color = Color.parseColor(fill.trim());
            } catch (IllegalArgumentException e) {
                color = Color.BLACK;
            }
        }
        return new SvgFill(color, SvgState.number(fillOpacity, 1f));
    }

    /** Sets the paint to fill with this colour; false when there is nothing to fill. */
    public boolean applyTo(Paint paint, boolean text) {
        if (color == null) {
            return false;
        }
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(color);
        paint.setAlpha(Math.round(Color.alpha(color) * opacity));
        return true;
    }
}
