package unnamed;

import android.content.Context;
import android.text.TextUtils;

/** Opens a prime service page's url, telling it where the user came from. */
public final class PrimeRouter {
    private PrimeRouter() {
    }

    public static boolean open(Context context, String url, String source) {
        if (TextUtils.isEmpty(url)) {
            return false;
        }
        return Router.getInstance().open(context, UrlUtils.setParam(url, "fb_source", source));
    }
}
