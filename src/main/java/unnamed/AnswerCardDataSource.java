package unnamed;

import com.vallenix.android.business.question.data.Exercise;
import com.vallenix.android.business.question.data.Question;
import com.vallenix.android.business.question.data.UserAnswer;

import java.util.List;

/**
 * What an answer card is built from: the exercise and its questions in order, with the user's
 * answer and the grading's analysis of each.
 */
public interface AnswerCardDataSource {

    Exercise getExercise();

    List<Long> getQuestionIds();

    Question getQuestion(long questionId);

    UserAnswer getUserAnswer(long questionId);

    /** The grading's analysis of the question, or null when there is none. */
    Object getAnalysis(long questionId);
}
