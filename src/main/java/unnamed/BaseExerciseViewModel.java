/*
 * Declares what an exercise screen reads from its view model: the exercise and its context, the
 * questions by id and position, chapter membership and locks, the answer holder and answer sync,
 * and the load and submit states as LiveData that screens observe. Subclasses supply every lookup;
 * only the answer holder is kept here.
 */
package unnamed;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.vallenix.android.business.question.data.Exercise;
import com.vallenix.android.business.question.data.Question;
import com.vallenix.android.question.common.logic.IAnswerSync;

import java.util.List;

/**
 * An exercise being answered: its questions and pages, the user's answers and their sync, and the
 * states of its load and submission.
 */
public abstract class BaseExerciseViewModel extends ViewModel implements IExerciseViewModel {
    /**
     * Set from outside; getAnswerHolder returns null until it is assigned.
     */
    public UserAnswerHolder answerHolder;

    @Override
    public UserAnswerHolder getAnswerHolder() {
        return answerHolder;
    }

    @Override
    public abstract ExerciseContext getExerciseContext();

    @Override
    public abstract Exercise getExercise();

    @Override
    public abstract MutableLiveData<LoadState> getLoadState();

    public abstract MutableLiveData<LoadState> getSubmitState();

    public abstract List<Question> getQuestions();

    public abstract List<Long> getQuestionIds();

    public abstract Question getQuestion(long questionId);

    public abstract int getQuestionCount();

    public abstract int getQuestionPosition(long questionId);

    public abstract int chapterIndexOf(long questionId);

    public abstract boolean isQuestionLocked(long questionId);

    public abstract IAnswerSync getAnswerSync();

    @Override
    public abstract void finishExercise();
}
