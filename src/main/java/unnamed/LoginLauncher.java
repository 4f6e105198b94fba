package unnamed;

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

    /** The login state is known once some user, real or tourist, is signed in. */
    public boolean isReady() {
        return UserManager.getInstance().isLoggedIn();
    }

    public boolean needLogin() {
        return !isReady() || isTourist();
    }
}
