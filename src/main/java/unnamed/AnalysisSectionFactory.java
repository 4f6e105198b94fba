/*
 * Dagger factory that builds a new AnalysisSection on every get, from the current values of its
 * two providers.
 */
package unnamed;

import com.vallenix.android.business.question.data.Solution;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Makes the analysis section of a question's solution page.
 */
public final class AnalysisSectionFactory implements Factory<AnalysisSection> {
    public final Provider<Solution> solution;
    public final Provider<AnswerContext> answerContext;

    public AnalysisSectionFactory(Provider<Solution> solution, Provider<AnswerContext> answerContext) {
        this.solution = solution;
        this.answerContext = answerContext;
    }

    public static AnalysisSectionFactory create(Provider<Solution> solution, Provider<AnswerContext> answerContext) {
        return new AnalysisSectionFactory(solution, answerContext);
    }

    @Override
    public AnalysisSection get() {
        // Each get calls both providers, solution first, so the section reflects whatever they
        // return at that moment.
        return new AnalysisSection(solution.get(), answerContext.get());
    }
}
