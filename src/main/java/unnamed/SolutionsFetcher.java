/*
 * Builds the loader for an exercise's solutions under a key made from its id. The loader asks the
 * solutions API for the course and the sheet's question ids, and waits for the first reply.
 */
package unnamed;

import com.vallenix.android.business.question.data.Exercise;
import com.vallenix.android.business.question.data.UniSolutions;

/**
 * Fetches, once a view model store, the solutions of an exercise's questions.
 */
public class SolutionsFetcher extends RetainDataSupplier<UniSolutions> {

    public SolutionsFetcher(String tiCourse, Exercise exercise) {
        super("solutions_" + exercise.getId(), () -> ApiClientFactory.create(AppEnvironment.getApiHost(), UniSolutionsApi.class)
                .getSolutions(tiCourse, joinIds(exercise.getSheet().getQuestionIds())).blockingFirst());
    }

    public static String joinIds(long[] ids) {
        StringBuilder joined = new StringBuilder();
        for (long id : ids) {
            // A comma goes before every id except the first, so {3, 7, 9} gives "3,7,9".
            if (joined.length() > 0) {
                joined.append(',');
            }
            joined.append(id);
        }
        return joined.toString();
    }
}
