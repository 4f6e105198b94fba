/*
 * Passes message text to the show method of the MessageCenter instance.
 */
package unnamed;

public class MessageHelper {

    public static void showMessage(String msg) {
        MessageCenter.getInstance().show(msg);
    }

    public static void handleCallback(Callback callback) {

    }

    public interface Callback {

    }
}
