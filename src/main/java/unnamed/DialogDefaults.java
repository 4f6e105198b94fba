package unnamed;

/**
 * The default negative click of a confirm dialog's listener: the dialog closes itself, so nothing
 * more is done.
 */
public final class DialogDefaults {
    private DialogDefaults() {
    }

    public static void onNegativeClick(Object listener) {
    }
}
