/*
 * A ViewRender for a review comment section. Each createView call builds a new TextView with the
 * given context and fills it with the comments from the user's prime manual answer, so userAnswer
 * must not be null.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.vallenix.android.question.common.data.primemanual.PrimeManualUserAnswer;
import com.vallenix.android.question.common.data.shenlun.report.QuestionAnalysis;

/**
 * The content of a review comment section: the reviewer's comments on the user's answer.
 */
public class SectionAdapter extends ViewRender {
    public final ReportItem item;
    public final Context context;
    public final QuestionAnalysis analysis;
    public final PrimeManualUserAnswer userAnswer;
    public final AnswerContext answerContext;
    public final ViewGroup parent;

    public SectionAdapter(ReportItem item, Context context, QuestionAnalysis analysis,
                          PrimeManualUserAnswer userAnswer, AnswerContext answerContext, ViewGroup parent) {
        this.item = item;
        this.context = context;
        this.analysis = analysis;
        this.userAnswer = userAnswer;
        this.answerContext = answerContext;
        this.parent = parent;
    }

    @Override
    public View createView() {
        TextView textView = new TextView(context);
        // The text is copied when the view is made. Later changes to the answer's comments are not
        // shown until a new view is created.
        textView.setText(userAnswer.getAnswerComments());
        return textView;
    }
}
