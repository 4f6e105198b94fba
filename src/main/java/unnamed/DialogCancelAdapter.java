package unnamed;

/**
 * The default cancel and dismiss handling of a dialog listener: neither needs more than the
 * dialog's own closing, so both do nothing.
 */
public final class DialogCancelAdapter {
    private DialogCancelAdapter() {
    }

    public static void onCancel(Object listener) {
    }

    public static void onDismiss(Object listener) {
    }
}
