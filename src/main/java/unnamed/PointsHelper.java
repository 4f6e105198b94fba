package unnamed;

import android.content.Context;
import android.net.Uri;

/** Opens the points questions and answers page in the app's browser. */
public final class PointsHelper {

    public static void openQa(Context context) {
        Router.getInstance().open(context, "/browser?url=" + Uri.encode(WebPageUrls.qaCenterUrl));
    }
}
