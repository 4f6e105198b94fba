package unnamed;

/** A part of a play page that follows the page's orientation (Configuration.ORIENTATION_*). */
public interface ChatTabLifecycle {

    default void onOrientationChanged(int orientation) {
    }
}
