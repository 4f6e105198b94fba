package unnamed;

import android.app.Activity;

/** Opens the login flow, clearing the screens above it. */
public final class LoginNavigator {

    private LoginNavigator() {
    }

    public static void navigateToLogin(Activity activity) {
        if (activity == null) {
            return;
        }
        Router.getInstance().open(activity, "/login/router");
        activity.finish();
    }
}
