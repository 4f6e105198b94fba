/*
 * Robolectric test for BlankFillingQuestionCreator. It builds a two-blank question on a bare
 * activity and fills the second blank through the input fragment. Then it checks that the saved
 * answer keeps both blank positions and that the stem shows the saved text, also when it is drawn
 * again. The stem helper renders the question through QuestionUIComposer into a fresh page and
 * digs its UbbView out of the view tree. The composer, the creator and the answer state are shared
 * by both renderings, so the second one reads what the first saved.
 */
package com.vallenix.android.exercise.objective.exercise.questions;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.vallenix.android.base.activity.BaseActivity;
import com.vallenix.android.business.question.data.Exercise;
import com.vallenix.android.business.question.data.Question;
import com.vallenix.android.business.question.data.Sheet;
import com.vallenix.android.business.question.data.answer.BlankFillingAnswer;
import com.vallenix.android.exercise.sujective.UserAnswerStateImpl;
import com.vallenix.android.question.common.fragment.BaseInputFragment;
import com.vallenix.android.question.common.view.QuestionDescPanel;
import com.vallenix.android.ubb.UbbView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;

import unnamed.ExerciseContext;
import unnamed.ExerciseSessionProvider;
import unnamed.HeadingView;
import unnamed.MaterialViewCreator;
import unnamed.SolutionsState;

@RunWith(RobolectricTestRunner.class)
public class BlankFillingQuestionCreatorTest {

    /**
     * An empty BaseActivity subclass that gives the pages an activity and a fragment manager.
     */
    public static class Host extends BaseActivity {
    }

    /**
     * Each call makes the new page the activity's content, so it replaces the page from any
     * earlier call.
     */
    private static UbbView stem(Host host, QuestionUIComposer composer, BlankFillingQuestionCreator creator, Question question) {
        FrameLayout page = new FrameLayout(host);
        host.setContentView(page);
        composer.newView(question, host, page, creator, () -> kotlin.Unit.INSTANCE).attach(page, null);
        // Idles the main looper for 300 ms, long enough for the pending layout work before the
        // view tree is read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        // The page is expected to hold a scroll view whose first child is the stem layout, with
        // the QuestionDescPanel first in it.
        ViewGroup scroll = (ViewGroup) page.getChildAt(0);
        ViewGroup stemLayout = (ViewGroup) scroll.getChildAt(0);
        return ((QuestionDescPanel) stemLayout.getChildAt(0)).getUbbView();
    }

    @Test
    public void aBlankTakesWhatIsWrittenIntoItAndTheSavedBlanksShowAgain() {
        Host host = Robolectric.buildActivity(Host.class).setup().get();
        Exercise exercise = new Exercise();
        exercise.setId(5);
        Question question = new Question();
        question.id = 7;
        question.content = "[p]1+1=[input][/input]，2+2=[input][/input][/p]";
        // Answers are kept for exercise 5 of xingce; the two lambdas given here do nothing beyond
        // returning 0 and ignoring errors.
        UserAnswerStateImpl answers = new UserAnswerStateImpl(new ExerciseSessionProvider.ExerciseAnswerStore("xingce", exercise),
                () -> 0, (code, error, state) -> { });
        BlankFillingQuestionCreator creator = new BlankFillingQuestionCreator("xingce",
                new ExerciseContext(null, Arrays.asList(7L)), answers, host, new MaterialViewCreator(host));
        QuestionUIComposer composer = new QuestionUIComposer(
                new MaterialQuestionComposer("xingce", new Sheet(), new SolutionsState(new ArrayList<>()), host), host);

        UbbView ubbView = stem(host, composer, creator, question);
        // The second HeadingView stands for the second blank, "2+2=".
        HeadingView second = ubbView.getElementViews(HeadingView.class).get(1);
        ubbView.getElementClickListener().onElementClick(second, 0, 0);
        shadowOf(Looper.getMainLooper()).idle();
        // Tapping a blank opens the input fragment, the only fragment on this host.
        BaseInputFragment input = (BaseInputFragment) host.getSupportFragmentManager().getFragments().get(0);
        input.inputEdit.setText("4");
        ((ViewGroup) input.getView()).getChildAt(1).performClick();

        BlankFillingAnswer answer = (BlankFillingAnswer) answers.getAnswer(7).getAnswer();
        // The untouched first blank is saved as an empty string, so each blank keeps its position.
        assertArrayEquals(new String[]{"", "4"}, answer.getBlanks());
        assertEquals(202, answer.getType());
        // An empty blank shows as a line of underscores and a filled one shows its text.
        assertEquals("1+1=______，2+2=4", ubbView.getText().toString());
        // Rendering the question again reads the saved blanks, so the stem looks the same.
        assertEquals("1+1=______，2+2=4", stem(host, composer, creator, question).getText().toString());
    }
}
