package unnamed;

import android.content.Context;
import android.content.Intent;

/**
 * Opens the home screen (route /home).
 */
public class ActivityHelper {

    /** clearTask makes the home the only screen of the app. */
    public static boolean toHome(Context context, boolean clearTask) {
        return Router.getInstance().open(context, new RouteRequest.Builder()
                .uri("/home")
                .setFlags(clearTask ? Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK : 0)
                .build());
    }
}
