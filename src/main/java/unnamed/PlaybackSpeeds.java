package unnamed;

/** The speeds a player offers, in the order a speed button cycles through them. */
public final class PlaybackSpeeds {
    public static final float[] speeds = {1.0f, 1.25f, 1.5f, 2.0f};

    private PlaybackSpeeds() {
    }
}
