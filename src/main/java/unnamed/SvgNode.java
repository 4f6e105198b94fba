package unnamed;

/**
 * An element of an SVG document as it is painted: the element, and its own style (null when it
 * names none, so a painter's style applies).
 */
public class SvgNode {
    public final SvgElement element;
    public final PaintStyle style;

    public SvgNode(SvgElement element, PaintStyle style) {
        this.element = element;
        this.style = style;
    }

    /** The element's tag, by which a drawer is found. */
    public String getType() {
        return element.name;
    }

    public PaintStyle getStyle() {
        return style;
    }
}
