package unnamed;

import com.vallenix.android.truman.common.data.Question;

import java.util.List;

/** Where the room's questions are shown and the user's answers are told. */
public interface QuestionContext {
    void showQuestion(Question question);

    void hideQuestion();

    void onAnswerSubmitted(Question question, List<Integer> ids);
}
