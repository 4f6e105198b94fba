/*
 * A Dagger factory that builds ExerciseFeatures from a course key and an exercise, each supplied
 * by a Provider.
 */
package unnamed;

import com.vallenix.android.business.question.data.Exercise;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Makes the features of an exercise of a course.
 */
public final class ExerciseFeaturesFactory implements Factory<ExerciseFeatures> {
    public final Provider<String> key;
    public final Provider<Exercise> exercise;

    public ExerciseFeaturesFactory(Provider<String> key, Provider<Exercise> exercise) {
        this.key = key;
        this.exercise = exercise;
    }

    public static ExerciseFeaturesFactory create(Provider<String> key, Provider<Exercise> exercise) {
        return new ExerciseFeaturesFactory(key, exercise);
    }

    @Override
    public ExerciseFeatures get() {
        // Both providers are read on every call. Each call returns a new ExerciseFeatures with
        // everything on, as its constructor leaves it.
        return new ExerciseFeatures(key.get(), exercise.get());
    }
}
