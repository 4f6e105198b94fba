package unnamed;

import com.vallenix.android.business.question.data.UserAnswer;

public class UserAnswerStateDefaults {

    public static void putAnswer(UserAnswerState state, long questionId, UserAnswer userAnswer) {
        state.saveAnswer(questionId, userAnswer, true);
    }
}
