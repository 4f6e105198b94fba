package unnamed;

/** The UBB parser's parts that an element factory hands in. */
public final class ElementParser {

    /** Turns a tag's name into its code. */
    public interface CodeResolver {
        int getCode(String name);
    }
}
