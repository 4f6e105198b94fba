package unnamed;

import androidx.lifecycle.LiveData;

import com.vallenix.android.business.question.data.UserAnswer;
import com.vallenix.android.retrofit.observer.BaseRspObserver;

/**
 * The user answers of an exercise as the screens see them: read, watched, saved and sent.
 */
public interface UserAnswerState {

    UserAnswer getAnswer(long questionId);

    LiveData<UserAnswer> getAnswerLiveData(long questionId);

    /** Saves the answer and sends it at once. */
    default void putAnswer(long questionId, UserAnswer userAnswer) {
        UserAnswerStateDefaults.putAnswer(this, questionId, userAnswer);
    }

    /** sync: whether the answer is sent at once. */
    void saveAnswer(long questionId, UserAnswer userAnswer, boolean sync);

    void syncAnswers(BaseRspObserver<Boolean> observer);

    /** Submitting sends every answer not yet sent. */
    default void submit(BaseRspObserver<Boolean> observer) {
        syncAnswers(observer);
    }
}
