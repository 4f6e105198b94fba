/*
 * A Dagger factory that builds an ExerciseItem from a name string and an Exercise, each supplied
 * by its own provider.
 */
package unnamed;

import dagger.internal.Factory;

import javax.inject.Provider;

import com.vallenix.android.business.question.data.Exercise;

public final class ExerciseItemFactory implements Factory<ExerciseItem> {
  public final Provider<String> stringProvider;

  public final Provider<Exercise> exerciseProvider;

  public ExerciseItemFactory(Provider<String> stringProvider, Provider<Exercise> exerciseProvider) {
    this.stringProvider = stringProvider;
    this.exerciseProvider = exerciseProvider;
  }

  @Override
  public ExerciseItem get() {
    // Reads both providers on every call, so each get returns a new ExerciseItem.
    return newInstance(stringProvider.get(), exerciseProvider.get());
  }

  public static ExerciseItemFactory create(Provider<String> stringProvider, Provider<Exercise> exerciseProvider) {
    return new ExerciseItemFactory(stringProvider, exerciseProvider);
  }

  /**
   * Builds an item directly, without providers, from values the caller already holds.
   */
  public static ExerciseItem newInstance(String name, Exercise exercise) {
    return new ExerciseItem(name, exercise);
  }
}
