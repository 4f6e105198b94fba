package unnamed;

import android.app.Activity;

/**
 * Opens the report of the exercise just handed in.
 */
public interface OpenReport {

    void open(Activity activity);

    default void show(Activity activity) {
        open(activity);
    }
}
