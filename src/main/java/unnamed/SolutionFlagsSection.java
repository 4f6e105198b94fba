/*
 * Report section that shows a solution's formatted flags under a fixed title and hides itself when
 * the formatted text is empty.
 */
package unnamed;

import com.vallenix.android.business.question.data.Solution;
import com.vallenix.android.question.common.render.SectionRender;

public class SolutionFlagsSection extends ReportItem {
    public SolutionFlagsSection(Solution solution) {
        // Every instance uses the class hash code as its id.
        super(SolutionFlagsSection.class.hashCode());
        String formatFlags = QuestionTypeUtils.formatFlags(solution.getFlags());
        if (CollectionUtils.isEmpty(formatFlags)) {
            setVisible(false);
            return;
        }
        // The views are built lazily, only when viewCreator is given a parent group.
        this.viewCreator = group -> SectionHolder.create(new SectionRender(group.getContext(), "\u8bf4\u660e", new TextViewRender(group.getContext(), formatFlags)));
        setVisible(true);
    }
}
