package unnamed;

/** The playback speeds a user can pick, in the order the landscape speed button steps through. */
public final class SpeedOptions {
    public static final float[] values = {1.0f, 1.25f, 1.5f, 1.75f, 2.0f, 3.0f};

    private SpeedOptions() {
    }
}
