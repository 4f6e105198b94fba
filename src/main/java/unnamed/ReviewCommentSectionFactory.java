/*
 * Builds a new ReviewCommentSection on each get call from three Dagger providers: the manual
 * answer, the question's analysis and the answer context. The providers are held as given, and
 * each is asked again on every get.
 */
package unnamed;

import com.vallenix.android.question.common.data.primemanual.PrimeManualUserAnswer;
import com.vallenix.android.question.common.data.shenlun.report.QuestionAnalysis;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Makes the review comment section of a question's solution page.
 */
public final class ReviewCommentSectionFactory implements Factory<ReviewCommentSection> {
    public final Provider<PrimeManualUserAnswer> manualAnswer;
    public final Provider<QuestionAnalysis> analysis;
    public final Provider<AnswerContext> answerContext;

    public ReviewCommentSectionFactory(Provider<PrimeManualUserAnswer> manualAnswer, Provider<QuestionAnalysis> analysis, Provider<AnswerContext> answerContext) {
        this.manualAnswer = manualAnswer;
        this.analysis = analysis;
        this.answerContext = answerContext;
    }

    /**
     * Static entry point; the same as calling the constructor.
     */
    public static ReviewCommentSectionFactory create(Provider<PrimeManualUserAnswer> manualAnswer, Provider<QuestionAnalysis> analysis, Provider<AnswerContext> answerContext) {
        return new ReviewCommentSectionFactory(manualAnswer, analysis, answerContext);
    }

    @Override
    public ReviewCommentSection get() {
        // The providers are asked here, not at construction, so each section gets the values
        // current at that moment.
        return new ReviewCommentSection(manualAnswer.get(), analysis.get(), answerContext.get());
    }
}
