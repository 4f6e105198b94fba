package unnamed;

import com.vallenix.android.base.activity.BaseActivity;

/**
 * The screen an exercise or solution graph is built for: the activity that hosts it.
 */
public class ExerciseContext2 {

    public final BaseActivity activity;

    public ExerciseContext2(BaseActivity activity) {
        this.activity = activity;
    }
}
