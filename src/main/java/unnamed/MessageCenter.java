package unnamed;

/** Shows the app's short messages, as a toast. */
public class MessageCenter {
    private static final MessageCenter INSTANCE = new MessageCenter();

    public static MessageCenter getInstance() {
        return INSTANCE;
    }

    public void show(String msg) {
        ToastHelper.show(msg);
    }
}
