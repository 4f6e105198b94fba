/*
 * Static helpers that forward version-name and availability queries to the object that
 * WebViewBridge.getInstance returns for the given context.
 */
package unnamed;

import android.content.Context;

public class WebViewHelper {

    public static String getVersionName(Context context) {
        return WebViewBridge.getInstance(context).getVersionName();
    }

    public static boolean isAvailable(Context context) {
        return WebViewBridge.getInstance(context).isAvailable();
    }
}
