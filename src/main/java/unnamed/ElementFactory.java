package unnamed;

/**
 * Makes the elements of a parsed UBB text from their codes; ElementFactoryDefaults holds what a
 * factory does for the codes it does not take itself.
 */
public interface ElementFactory {

    RenderElement create(int code, String attributes, TextAttribute textAttribute);

    RenderElement createBlank(int code, String attributes);

    /** Turns a tag's name into its code. */
    ElementParser.CodeResolver createResolver();
}
