package unnamed;

/**
 * A text element of an SVG document: its own text, and the text that is drawn in its place.
 */
public class SvgTextNode extends SvgNode {
    public String drawText;

    public SvgTextNode(SvgElement element, PaintStyle style) {
        super(element, style);
        drawText = element.text;
    }

    public String getText() {
        return element.text;
    }

    public void setDrawText(String drawText) {
        this.drawText = drawText;
    }
}
