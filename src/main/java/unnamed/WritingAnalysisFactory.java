/*
 * A Dagger factory that makes a new WritingAnalysis on each get, passing the provider's question
 * id to the module's provideWritingAnalysis.
 */
package unnamed;

import com.vallenix.android.business.question.data.WritingAnalysis;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * The writing analysis of the question, from the scope's module.
 */
public final class WritingAnalysisFactory implements Factory<WritingAnalysis> {
    public final SolutionItemModule module;
    public final Provider<Long> questionId;

    public WritingAnalysisFactory(SolutionItemModule module, Provider<Long> questionId) {
        this.module = module;
        this.questionId = questionId;
    }

    public static WritingAnalysisFactory create(SolutionItemModule module, Provider<Long> questionId) {
        return new WritingAnalysisFactory(module, questionId);
    }

    @Override
    public WritingAnalysis get() {
        // The id is read here, at each get, not when the factory is built; nothing is kept between
        // calls.
        return module.provideWritingAnalysis(questionId.get());
    }
}
