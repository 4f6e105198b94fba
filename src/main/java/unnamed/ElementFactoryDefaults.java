package unnamed;

/** What an ElementFactory makes of the codes it does not take itself. */
public final class ElementFactoryDefaults {

    /** An element that keeps its tag's attributes. */
    public static RenderElement create(ElementFactory factory, int code, String attributes, TextAttribute textAttribute) {
        RenderElement element = new RenderElement();
        element.setAttributes(attributes);
        return element;
    }

    /** A blank that keeps its tag's attributes. */
    public static RenderElement createBlank(ElementFactory factory, int code, String attributes) {
        BlankElement element = new BlankElement();
        element.setAttributes(attributes);
        return element;
    }
}
