/*
 * Builds a solution graph for an exercise whose solutions are already in hand. It creates a
 * question source for the activity, puts each held solution into that source's live data and marks
 * its view model loaded. It then builds ExerciseSolutionGraph with params that carry the course
 * and the exercise id.
 */
package unnamed;

import android.os.Bundle;

import com.vallenix.android.business.question.data.Exercise;
import com.vallenix.android.business.question.data.Solution;
import com.vallenix.android.exercise.objective.IndexManager;
import com.vallenix.android.exercise.objective.solution.SolutionParams;

/**
 * Builds the solution screen of an exercise that is only browsed, over the solutions its loader
 * fetched: ExerciseSolutionGraph's pages, which find those solutions already loaded.
 */
public final class ExerciseFactories {
    /**
     * There are no instances; factory() is the entry point.
     */
    private ExerciseFactories() {
    }

    public static Factory factory() {
        return new Factory();
    }

    public static final class Factory {
        public FragmentContract build(ExerciseActivityContext context, SolutionsHolder solutionsHolder, String tiCourse, Exercise exercise,
                                      IndexManager indexManager) {
            ExerciseQuestionSource source = new ExerciseQuestionSource(tiCourse, exercise, context.activity);
            for (Solution solution : solutionsHolder.solutions.getSolutions()) {
                source.getOrCreateSolutionLiveData(solution.getId()).setData(solution);
            }
            // This is set only after the loop, once every held solution is in the source.
            ExerciseQuestionSource.SolutionViewModel.setLoaded(source.viewModel, true);
            // The params start from an empty Bundle, and the course and exercise id are then set
            // on it directly.
            SolutionParams params = new SolutionParams(Bundle.EMPTY);
            params.tiCourse = tiCourse;
            params.exerciseId = exercise.getId();
            return ExerciseSolutionGraph.builder().solutionParams(params).exercise(exercise).exerciseKey(tiCourse).context(context)
                    .indexManager(indexManager).binding(new SessionHolder.Factory().create(exercise)).build();
        }
    }
}
