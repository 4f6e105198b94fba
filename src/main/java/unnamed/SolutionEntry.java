package unnamed;

import com.vallenix.android.business.question.data.Exercise;
import com.vallenix.android.exercise.objective.solution.SolutionParams;

/**
 * The entry of a solution screen: the exercise's solutions shown as report items, read only.
 */
public interface SolutionEntry extends FragmentContract {

    interface Builder {
        Builder setContext(ExerciseActivityContext context);

        Builder setExercise(Exercise exercise);

        Builder setOptions(SolutionOptions options);

        Builder setParams(SolutionParams params);

        Builder setTiCourse(String tiCourse);

        Builder setSolutions(SolutionList solutions);

        Builder setFilter(FilterHolder filter);

        Builder setReload(boolean reload);

        SolutionEntry build();
    }
}
