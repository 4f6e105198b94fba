package unnamed;

/**
 * Whether a text has nothing in it: null or no characters.
 */
public final class EmptyCheck {

    public static boolean isEmpty(CharSequence text) {
        return text == null || text.length() == 0;
    }

    private EmptyCheck() {
    }
}
