package unnamed;

/** How a text tag looks: corner radius, colours, text size, the line height it sits in, padding and left margin (pixels). */
public class TagStyle {
    public final int radius;
    public final int backgroundColor;
    public final int textColor;
    public final int textSize;
    public final int lineHeight;
    public int padding;
    public int marginLeft;

    public TagStyle(int radius, int backgroundColor, int textColor, int textSize, int lineHeight) {
        this.radius = radius;
        this.backgroundColor = backgroundColor;
        this.textColor = textColor;
        this.textSize = textSize;
        this.lineHeight = lineHeight;
    }

    public void setPadding(int padding) {
        this.padding = padding;
    }

    public void setMarginLeft(int marginLeft) {
        this.marginLeft = marginLeft;
    }
}
