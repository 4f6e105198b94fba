package unnamed;

import com.vallenix.android.business.question.data.UserAnswer;

import java.util.HashMap;
import java.util.Map;

/** The user's answers of an exercise, by question id. */
public class UserAnswerHolder {
    public final Map<Long, UserAnswer> answers = new HashMap<>();

    /** Takes these answers in place of those held. */
    public void setAnswers(Map<Long, UserAnswer> answers) {
        this.answers.clear();
        this.answers.putAll(answers);
    }

    public Map<Long, UserAnswer> getAnswers() {
        return answers;
    }

    public UserAnswer get(long questionId) {
        return answers.get(questionId);
    }

    public void put(UserAnswer answer) {
        answers.put(answer.questionId, answer);
    }

    /** Adds these answers, each replacing the one held for its question. */
    public void putAll(Map<Long, UserAnswer> answers) {
        this.answers.putAll(answers);
    }
}
