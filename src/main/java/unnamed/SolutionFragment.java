/*
 * Defines a factory for solution fragments and a helper that fills in default arguments.
 * FactoryDefaults.create first rejects any call that carries a super-call marker. It then swaps in
 * default values for the arguments picked by mask and passes everything to the given factory's
 * create.
 */
package unnamed;

import android.os.Bundle;

import com.vallenix.android.business.question.data.Exercise;
import com.vallenix.android.exercise.objective.exercise.practice.PracticeIndexManager;
import com.vallenix.android.exercise.objective.solution.SolutionParams;

public interface SolutionFragment  extends FragmentContract {
    interface Factory {
        SolutionFragment create(ExerciseActivityContext exerciseContext,
                                SolutionOptions solutionOptions,
                                String key,
                                Exercise exercise,
                                PracticeIndexManager indexManager,
                                SolutionParams params);

        final class FactoryDefaults {
            // Replaces the parameters whose bits are set in mask with their default values.
            public static SolutionFragment create(Factory factory,
                                                  ExerciseActivityContext exerciseContext,
                                                  SolutionOptions solutionOptions,
                                                  String key,
                                                  Exercise exercise,
                                                  PracticeIndexManager indexManager,
                                                  SolutionParams params,
                                                  int mask,
                                                  Object superMarker) {
                // Any non-null superMarker fails at once with UnsupportedOperationException, and
                // the factory is never called.
                if (superMarker != null) {
                    throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: create");
                }
                // Only two arguments can be defaulted. For example, mask 0x22 passes both a new
                // SolutionOptions() and new SolutionParams(Bundle.EMPTY). Mask 0 passes all
                // arguments through as given. The context, key, exercise and index manager are
                // always passed unchanged, whatever the mask.
                return factory.create(exerciseContext, (mask & 2) != 0 ? new SolutionOptions() : solutionOptions, key, exercise, indexManager,
                        (mask & 0x20) != 0 ? new SolutionParams(Bundle.EMPTY) : params);
            }
        }
    }
}
