package unnamed;

/**
 * The default answers of a menu action: it is always shown.
 */
public final class MenuActionDefaults {
    private MenuActionDefaults() {
    }

    public static boolean isVisible(MenuAction action) {
        return true;
    }
}
