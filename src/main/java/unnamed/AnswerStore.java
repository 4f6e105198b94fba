package unnamed;

import com.vallenix.android.business.question.data.UserAnswer;
import com.vallenix.android.retrofit.observer.BaseRspObserver;

/**
 * Holds the user answers of an exercise and sends them to the server.
 */
public interface AnswerStore {

    UserAnswer getAnswer(long questionId);

    void putAnswer(long questionId, UserAnswer userAnswer);

    /** sync: whether the answer is sent at once. */
    void putAnswer(long questionId, UserAnswer userAnswer, boolean sync);

    void save(UserAnswer userAnswer);

    void sync(BaseRspObserver<Boolean> observer);

    void upload(BaseRspObserver<Boolean> observer);

    void submit(BaseRspObserver<Boolean> observer);
}
