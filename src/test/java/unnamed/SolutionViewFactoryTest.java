/*
 * Checks the solution views that SolutionViewFactory builds for a matching question and a marking
 * question, by reading back the texts they show. The match test lays the view out 1080 px wide and
 * collects the MatchMaterialView rows. The marking test only reads texts. collect walks the view
 * tree depth first in child order, and textsOf keeps that order, which the list asserts rely on.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.vallenix.android.business.question.data.Solution;
import com.vallenix.android.business.question.data.accessory.Accessory;
import com.vallenix.android.business.question.data.accessory.PluginAccessory;
import com.vallenix.android.business.question.data.accessory.kaoyan.MatchAccessory;
import com.vallenix.android.business.question.data.answer.BlankFillingAnswer;
import com.vallenix.android.business.question.data.answer.WritingAnswer;
import com.vallenix.android.business.question.data.answer.kaoyan.MatchAnswer;
import com.vallenix.android.question.common.view.match.MatchMaterialView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class SolutionViewFactoryTest {

    /** A matching question's page shows the user's match and the correct one, row by row. */
    @Test
    public void aMatchQuestionShowsTheUsersAndTheCorrectMatchOfEachMaterial() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        MatchAccessory accessory = new MatchAccessory();
        accessory.matchMaterials = Arrays.asList("甲", "乙");
        // One match per material, so matchOf builds answers with a single match group.
        accessory.matchCount = 1;
        Solution solution = new Solution();
        solution.content = "连线题";
        solution.accessories = new Accessory[]{accessory};
        // The correct answer picks option 0 for 甲 and option 1 for 乙. The user's answer, passed
        // below, picks option 1 for both.
        solution.correctAnswer = matchOf(0, 1);

        View view = SolutionViewFactory.createSolutionView(activity, solution, matchOf(1, 1));
        activity.setContentView(view);
        // Exact width and unspecified height, so the view takes its own height, and the layout
        // then uses that measured height.
        view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        view.layout(0, 0, 1080, view.getMeasuredHeight());

        List<MatchMaterialView> materials = new ArrayList<>();
        collect(view, MatchMaterialView.class, materials);
        assertEquals(2, materials.size());
        // The first material view shows the user's answer, B for both rows. The second shows the
        // correct one, A then B. Options 0 and 1 are expected as the letters A and B, and rows are
        // numbered "01" and "02".
        assertEquals(Arrays.asList("01", "甲", "B", "02", "乙", "B"), textsOf(materials.get(0)));
        assertEquals(Arrays.asList("01", "甲", "A", "02", "乙", "B"), textsOf(materials.get(1)));
        List<TextView> lines = new ArrayList<>();
        collect(view, TextView.class, lines);
        // The matching view is expected to show no text line that starts with "你的答案：".
        assertFalse(lines.stream().anyMatch(line -> line.getText().toString().startsWith("你的答案：")));
    }

    /** A marking question's page shows the text the user marked, then the reference answer. */
    @Test
    public void aMarkingQuestionShowsTheMarkedTextAndTheReferenceAnswer() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        PluginAccessory accessory = new PluginAccessory();
        accessory.content = "abcdef";
        Solution solution = new Solution();
        solution.type = 88;
        solution.content = "划线题";
        solution.accessories = new Accessory[]{accessory};
        WritingAnswer reference = new WritingAnswer();
        reference.answer = "ab、de";
        solution.correctAnswer = reference;
        BlankFillingAnswer mine = new BlankFillingAnswer();
        // Each blank is a "start,end" range over the accessory text "abcdef". 0 to 2 gives "ab"
        // and 3 to 5 gives "de", expected together as "abde".
        mine.blanks = new String[]{"0,2", "3,5"};

        List<String> texts = textsOf(SolutionViewFactory.createSolutionView(activity, solution, mine));
        // The marked text follows the "我的作答" heading, then the "参考答案" heading and the reference
        // answer.
        int section = texts.indexOf("我的作答");
        assertEquals("abde", texts.get(section + 1));
        assertEquals(Arrays.asList("参考答案", "ab、de"), texts.subList(section + 2, section + 4));
    }

    /** A one-match answer: material i's option options[i]. */
    private static MatchAnswer matchOf(int... options) {
        // Makes an empty answer with one slot per material and one match. Each material's slot in
        // match 0 then gets its option.
        MatchAnswer answer = MatchAnswer.emptyMatchAnswer(options.length, 1);
        for (int i = 0; i < options.length; i++) {
            answer.answers.get(0).get(i).option = options[i];
        }
        return answer;
    }

    private static List<String> textsOf(View view) {
        List<TextView> views = new ArrayList<>();
        collect(view, TextView.class, views);
        List<String> texts = new ArrayList<>();
        views.forEach(text -> texts.add(text.getText().toString()));
        return texts;
    }

    /**
     * Adds each view of the given type and recurses into view groups, so a matching group's
     * matching children are found too.
     */
    private static <T> void collect(View view, Class<T> type, List<T> found) {
        if (type.isInstance(view)) {
            found.add(type.cast(view));
            // Stops at a MatchMaterialView, so views nested inside one are not counted as further
            // materials, and at any view that cannot have children.
            if (!(view instanceof ViewGroup) || type == MatchMaterialView.class) {
                return;
            }
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), type, found);
            }
        }
    }
}
