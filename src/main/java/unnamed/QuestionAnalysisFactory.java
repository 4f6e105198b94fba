/*
 * Dagger factory for the question's grading. Each get reads the id from its Provider and passes it
 * to SolutionItemModule.provideAnalysis, so every call asks the module again.
 */
package unnamed;

import com.vallenix.android.question.common.data.shenlun.report.QuestionAnalysis;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * The grading of the question, from the scope's module.
 */
public final class QuestionAnalysisFactory implements Factory<QuestionAnalysis> {
    public final SolutionItemModule module;
    public final Provider<Long> questionId;

    public QuestionAnalysisFactory(SolutionItemModule module, Provider<Long> questionId) {
        this.module = module;
        this.questionId = questionId;
    }

    public static QuestionAnalysisFactory create(SolutionItemModule module, Provider<Long> questionId) {
        return new QuestionAnalysisFactory(module, questionId);
    }

    @Override
    public QuestionAnalysis get() {
        // The id provider is read only here, so building the factory requests nothing.
        return module.provideAnalysis(questionId.get());
    }
}
