package unnamed;

/**
 * The time of the user's last touch on any screen.
 */
public class TouchTracker {
    public static final TouchTracker instance = new TouchTracker();
    public volatile long lastTouchTime;

    public static TouchTracker getInstance() {
        return instance;
    }

    public void setLastTouchTime(long time) {
        this.lastTouchTime = time;
    }

    public long getLastTouchTime() {
        return lastTouchTime;
    }
}
