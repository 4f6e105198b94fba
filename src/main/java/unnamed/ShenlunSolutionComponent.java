package unnamed;

import com.vallenix.android.business.question.data.Exercise;
import com.vallenix.android.exercise.objective.solution.SolutionParams;

/**
 * The solution screen of a graded essay exam: its questions with their analyses, and its menu item.
 */
public interface ShenlunSolutionComponent extends FragmentContract {

    interface Builder {
        Builder exerciseContext(ExerciseActivityContext exerciseContext);

        Builder exercise(Exercise exercise);

        Builder solutionParams(SolutionParams solutionParams);

        Builder tiCourse(String tiCourse);

        Builder solutionsHolder(SolutionsHolder solutionsHolder);

        Builder report(SessionHolder report);

        Builder menuActionItem(MenuActionItem menuActionItem);

        ShenlunSolutionComponent build();
    }
}
