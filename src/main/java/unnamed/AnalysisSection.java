/*
 * Report item that shows a solution's analysis text under a titled section, hidden when that text
 * is empty.
 */
package unnamed;

import android.view.View;

import com.vallenix.android.business.question.data.Solution;
import com.vallenix.android.question.common.render.SectionRender;
import com.vallenix.android.ubb.UbbView;

/**
 * The analysis of a question's answer, shown while the solution has one.
 */
public class AnalysisSection extends ReportItem {
    public final Solution solution;
    public final AnswerContext answerContext;

    public AnalysisSection(Solution solution, AnswerContext answerContext) {
        // The key comes from the class, so every AnalysisSection passes the same value.
        super(AnalysisSection.class.hashCode());
        this.solution = solution;
        this.answerContext = answerContext;
        // The view is built only when viewCreator is called with a parent; the UbbView reads the
        // solution text at that time.
        this.viewCreator = parent -> SectionHolder.create(new SectionRender(parent.getContext(), "解析", new ViewRender() {
            @Override
            public View createView() {
                UbbView analysis = QuestionViewHelper.createUbbView(parent.getContext());
                analysis.setUbb(solution.getSolution());
                return analysis;
            }
        }));
        // Visibility is set once here, from the text at construction.
        setVisible(!CharSequenceUtils.isEmpty(solution.getSolution()));
    }
}
