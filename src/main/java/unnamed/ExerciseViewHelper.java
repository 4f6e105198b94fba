package unnamed;

import android.view.ViewGroup;

import com.vallenix.android.base.activity.BaseActivity;

/**
 * Sets up the content of an exercise screen, whose container draws behind a transparent status bar.
 */
public final class ExerciseViewHelper {

    /** Keeps the content below the status bar. */
    public static void init(BaseActivity activity, ViewGroup container) {
        WindowUtils.fitStatusBar(container, true);
    }
}
