package unnamed;

import com.vallenix.android.base.activity.BaseActivity;

/**
 * The screen an exercise or solution graph is built for: the activity that hosts it.
 */
public class ExerciseActivityContext {

    public final BaseActivity activity;

    public ExerciseActivityContext(BaseActivity activity) {
        this.activity = activity;
    }
}
