/*
 * Declares a fragment contract with a fluent builder: each with-method returns the builder, so the
 * exercise, timer, config, tag, callback and listener can be chained before build returns the
 * FragmentContract.
 */
package unnamed;

import com.vallenix.android.business.question.data.Exercise;
import com.vallenix.android.exercise.timer.TimerParam;

public interface ExerciseSessionFactory extends FragmentContract {

    public interface Builder {
        FragmentContract build();

        Builder withCallback(ExerciseActivityContext exerciseCallback);

        Builder withConfig(ExerciseConfig config);

        Builder withExercise(Exercise exercise);

        Builder withListener(ChallengeResultListener challengeResultListener);

        Builder withTag(String tag);

        Builder withTimer(TimerParam timerParam);
    }
}
