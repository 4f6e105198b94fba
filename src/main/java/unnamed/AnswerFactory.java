/*
 * Supplies the Answer held by the injected UserAnswer, or null when the provider gives no user
 * answer.
 */
package unnamed;

import com.vallenix.android.business.question.data.UserAnswer;
import com.vallenix.android.business.question.data.answer.Answer;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * The answer of the user's answer, null when there is none.
 */
public final class AnswerFactory implements Factory<Answer> {
    public final Provider<UserAnswer> userAnswer;

    public AnswerFactory(Provider<UserAnswer> userAnswer) {
        this.userAnswer = userAnswer;
    }

    public static AnswerFactory create(Provider<UserAnswer> userAnswer) {
        return new AnswerFactory(userAnswer);
    }

    @Override
    public Answer get() {
        // Asks the provider once to test for null, then again to read the answer.
        return userAnswer.get() == null ? null : userAnswer.get().getAnswer();
    }
}
