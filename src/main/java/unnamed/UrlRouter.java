package unnamed;

import android.content.Context;
import android.net.Uri;

/** Opens a jump url of the server's data (an app route or a web page) through the app's router. */
public final class UrlRouter {

    /** A web address opens in the app's browser page; anything else is an app route. */
    public static boolean open(Context context, String url) {
        if (url != null && (url.startsWith("http://") || url.startsWith("https://"))) {
            return Router.getInstance().open(context, "/browser?url=" + Uri.encode(url));
        }
        return Router.getInstance().open(context, url);
    }

    public static boolean route(Context context, String url) {
        return open(context, url);
    }

    /**
     * The page type and the four browser options come with the member benefit links; the router
     * opens the url the same way whatever they are.
     */
    public static boolean route(Context context, int type, String url, boolean hideTitle, boolean showShare,
                                boolean fullScreen, boolean closeOnBack) {
        return open(context, url);
    }
}
