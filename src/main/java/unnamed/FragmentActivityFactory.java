/*
 * Supplies Dagger with the activity an exercise context holds: create wraps the context, and each
 * get reads the context's activity field anew rather than keeping a copy.
 */
package unnamed;

import androidx.fragment.app.FragmentActivity;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * The screen of the exercise context.
 */
public final class FragmentActivityFactory implements Factory<FragmentActivity> {
    public final ExerciseActivityContext context;

    public FragmentActivityFactory(ExerciseActivityContext context) {
        this.context = context;
    }

    public static FragmentActivityFactory create(ExerciseActivityContext context) {
        return new FragmentActivityFactory(context);
    }

    @Override
    public FragmentActivity get() {
        return context.activity;
    }
}
