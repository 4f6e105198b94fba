/*
 * A Dagger factory for SourceSection that holds a provider for the solution and one for the answer
 * context. Each get() asks both providers and builds a new section, so no section is shared
 * between calls.
 */
package unnamed;

import com.vallenix.android.business.question.data.Solution;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Makes the source section of a question's solution page.
 */
public final class SourceSectionFactory implements Factory<SourceSection> {
    public final Provider<Solution> solution;
    public final Provider<AnswerContext> answerContext;

    public SourceSectionFactory(Provider<Solution> solution, Provider<AnswerContext> answerContext) {
        this.solution = solution;
        this.answerContext = answerContext;
    }

    /**
     * Does the same as the constructor and adds nothing.
     */
    public static SourceSectionFactory create(Provider<Solution> solution, Provider<AnswerContext> answerContext) {
        return new SourceSectionFactory(solution, answerContext);
    }

    @Override
    public SourceSection get() {
        return new SourceSection(solution.get(), answerContext.get());
    }
}
