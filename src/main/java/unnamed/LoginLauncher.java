package unnamed;

import android.content.Context;
import android.content.Intent;

/**
 * The sign-in state beside the user: a tourist (guest) session holds the token it was opened
 * with, until a real login resets it.
 */
public class LoginLauncher {
    public static final LoginLauncher instance = new LoginLauncher();
    public volatile String touristToken;

    public static LoginLauncher getInstance() {
        return instance;
    }

    public void update(String token) {
        this.touristToken = token;
    }

    public void reset() {
        this.touristToken = null;
    }

    public boolean isTourist() {
        return touristToken != null;
    }

    public boolean isGuest() {
        return isTourist();
    }

    /**
     * Whether the user has to log in first (UserManager.isLoginStateReady): no one is signed in,
     * or only a tourist.
     */
    public boolean isReady() {
        return needLogin();
    }

    public boolean needLogin() {
        return !UserManager.getInstance().isLoggedIn() || isTourist();
    }

    /** Whether the user has to log in first; if so, the login flow opens from context. */
    public static boolean needLogin(Context context) {
        if (!instance.needLogin()) {
            return false;
        }
        launch(context);
        return true;
    }

    public static boolean startLogin(Context context) {
        return launch(context);
    }

    /** Opens the login flow (route /login/router); clearTask makes it the app's only screen. */
    public static boolean launch(Context context) {
        return launch(context, false);
    }

    public static boolean launch(Context context, boolean clearTask) {
        return launch(context, clearTask, new RouteRequest.Builder());
    }

    /** The builder carries the caller's params along to the login screens. */
    public static boolean launch(Context context, boolean clearTask, RouteRequest.Builder builder) {
        return Router.getInstance().open(context, builder.uri("/login/router")
                .setFlags(clearTask ? Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK : 0)
                .build());
    }
}
