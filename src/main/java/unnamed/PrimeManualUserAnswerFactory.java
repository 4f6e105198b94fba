/*
 * Dagger factory for the reviewed answer. Each get reads the question id from its Provider and
 * passes it to SolutionItemModule.provideManualAnswer. Nothing is cached here, so every get asks
 * the module again.
 */
package unnamed;

import com.vallenix.android.question.common.data.primemanual.PrimeManualUserAnswer;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * The reviewed answer of the question, from the scope's module.
 */
public final class PrimeManualUserAnswerFactory implements Factory<PrimeManualUserAnswer> {
    public final SolutionItemModule module;
    public final Provider<Long> questionId;

    public PrimeManualUserAnswerFactory(SolutionItemModule module, Provider<Long> questionId) {
        this.module = module;
        this.questionId = questionId;
    }

    public static PrimeManualUserAnswerFactory create(SolutionItemModule module, Provider<Long> questionId) {
        return new PrimeManualUserAnswerFactory(module, questionId);
    }

    @Override
    public PrimeManualUserAnswer get() {
        // The id is read only now, not when the factory was built.
        return module.provideManualAnswer(questionId.get());
    }
}
