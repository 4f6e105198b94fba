package unnamed;

/** What a CodeResolver makes of the names it does not know: a name that is a number is that code, any other is 0. */
public final class CodeResolverDefaults {

    public static int getCode(ElementParser.CodeResolver resolver, String name) {
        try {
            return Integer.parseInt(name.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }
}
