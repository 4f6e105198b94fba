package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Opens pages for a result from the exercise context's screen.
 */
public final class PageRouterFactory implements Factory<PageRouter> {
    public final ExerciseContext2 context;

    public PageRouterFactory(ExerciseContext2 context) {
        this.context = context;
    }

    public static PageRouterFactory create(ExerciseContext2 context) {
        return new PageRouterFactory(context);
    }

    @Override
    public PageRouter get() {
        return new PageRouter(context.activity.getActivityResultRegistry());
    }
}
