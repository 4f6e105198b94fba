/*
 * A Dagger factory that builds a new PageRouter on each get(). Each router uses the
 * ActivityResultRegistry of the activity held by the given ExerciseActivityContext.
 */
package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Opens pages for a result from the exercise context's screen.
 */
public final class PageRouterFactory implements Factory<PageRouter> {
    public final ExerciseActivityContext context;

    public PageRouterFactory(ExerciseActivityContext context) {
        this.context = context;
    }

    public static PageRouterFactory create(ExerciseActivityContext context) {
        return new PageRouterFactory(context);
    }

    @Override
    public PageRouter get() {
        // The activity is read on each get(), not when the factory is built.
        return new PageRouter(context.activity.getActivityResultRegistry());
    }
}
