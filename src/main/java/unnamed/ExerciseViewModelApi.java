/*
 * Declares what an objective-exercise screen needs from whatever holds its session: question
 * lookup by id, the timer, LiveData for the hand-in result and for errors, answer storage and
 * syncing, per-question marks, struck-out option states and exclusions, and submission. Callers
 * address questions by their id, not by page position. indexOf and getChapterIndex map an id to
 * where that question sits.
 */
package unnamed;

import androidx.lifecycle.MutableLiveData;

import com.vallenix.android.business.question.data.Exercise;
import com.vallenix.android.business.question.data.Question;
import com.vallenix.android.business.question.data.UserAnswer;
import com.vallenix.android.business.question.data.answer.Answer;
import com.vallenix.android.question.common.logic.IAnswerSync;
import com.vallenix.android.question.common.logic.IExerciseTimer;
import com.vallenix.android.question.common.view.OptionButton;

import java.util.List;
import java.util.Map;

/**
 * The answering session of an objective exercise: its questions, the user's answers, marks and
 * struck-out options, and the hand-in.
 */
public interface ExerciseViewModelApi {

    List<Long> getQuestionIds();

    Question getQuestion(long questionId);

    int getQuestionCount();

    List<Question> getQuestionList();

    IExerciseTimer getExerciseTimer();

    void setTimer(IExerciseTimer timer);

    MutableLiveData<ExerciseResult> getResultLiveData();

    MutableLiveData<ExerciseResult> getErrorLiveData();

    IAnswerSync getAnswerSync();

    ExcludeStorage provideExcludeStorage(boolean fromRemote);

    AnswerStore getAnswerStore();

    int getChapterIndex(long questionId);

    ExerciseContext getChapterSuite();

    Exercise getCurrentExercise();

    boolean isMarkedByExercise(long questionId);

    void markByExercise(long questionId, boolean marked);

    boolean canSubmit();

    void setQuestionStates(long questionId, OptionButton.QuestionState[] states);

    OptionButton.QuestionState[] getQuestionStates(long questionId);

    boolean isExcluded(long questionId);

    int indexOf(long questionId);

    void saveAnswer(long questionId, Answer answer);

    /**
     * The second argument maps each UserAnswer to an Integer. saveAnswer covers the
     * single-question case.
     */
    void saveAnswers(Map<Long, Answer> questionIdToAnswerMap, KeyFunction<UserAnswer, Integer> answerTimeSupplier);

    void submit();
}
