/*
 * Checks how ObjectiveSubmitter hands in an objective exercise and stores answers as pages change.
 * Answers implements the answer state with a map. On sync it counts the call and answers at once
 * with a response carrying a code the test sets. submitter() builds a real host activity, exercise
 * 5 with a type-1 sheet and one question per given id. It wires the report, finish and sync-error
 * callbacks to append to events, so each test checks outcomes and their order through that list.
 * The other collaborators get callbacks that do nothing.
 */
package com.vallenix.android.exercise.objective;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.vallenix.android.base.activity.BaseActivity;
import com.vallenix.android.business.question.data.Exercise;
import com.vallenix.android.business.question.data.Question;
import com.vallenix.android.business.question.data.Sheet;
import com.vallenix.android.business.question.data.UserAnswer;
import com.vallenix.android.business.question.data.answer.ChoiceAnswer;
import com.vallenix.android.exercise.objective.exercise.ExerciseEvents;
import com.vallenix.android.exercise.objective.exercise.OptionExcludeStorage;
import com.vallenix.android.exercise.sujective.ConflictHandler;
import com.vallenix.android.exercise.timer.TimerParam;
import com.vallenix.android.retrofit.data.BaseRsp;
import com.vallenix.android.retrofit.observer.BaseRspObserver;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import unnamed.ExerciseContext;
import unnamed.QuitConfirmer;
import unnamed.ScratchUI;
import unnamed.SolutionsState;
import unnamed.UserAnswerState;
import unnamed.ViewPagerPositionState;

@RunWith(RobolectricTestRunner.class)
public class ObjectiveSubmitterTest {

    /**
     * An empty subclass lets Robolectric build a BaseActivity, which supplies the dialog manager
     * the submitter uses.
     */
    public static class Host extends BaseActivity {
    }

    /** Answers kept in a map; handing them in answers with the code the test sets. */
    static class Answers implements UserAnswerState {
        /**
         * Keyed by question id; getAnswer gives null for an id that was never saved.
         */
        final Map<Long, UserAnswer> answers = new HashMap<>();
        /**
         * The code syncAnswers reports, 1 unless a test changes it.
         */
        int submitCode = 1;
        /**
         * Counts syncAnswers calls, so a test can show that nothing was handed in.
         */
        int submits;

        @Override
        public UserAnswer getAnswer(long questionId) {
            return answers.get(questionId);
        }

        @Override
        public LiveData<UserAnswer> getAnswerLiveData(long questionId) {
            // A new LiveData holding the current map value on each call; later saves do not reach
            // observers of an earlier one.
            return new MutableLiveData<>(answers.get(questionId));
        }

        @Override
        public void saveAnswer(long questionId, UserAnswer userAnswer, boolean sync) {
            // The sync flag is ignored; saving only updates the map.
            answers.put(questionId, userAnswer);
        }

        @Override
        public void syncAnswers(BaseRspObserver<Boolean> observer) {
            submits++;
            BaseRsp<Boolean> rsp = new BaseRsp<>();
            rsp.setCode(submitCode);
            rsp.setData(true);
            // onNext and onComplete run on the calling thread, so the submitter has reacted before
            // syncAnswers returns.
            observer.onNext(rsp);
            observer.onComplete();
        }
    }

    /**
     * Shared outcome log: "report", then "finish <resultCode>" or "sync error <code>".
     */
    final List<String> events = new ArrayList<>();
    final Answers answers = new Answers();

    /**
     * Each id becomes both a Question and an entry in the id list given to ExerciseContext and
     * ExerciseEvents, so page positions follow the order of the ids.
     */
    private ObjectiveSubmitter submitter(long... questionIds) {
        Host host = Robolectric.buildActivity(Host.class).setup().get();
        Exercise exercise = new Exercise();
        exercise.setId(5);
        Sheet sheet = new Sheet();
        sheet.type = 1;
        List<Question> questions = new ArrayList<>();
        List<Long> ids = new ArrayList<>();
        for (long id : questionIds) {
            Question question = new Question();
            question.id = id;
            questions.add(question);
            ids.add(id);
        }
        ExerciseEvents exerciseEvents = new ExerciseEvents(exercise, new ExerciseContext(null, ids), ids,
                new SolutionsState(new ArrayList<>()), answers, new ViewPagerPositionState());
        return new ObjectiveSubmitter("xingce", sheet, exercise, questions, answers, host, host.getDialogManager(),
                new ScratchUI("test"), new OptionExcludeStorage(exercise, host),
                activity -> events.add("report"),
                (resultCode, resultValue) -> events.add("finish " + resultCode),
                new ConflictHandler(host, host.getDialogManager(), (code, choice) -> { }),
                (code, error, state) -> events.add("sync error " + code),
                new QuitConfirmer(sheet, new TimerParam(), (resultCode, resultValue) -> { }, host, host.getDialogManager()),
                exerciseEvents);
    }

    /**
     * An answer to the given question that chooses option 1.
     */
    private static UserAnswer chosen(long questionId) {
        UserAnswer userAnswer = new UserAnswer();
        userAnswer.setQuestionId(questionId);
        userAnswer.setAnswer(new ChoiceAnswer(Arrays.asList(1)));
        return userAnswer;
    }

    @Test
    public void handingInAnsweredQuestionsOpensTheReport() {
        ObjectiveSubmitter submitter = submitter(11L);
        answers.answers.put(11L, chosen(11L));
        // With every question answered, confirmSubmit hands in without asking: the report opens,
        // then the screen finishes with RESULT_OK.
        submitter.confirmSubmit();
        assertEquals(Arrays.asList("report", "finish " + Activity.RESULT_OK), events);
    }

    @Test
    public void anUnansweredQuestionAsksBeforeHandingIn() {
        ObjectiveSubmitter submitter = submitter(11L, 12L);
        answers.answers.put(11L, chosen(11L));
        // Question 12 has no answer, so confirmSubmit shows a dialog instead; idling lets it
        // appear, and no sync has happened.
        submitter.confirmSubmit();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(0, answers.submits);
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void failuresFollowTheirCode() {
        ObjectiveSubmitter submitter = submitter(11L);
        // Code 409 ends like success: the report opens, then the screen finishes with RESULT_OK.
        // Events are cleared so the second run is checked on its own, and code 423 reaches the
        // sync-error callback with its code and no report.
        answers.submitCode = 409;
        submitter.submit();
        assertEquals(Arrays.asList("report", "finish " + Activity.RESULT_OK), events);
        events.clear();
        answers.submitCode = 423;
        submitter.submit();
        assertEquals(Arrays.asList("sync error 423"), events);
    }

    @Test
    public void leavingAPageStoresItsAnswer() {
        ObjectiveSubmitter submitter = submitter(11L, 12L);
        UserAnswer previous = chosen(12L);
        previous.setTime(30);
        answers.answers.put(12L, previous);
        // Saving page 1 stores the answer of question 12, the second id. It sets the question
        // index to 1 and keeps the time of 30 saved earlier.
        submitter.saveAnswer(1);
        UserAnswer stored = answers.getAnswer(12L);
        assertEquals(1, stored.getQuestionIndex());
        assertEquals(30, stored.getTime());
        // Page 2 is past the two questions, so no answer is added and the map still holds only
        // question 12's.
        submitter.saveAnswer(2);
        assertEquals(1, answers.answers.size());
    }
}
