/*
 * Robolectric test of MultiStepNestQuestionCreator for a question whose accessory holds two step
 * readings. QuestionUIComposer builds the question into a page that holds a WrapContentViewPager,
 * and each step in it has a text input and a confirm button. Typing into the first step and
 * confirming it advances the pager and stores the text as the first blank of an ArgumentAnswer.
 * Confirming the last step calls the composer's confirm callback. Two helpers walk the view tree
 * and build step readings.
 */
package com.vallenix.android.exercise.objective.exercise.questions;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;

import com.vallenix.android.base.activity.BaseActivity;
import com.vallenix.android.business.question.data.Exercise;
import com.vallenix.android.business.question.data.Question;
import com.vallenix.android.business.question.data.Sheet;
import com.vallenix.android.business.question.data.accessory.Accessory;
import com.vallenix.android.business.question.data.accessory.MultiStepNestQuestionAccessory;
import com.vallenix.android.business.question.data.answer.ArgumentAnswer;
import com.vallenix.android.business.question.data.answer.BlankFillingAnswer;
import com.vallenix.android.exercise.sujective.UserAnswerStateImpl;
import com.vallenix.android.question.common.view.graphics.WrapContentViewPager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import unnamed.ExerciseContext;
import unnamed.ExerciseSessionProvider;
import unnamed.MaterialViewCreator;
import unnamed.SolutionsState;

@RunWith(RobolectricTestRunner.class)
public class MultiStepNestQuestionCreatorTest {

    /**
     * Plain activity that Robolectric can build to host the question views.
     */
    public static class Host extends BaseActivity {
    }

    /**
     * Pre-order depth-first walk: a view is checked before its children, and children are visited
     * in index order, so matches come out in layout order. Matches nested inside a match are
     * collected too. It appends to found and returns that same list.
     */
    private static <T extends View> List<T> findAll(View view, Class<T> type, List<T> found) {
        if (type.isInstance(view)) {
            found.add(type.cast(view));
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                findAll(((ViewGroup) view).getChildAt(i), type, found);
            }
        }
        return found;
    }

    /**
     * Only stepName and content are set, and content is the name followed by a fixed suffix.
     */
    private static MultiStepNestQuestionAccessory.StepReading step(String name) {
        MultiStepNestQuestionAccessory.StepReading step = new MultiStepNestQuestionAccessory.StepReading();
        step.stepName = name;
        step.content = name + "的阅读";
        return step;
    }

    @Test
    public void eachStepKeepsItsAnswerAndConfirmingTheLastStepConfirmsTheQuestion() {
        Host host = Robolectric.buildActivity(Host.class).setup().get();
        Exercise exercise = new Exercise();
        exercise.setId(5);
        MultiStepNestQuestionAccessory accessory = new MultiStepNestQuestionAccessory();
        accessory.stepReadings = Arrays.asList(step("第一步"), step("第二步"));
        Question question = new Question();
        question.id = 7;
        question.accessories = new Accessory[]{accessory};
        UserAnswerStateImpl answers = new UserAnswerStateImpl(new ExerciseSessionProvider.ExerciseAnswerStore("xingce", exercise),
                () -> 0, (code, error, state) -> { });
        MultiStepNestQuestionCreator creator = new MultiStepNestQuestionCreator("xingce",
                new ExerciseContext(null, Arrays.asList(7L)), host, new MaterialViewCreator(host), answers);
        QuestionUIComposer composer = new QuestionUIComposer(
                new MaterialQuestionComposer("xingce", new Sheet(), new SolutionsState(new ArrayList<>()), host), host);
        FrameLayout page = new FrameLayout(host);
        // The page becomes the activity's content before the question is built into it.
        host.setContentView(page);
        // One-element array so the confirm lambda can set the flag.
        boolean[] confirmed = {false};
        composer.newView(question, host, page, creator, () -> {
            confirmed[0] = true;
            return kotlin.Unit.INSTANCE;
        }).attach(page, null);
        // Runs queued main-thread work before the view tree is searched.
        shadowOf(Looper.getMainLooper()).idle();

        WrapContentViewPager pager = findAll(page, WrapContentViewPager.class, new ArrayList<>()).get(0);
        // Inputs and buttons are gathered from the pager in tree order; the test relies on index 0
        // belonging to the first step and index 1 to the second.
        List<EditText> inputs = findAll(pager, EditText.class, new ArrayList<>());
        List<Button> confirms = findAll(pager, Button.class, new ArrayList<>());
        inputs.get(0).setText("甲");
        confirms.get(0).performClick();
        // Confirming step one moves the pager from item 0 to item 1.
        assertEquals(1, pager.getCurrentItem());

        ArgumentAnswer answer = (ArgumentAnswer) answers.getAnswer(7).getAnswer();
        // The text typed in step one is stored as the blanks of the first sub-answer, a
        // BlankFillingAnswer, giving ["甲"].
        assertArrayEquals(new String[]{"甲"}, ((BlankFillingAnswer) answer.getAnswers().get(0)).getBlanks());
        confirms.get(1).performClick();
        // The test runs 100 ms of main-looper time after the last confirm before checking the
        // callback.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        assertTrue(confirmed[0]);
    }
}
