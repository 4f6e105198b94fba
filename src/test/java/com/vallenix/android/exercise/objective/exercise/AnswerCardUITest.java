/*
 * Drives AnswerCardUI with the real answer state, favorites and mark store over a sheet of one
 * chapter and question ids 101 to 103. An answer for 101 is saved first, and every server request
 * returns "[102]", which comes back as the favorite list. The test checks the card's recycler: a
 * chapter header, an answered cell shown selected, a star on the favorite cell, a click that
 * reports its position, and a submit button that calls the submitter. It then fills the mark panel
 * dialog and checks that the answer it gives for question 103 is saved and shown on the embedded
 * card.
 */
package com.vallenix.android.exercise.objective.exercise;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static unnamed.LocalApiServer.waitFor;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Looper;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.vallenix.android.app.ui.dialog.DialogManager;
import com.vallenix.android.base.activity.BaseActivity;
import com.vallenix.android.business.question.data.Chapter;
import com.vallenix.android.business.question.data.Exercise;
import com.vallenix.android.business.question.data.Question;
import com.vallenix.android.business.question.data.Sheet;
import com.vallenix.android.business.question.data.UserAnswer;
import com.vallenix.android.business.question.data.answer.ChoiceAnswer;
import com.vallenix.android.exercise.sujective.UserAnswerStateImpl;
import com.vallenix.android.question.common.databinding.QuestionAnswerCardFragmentBinding;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import unnamed.ClickListenerInterceptor;
import unnamed.ExerciseFeatures;
import unnamed.ExerciseMarkStore;
import unnamed.ExerciseSessionProvider;
import unnamed.ExerciseSubmitter;
import unnamed.FavoriteViewModel;
import unnamed.LocalApiServer;
import unnamed.PageRouter;

@RunWith(RobolectricTestRunner.class)
public class AnswerCardUITest {

    public static class Host extends BaseActivity {
    }

    private LocalApiServer server;

    @Before
    public void serveTheFavorites() throws Exception {
        // Every path answers "[102]", which the favorites load reads as the favorite ids.
        server = new LocalApiServer(exchange -> "[102]");
    }

    @After
    public void stopServer() {
        server.stop();
    }

    private static Question question(long id) {
        Question question = new Question();
        question.id = id;
        return question;
    }

    @Test
    public void theCardShowsEachQuestionsStateOpensItsPageAndTakesTheMarkPanelsAnswers() throws Exception {
        Host host = Robolectric.buildActivity(Host.class).setup().get();
        Chapter chapter = new Chapter();
        chapter.name = "常识判断";
        // The card ends up with four children: the chapter header and one cell for each of the
        // three ids.
        chapter.questionCount = 2;
        Sheet sheet = new Sheet();
        sheet.chapters = new Chapter[]{chapter};
        sheet.questionIds = new long[]{101, 102, 103};
        Exercise exercise = new Exercise();
        exercise.setId(5);
        exercise.setSheet(sheet);
        // The answer store for exercise 5 of xingce; the sync-error callback does nothing.
        UserAnswerStateImpl answers = new UserAnswerStateImpl(new ExerciseSessionProvider.ExerciseAnswerStore("xingce", exercise),
                () -> 0, (code, error, state) -> { });
        UserAnswer first = new UserAnswer();
        first.setQuestionId(101);
        first.setAnswer(new ChoiceAnswer(Collections.singletonList(0)));
        answers.saveAnswer(101, first, false);
        List<Question> questions = Arrays.asList(question(101), question(102), question(103));
        // A one-element array so the anonymous submitter can count submit calls.
        int[] submits = {0};
        ExerciseSubmitter submitter = new ExerciseSubmitter() {
            @Override
            public void confirmSubmit() {
            }

            @Override
            public void submit() {
                submits[0]++;
            }
        };
        AnswerCardUI answerCardUI = new AnswerCardUI(exercise, sheet, new ExerciseFeatures("xingce", exercise), answers,
                new FavoriteViewModel("xingce"), new ExerciseMarkStore(exercise), questions, submitter, host,
                new DialogManager(host), new PageRouter(host.getActivityResultRegistry()), new ClickListenerInterceptor());
        FrameLayout page = new FrameLayout(host);
        host.setContentView(page);
        List<Integer> opened = new ArrayList<>();

        // The open callback records each position it is given and returns Unit because it is a
        // Kotlin function.
        QuestionAnswerCardFragmentBinding binding = answerCardUI.createCardView(page, host, position -> {
            opened.add(position);
            return kotlin.Unit.INSTANCE;
        }, true);
        // Waits for the adapter, all four children and the star on the third child before
        // asserting anything.
        RecyclerView cards = binding.answerCardRecycler;
        // The favourites arrive from the server after the cells.
        waitFor(() -> cards.getAdapter() != null && cards.getChildCount() == 4
                && ((TextView) cards.getChildAt(2)).getText().toString().endsWith("★"));

        // Child 0 is the header named after the chapter, and child 1 (question 101) is selected
        // because it has an answer.
        assertEquals("常识判断", ((TextView) cards.getChildAt(0)).getText().toString());
        assertTrue(cards.getChildAt(1).isSelected());
        // Child 2 (question 102) shows its number 2 followed by the favorite star, and child 3
        // (question 103) has no answer yet.
        assertEquals("2★", ((TextView) cards.getChildAt(2)).getText().toString());
        assertFalse(cards.getChildAt(3).isSelected());
        // Clicking child 3 reports position 3, which counts the header row.
        cards.getChildAt(3).performClick();
        assertEquals(Collections.singletonList(3), opened);
        // The submit button calls submit directly rather than confirmSubmit.
        binding.submitButton.performClick();
        assertEquals(1, submits[0]);

        binding.markButton.performClick();
        AlertDialog panel = ShadowAlertDialog.getLatestAlertDialog();
        List<android.widget.EditText> inputs = new ArrayList<>();
        // Gathers the dialog's EditText views in depth-first order; the third one takes the answer
        // for question 103.
        collect(panel.getWindow().getDecorView(), inputs);
        // "bd" saves choices [1, 3]: each letter stands for its zero-based option index, so b is 1
        // and d is 3.
        inputs.get(2).setText("bd");
        panel.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Idling runs work posted from the positive button before the saved answer is read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Arrays.asList(1, 3), ((ChoiceAnswer) answers.getAnswer(103).getAnswer()).getChoices());
        // The embedded card follows the answers of every question, not only the first's.
        waitFor(() -> cards.getChildAt(3).isSelected());
    }

    /**
     * Depth-first walk that appends EditText views in child order and descends only into
     * ViewGroups.
     */
    private static void collect(android.view.View view, List<android.widget.EditText> inputs) {
        if (view instanceof android.widget.EditText) {
            inputs.add((android.widget.EditText) view);
        } else if (view instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) {
                collect(((android.view.ViewGroup) view).getChildAt(i), inputs);
            }
        }
    }
}
