package unnamed;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;

import com.vallenix.android.business.question.data.Exercise;
import com.vallenix.android.business.question.data.UserAnswer;

import java.util.HashMap;
import java.util.Map;

/**
 * The answers of an exercise on a screen, kept in a view model of the screen: the exercise's own
 * map of user answers, taken when the screen first asks.
 */
public class ExerciseStates extends ViewModel {
    public Map<Long, UserAnswer> answers;

    public static ExerciseStates of(ViewModelStoreOwner owner, Exercise exercise) {
        ExerciseStates states = new ViewModelProvider(owner).get("exercise_states_" + exercise.getId(), ExerciseStates.class);
        if (states.answers == null) {
            if (exercise.getUserAnswers() == null) {
                exercise.setUserAnswers(new HashMap<>());
            }
            states.answers = exercise.getUserAnswers();
        }
        return states;
    }
}
