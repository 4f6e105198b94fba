/*
 * A Dagger factory that builds an ExerciseQuestionSource from providers for the course key, the
 * exercise and the ViewModelStoreOwner.
 */
package unnamed;

import androidx.lifecycle.ViewModelStoreOwner;
import com.vallenix.android.business.question.data.Exercise;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Makes the question source of an exercise, its solutions kept in the owner's store.
 */
public final class ExerciseQuestionSourceFactory implements Factory<ExerciseQuestionSource> {
    public final Provider<String> key;
    public final Provider<Exercise> exercise;
    public final Provider<ViewModelStoreOwner> owner;

    public ExerciseQuestionSourceFactory(Provider<String> key, Provider<Exercise> exercise, Provider<ViewModelStoreOwner> owner) {
        this.key = key;
        this.exercise = exercise;
        this.owner = owner;
    }

    /**
     * This is a static shorthand for the constructor.
     */
    public static ExerciseQuestionSourceFactory create(Provider<String> key, Provider<Exercise> exercise, Provider<ViewModelStoreOwner> owner) {
        return new ExerciseQuestionSourceFactory(key, exercise, owner);
    }

    @Override
    public ExerciseQuestionSource get() {
        // Every call reads all three providers afresh and returns a new source. Nothing is cached
        // here, so each caller gets its own instance.
        return new ExerciseQuestionSource(key.get(), exercise.get(), owner.get());
    }
}
