/*
 * Robolectric tests that build a choice question page with ChoiceQuestionCreator and a UI
 * composer, then drive it with clicks and touches. Each test builds a host activity, an answer
 * state backed by an exercise answer store, and a creator. The composer's newView turns these into
 * a QuestionView, and attach places it into a FrameLayout page. The first test checks the rendered
 * stem, the answer a tap records, exclusion by long press, and disabling. The second checks that
 * with the manual-submit composer a tap alone does not call the confirm callback, and the submit
 * button calls it once.
 */
package com.vallenix.android.exercise.objective.exercise.questions;

import static com.vallenix.android.exercise.objective.exercise.ObjectiveExerciseRouterTest.find;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

import com.vallenix.android.base.activity.BaseActivity;
import com.vallenix.android.business.question.data.Exercise;
import com.vallenix.android.business.question.data.Question;
import com.vallenix.android.business.question.data.Sheet;
import com.vallenix.android.business.question.data.answer.ChoiceAnswer;
import com.vallenix.android.exercise.objective.exercise.OptionExcludeStorage;
import com.vallenix.android.exercise.sujective.UserAnswerStateImpl;
import com.vallenix.android.exercise.sujective.input.ImageProcessor;
import com.vallenix.android.gwy.question.databinding.ExerciseQuestionSubmitContainerBinding;
import com.vallenix.android.question.common.view.OptionButton;
import com.vallenix.android.question.common.view.OptionPanel;
import com.vallenix.android.question.common.view.QuestionDescPanel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.concurrent.TimeUnit;

import unnamed.AnswerContext;
import unnamed.ExerciseContext;
import unnamed.ExerciseSessionProvider;
import unnamed.MaterialViewCreator;
import unnamed.QuestionView;
import unnamed.SolutionsState;

@RunWith(RobolectricTestRunner.class)
public class ChoiceQuestionCreatorTest {

    /**
     * Bare BaseActivity subclass that lets Robolectric build a real activity as the Context and
     * host for the views; it is a static nested class, so it can be instantiated without a test
     * instance.
     */
    public static class Host extends BaseActivity {
    }

    @Test
    public void aChoiceQuestionShowsItsStemAndOptionsAndATapRecordsTheAnswer() {
        Host host = Robolectric.buildActivity(Host.class).setup().get();
        Exercise exercise = new Exercise();
        exercise.setId(5);
        Question question = new Question();
        question.id = 7;
        question.content = "[p]下列说法正确的是[/p]";
        // Answers go into the store for exercise 5 under the "xingce" prefix; the second argument
        // always supplies 0 and the third is a callback that does nothing.
        UserAnswerStateImpl answers = new UserAnswerStateImpl(new ExerciseSessionProvider.ExerciseAnswerStore("xingce", exercise),
                () -> 0, (code, error, state) -> { });
        OptionExcludeStorage excludeStorage = new OptionExcludeStorage(exercise, host);
        // The context lists question ids 3 and 7, so question 7 sits at index 1, and that is the
        // question index the recorded answer is expected to carry.
        ChoiceQuestionCreator creator = new ChoiceQuestionCreator("xingce", new ExerciseContext(null, Arrays.asList(3L, 7L)),
                answers, excludeStorage, host, new MaterialViewCreator(host),
                new AnswerContext("xingce", host, null, null, null), new ImageProcessor(null, null, null, host, null, null));
        QuestionUIComposer composer = new QuestionUIComposer(
                new MaterialQuestionComposer("xingce", new Sheet(), new SolutionsState(new ArrayList<>()), host), host);
        FrameLayout page = new FrameLayout(host);

        // The last argument is the confirm callback, a Kotlin function returning Unit; here it
        // does nothing.
        QuestionView questionView = composer.newView(question, host, page, creator, () -> kotlin.Unit.INSTANCE);
        questionView.attach(page, null);

        // The stem's UBB markup "[p]…[/p]" is expected to render as its plain text alone.
        assertEquals("下列说法正确的是", find(page, QuestionDescPanel.class).getUbbView().getText().toString());
        OptionPanel options = find(page, OptionPanel.class);
        // The question sets only an id and content, yet four option buttons are expected.
        assertEquals(4, options.getOptionButtons().size());
        // Tapping the button at index 1 should record a ChoiceAnswer with choices [1] for question
        // 7.
        options.getOptionButtons().get(1).performClick();
        ChoiceAnswer answer = (ChoiceAnswer) answers.getAnswer(7).getAnswer();
        assertEquals(Collections.singletonList(1), answer.getChoices());
        assertEquals(1, answers.getAnswer(7).getQuestionIndex());

        // A long click on option 2 marks it excluded in excludeStorage, keyed by question id 7 and
        // option index 2.
        options.getOptionButtons().get(2).performLongClick();
        assertTrue(excludeStorage.isExcluded(7, 2));
        // A long press on the struck-out option brings it back, also once the answers are enabled again.
        host.setContentView(page);
        // Unlike performLongClick, longPress goes through touch dispatch, so the view's own
        // long-press detection decides; it runs after the page became the activity's content view.
        longPress(options.getOptionButtons().get(2));
        assertFalse(excludeStorage.isExcluded(7, 2));
        // Option 2 is excluded again so the next long press, with answers enabled, has an
        // exclusion to undo.
        options.getOptionButtons().get(2).performLongClick();
        questionView.setAnswerEnabled(true);
        longPress(options.getOptionButtons().get(2));
        assertFalse(excludeStorage.isExcluded(7, 2));
        // Disabling answers should disable the buttons but leave the tapped option shown as
        // SELECTED.
        questionView.setAnswerEnabled(false);
        assertFalse(options.getOptionButtons().get(0).isEnabled());
        assertEquals(OptionButton.QuestionState.SELECTED, options.getOptionButtons().get(1).getState());
    }

    /**
     * Sends a DOWN at time 0, runs one second of main-looper time so the pending long-press check
     * fires, then sends an UP at 1000 ms. Both events are at (1, 1) with no meta state. One second
     * is longer than the platform's default long-press timeout of 500 ms.
     */
    static void longPress(View view) {
        view.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 1, 1, 0));
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        view.dispatchTouchEvent(MotionEvent.obtain(0, 1000, MotionEvent.ACTION_UP, 1, 1, 0));
    }

    @Test
    public void withTheManualSubmitComposerOnlyTheSubmitButtonConfirmsTheAnswer() {
        Host host = Robolectric.buildActivity(Host.class).setup().get();
        Exercise exercise = new Exercise();
        Question question = new Question();
        question.id = 7;
        UserAnswerStateImpl answers = new UserAnswerStateImpl(new ExerciseSessionProvider.ExerciseAnswerStore("xingce", exercise),
                () -> 0, (code, error, state) -> { });
        ChoiceQuestionCreator creator = new ChoiceQuestionCreator("xingce", new ExerciseContext(null, Arrays.asList(7L)),
                answers, new OptionExcludeStorage(exercise, host), host, new MaterialViewCreator(host),
                new AnswerContext("xingce", host, null, null, null), new ImageProcessor(null, null, null, host, null, null));
        ManualSubmitQuestionUIComposer composer = new ManualSubmitQuestionUIComposer(
                new MaterialQuestionComposer("xingce", new Sheet(), new SolutionsState(new ArrayList<>()), host), host);
        FrameLayout page = new FrameLayout(host);
        // One-element array so the lambda can count calls while the captured variable stays
        // effectively final.
        int[] confirms = {0};

        composer.newView(question, host, page, creator, () -> {
            confirms[0]++;
            return kotlin.Unit.INSTANCE;
        }).attach(page, null);
        find(page, OptionPanel.class).getOptionButtons().get(0).performClick();
        // With this composer, choosing an option alone must not confirm.
        assertEquals(0, confirms[0]);
        // The submit container is the page's first child; binding it with the generated view
        // binding gives access to its submit button.
        ExerciseQuestionSubmitContainerBinding.bind(page.getChildAt(0)).submit.performClick();

        assertEquals(1, confirms[0]);
        // The option tapped earlier, index 0, is recorded in the answer once submit is pressed.
        assertEquals(Collections.singletonList(0), ((ChoiceAnswer) answers.getAnswer(7).getAnswer()).getChoices());
    }
}
