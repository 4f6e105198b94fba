package unnamed;

/** The play types a play page reports: 1 is live, 2 a replay, 3 an mp4 replay. */
public final class LiveUtils {
    public static final int PLAY_TYPE_LIVE = 1;

    private LiveUtils() {
    }

    public static boolean isLive(int playType) {
        return playType == PLAY_TYPE_LIVE;
    }
}
