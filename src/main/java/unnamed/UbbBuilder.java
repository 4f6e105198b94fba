package unnamed;

/**
 * Part of the UBB renderer's plain stand-in (see UbbView): builds what a UbbView shows from a UBB
 * string and the renderer that makes its elements. The stand-in UbbView reads the string itself,
 * so the string is handed on as it is.
 */
public class UbbBuilder {

    public String build(String ubb, UbbRenderer renderer) {
        return ubb;
    }
}
