package unnamed;

import androidx.lifecycle.LiveData;

import com.vallenix.android.business.question.data.Exercise;

/**
 * An exercise's state on screen: the exercise, once loaded, how its load went, its pages, the
 * user's answers, and its end.
 */
public interface IExerciseViewModel {

    Exercise getExercise();

    LiveData<LoadState> getLoadState();

    ExerciseContext getExerciseContext();

    UserAnswerHolder getAnswerHolder();

    /** Ends the exercise: the answers are sent and the exercise handed in. */
    void finishExercise();
}
