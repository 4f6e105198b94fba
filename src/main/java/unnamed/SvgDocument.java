package unnamed;

/**
 * A parsed SVG document: its root element and the theme that draws it.
 */
public class SvgDocument {
    private SvgElement root;
    private SvgTheme theme;

    public SvgElement getRoot() {
        return root;
    }

    public void setRoot(SvgElement root) {
        this.root = root;
    }

    public SvgTheme getTheme() {
        return theme;
    }

    public void setTheme(SvgTheme theme) {
        this.theme = theme;
    }
}
