package unnamed;

/**
 * Part of the UBB renderer's plain stand-in (see UbbView): the renderer of a text, with the
 * factory that makes its elements (a question's blanks through BlankAccessoryFactory).
 */
public class UbbRenderer {
    public final ElementFactory factory;

    public UbbRenderer(ElementFactory factory) {
        this.factory = factory;
    }
}
