/*
 * Dagger factory that hands out the activity held by an ExerciseActivityContext.
 */
package unnamed;

import android.app.Activity;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * The screen of the exercise context.
 */
public final class ActivityFactory implements Factory<Activity> {
    public final ExerciseActivityContext context;

    public ActivityFactory(ExerciseActivityContext context) {
        this.context = context;
    }

    public static ActivityFactory create(ExerciseActivityContext context) {
        return new ActivityFactory(context);
    }

    @Override
    public Activity get() {
        // Reads the field on every call, so it returns whatever activity the context holds at that
        // time.
        return context.activity;
    }
}
