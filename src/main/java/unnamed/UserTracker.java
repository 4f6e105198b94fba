package unnamed;

/**
 * Counts the user's activity: the time a screen was last resumed.
 */
public class UserTracker {
    public static final UserTracker instance = new UserTracker();
    public volatile long lastActiveTime;

    public static UserTracker getInstance() {
        return instance;
    }

    public void onActivityResumed() {
        lastActiveTime = System.currentTimeMillis();
    }
}
