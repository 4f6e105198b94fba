package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import com.blankj.utilcode.util.Utils;

/**
 * The customer-service account the user chats with, kept across visits, and whether the chat is
 * connected now.
 */
public final class ChatHelper {
    private static final String PREFS = "module.kefu";
    private static final String KEY_ACCOUNT = "im.account";
    private static boolean enabled;

    private ChatHelper() {
    }

    private static SharedPreferences prefs() {
        return Utils.getApp().getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    public static String getImAccount() {
        return prefs().getString(KEY_ACCOUNT, null);
    }

    public static void setImAccount(String account) {
        prefs().edit().putString(KEY_ACCOUNT, account).apply();
    }

    /** Forgets the account, so the next visit starts a fresh consultation. */
    public static void reset() {
        prefs().edit().remove(KEY_ACCOUNT).apply();
        enabled = false;
    }

    public static void setEnabled(boolean connected) {
        enabled = connected;
    }

    public static boolean isReady() {
        return enabled && getImAccount() != null;
    }
}
