package unnamed;

import android.graphics.Paint;

/** The element being drawn, with the position, size and alignment it asks for. */
public class SvgState {
    public final SvgElement element;
    public final float x;
    public final float y;
    public final float fontSize;
    public final Paint.Align align;

    public SvgState(SvgElement element) {
        this.element = element;
        this.x = number(element.attributes.get("x"), 0f);
        this.y = number(element.attributes.get("y"), 0f);
        this.fontSize = number(element.attributes.get("font-size"), 16f);
        String anchor = element.attributes.get("text-anchor");
        this.align = "middle".equals(anchor) ? Paint.Align.CENTER : "end".equals(anchor) ? Paint.Align.RIGHT : Paint.Align.LEFT;
    }

    /** A length such as "12" or "12px"; a missing or unreadable one gives the default. */
    public static float number(String value, float defaultValue) {
        if (value == null) {
            return defaultValue;
        }
        try {
            return Float.parseFloat(value.trim().replace("px", ""));
        } catch (NumberFormatException e) {
            return defaultValue;
        }
    }
}
