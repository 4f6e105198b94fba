package unnamed;

/** Steps a playback speed to the next of SpeedOptions, from the last back to the first. */
public final class SpeedUtils {
    private SpeedUtils() {
    }

    /** 1.0 gives 1.25, 3.0 gives 1.0; a speed between two options gives the higher. */
    public static float nearestSpeed(float current) {
        for (float speed : SpeedOptions.values) {
            if (speed > current + 0.001f) {
                return speed;
            }
        }
        return SpeedOptions.values[0];
    }
}
