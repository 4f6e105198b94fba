/*
 * Builds a summary for solution 7 whose stored meta is already set, then reads the statistics text
 * of the view the summary returns. The meta holds a correct ratio of 0.5 over 10 answers. It is
 * expected to show as "50%" after the label passed in, separated by one space.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import androidx.appcompat.app.AppCompatActivity;

import com.vallenix.android.business.question.data.QuestionMeta;
import com.vallenix.android.business.question.data.Solution;
import com.vallenix.android.question.common.view.solution.SolutionAnswerStatisticsView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SolutionAnswerSummaryTest {

    /** A screen that is no solution host still shows the statistics that its store holds. */
    @Test
    public void theStatisticsOfTheStoreGivenShowOnAScreenThatIsNoSolutionHost() {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        QuestionMeta meta = new QuestionMeta();
        meta.totalCount = 10;
        meta.correctRatio = 0.5;
        QuestionMetaViewModel store = new QuestionMetaViewModel();
        // The value for id 7, which matches solution.id, is set before the summary is built, so it
        // is already there when the view is created.
        store.requestMeta(7L).setValue(meta);
        Solution solution = new Solution();
        solution.id = 7;
        solution.type = 74;

        SolutionAnswerSummary summary = new SolutionAnswerSummary(activity, activity, store, "xingce", solution, null, "模考正确率");
        SolutionAnswerStatisticsView view = (SolutionAnswerStatisticsView) summary.getView();
        // 0.5 becomes 50, then a percent sign, after the label and a space.
        assertEquals("模考正确率 50%", view.statisticsText.getText().toString());
    }
}
