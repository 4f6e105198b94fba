package unnamed;

import com.vallenix.android.business.question.data.Exercise;

/**
 * Builds an ExerciseItem from two providers, fetching fresh values on every get.
 */
public final class ExerciseItemFactory implements InstanceFactory<ExerciseItem> {
  public final InstanceProvider<String> stringProvider;

  public final InstanceProvider<Exercise> exerciseProvider;

  public ExerciseItemFactory(InstanceProvider<String> stringProvider, InstanceProvider<Exercise> exerciseProvider) {
    this.stringProvider = stringProvider;
    this.exerciseProvider = exerciseProvider;
  }

  @Override
  public ExerciseItem get() {
    return newInstance(stringProvider.get(), exerciseProvider.get());
  }

  public static ExerciseItemFactory create(InstanceProvider<String> stringProvider, InstanceProvider<Exercise> exerciseProvider) {
    return new ExerciseItemFactory(stringProvider, exerciseProvider);
  }

  /**
   * A plain constructor call that works without providers.
   */
  public static ExerciseItem newInstance(String name, Exercise exercise) {
    return new ExerciseItem(name, exercise);
  }
}
