/*
 * Builds a report item that shows a solution's source. Its view creator wraps a text view holding
 * the source in a section titled "来源". The item is visible only when the source is not empty.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

import com.vallenix.android.business.question.data.Solution;
import com.vallenix.android.question.common.render.SectionRender;

/**
 * Where a question comes from, shown while the solution names it.
 */
public class SourceSection extends ReportItem {
    public final Solution solution;
    public final AnswerContext answerContext;

    public SourceSection(Solution solution, AnswerContext answerContext) {
        // Every SourceSection passes the same value to ReportItem: the class's hash code.
        super(SourceSection.class.hashCode());
        this.solution = solution;
        this.answerContext = answerContext;
        this.viewCreator = parent -> SectionHolder.create(new SectionRender(parent.getContext(), "来源", new ViewRender() {
            @Override
            public View createView() {
                TextView source = new TextView(parent.getContext());
                // The source is read when the view is created, not when this item is constructed.
                source.setText(solution.getSource());
                return source;
            }
        }));
        setVisible(!CharSequenceUtils.isEmpty(solution.getSource()));
    }
}
