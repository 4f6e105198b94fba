/*
 * Dagger Factory that supplies the activity held by an ExerciseActivityContext: create wraps the
 * context, and each get reads context.activity at that moment, so it returns whatever the context
 * holds then.
 */
package unnamed;

import com.vallenix.android.base.activity.BaseActivity;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * The screen of the exercise context.
 */
public final class BaseActivityFactory implements Factory<BaseActivity> {
    public final ExerciseActivityContext context;

    public BaseActivityFactory(ExerciseActivityContext context) {
        this.context = context;
    }

    public static BaseActivityFactory create(ExerciseActivityContext context) {
        return new BaseActivityFactory(context);
    }

    @Override
    public BaseActivity get() {
        return context.activity;
    }
}
