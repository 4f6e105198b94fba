/*
 * Report item that shows a titled section only for a reviewed answer with non-empty answer
 * comments. Otherwise it is hidden and gets no view creator. When a view is needed, the view
 * creator builds a SectionAdapter from the answer, the analysis and the answer context and wraps
 * it in a SectionRender.
 */
package unnamed;

import android.content.Context;

import androidx.annotation.Nullable;

import com.vallenix.android.question.common.data.primemanual.PrimeManualUserAnswer;
import com.vallenix.android.question.common.data.shenlun.report.QuestionAnalysis;
import com.vallenix.android.question.common.render.SectionRender;

public class ReviewCommentSection extends ReportItem {
    public ReviewCommentSection(@Nullable PrimeManualUserAnswer userAnswer, @Nullable QuestionAnalysis analysis, AnswerContext answerContext) {
        // The id is the class's hash code, so every instance of this item gets the same id.
        super(ReviewCommentSection.class.hashCode());
        if (userAnswer == null || !userAnswer.isReview() || CharSequenceUtils.isEmpty(userAnswer.getAnswerComments())) {
            setVisible(false);
        } else {
            this.viewCreator = parent -> {
                Context context = parent.getContext();
                SectionAdapter sectionAdapter = new SectionAdapter(this, context, analysis, userAnswer, answerContext, parent);
                return SectionHolder.create(new SectionRender(
                        context,
                        "参考答案批注",
                        sectionAdapter,
                        new SectionRender.SectionRenderOptions(),
                        true, true, true));
            };
            setVisible(true);
        }

    }

}
