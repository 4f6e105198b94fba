package unnamed;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.vallenix.android.business.question.data.Solution;
import com.vallenix.android.business.question.data.UserAnswer;
import com.vallenix.android.question.common.data.shenlun.report.QuestionAnalysis;
import com.vallenix.android.question.common.render.SectionRender;

import java.util.ArrayList;
import java.util.List;

/**
 * Provides what a solution page is built from: its repository, the user's answer to its question
 * and the items of the question's grading.
 */
public final class RepositoryFactory {

    public static Repository provideRepository(SolutionPageDataSource dataSource, ConfigSource configSource, List<ReportItem> items) {
        return new Repository(dataSource, configSource, items);
    }

    /** The user's answer to the solution's question, null when the session holds none. */
    @Nullable
    public static UserAnswer getUserAnswer(SessionHolder session, Solution solution) {
        return session.getUserAnswer(solution.getId());
    }

    /** The score of a graded question, out of its preset score; no items for an ungraded one. */
    public static List<ReportItem> provideReportItems(@Nullable QuestionAnalysis analysis) {
        List<ReportItem> items = new ArrayList<>();
        if (analysis == null) {
            return items;
        }
        ReportItem score = new ReportItem(QuestionAnalysis.class.hashCode());
        String text = analysis.score + "/" + analysis.dPresetScore;
        score.viewCreator = parent -> SectionHolder.create(new SectionRender(parent.getContext(), "得分", new ViewRender() {
            @Override
            public View createView() {
                TextView textView = new TextView(parent.getContext());
                textView.setText(text);
                return textView;
            }
        }));
        score.setVisible(true);
        items.add(score);
        return items;
    }
}
