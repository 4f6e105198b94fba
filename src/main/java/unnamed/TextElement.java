package unnamed;

/**
 * A run of UBB text with its style.
 */
public class TextElement extends UbbElement {
    private final String text;
    private final Style style;

    public TextElement(String text, Style style) {
        this.text = text;
        this.style = style;
    }

    public String getText() {
        return text;
    }

    public Style getStyle() {
        return style;
    }

    /**
     * How a text run is shown; an icon resource of 0 means no icon.
     */
    public static class Style {
        private final int iconRes;

        public Style(int iconRes) {
            this.iconRes = iconRes;
        }

        public int getIconRes() {
            return iconRes;
        }
    }
}
