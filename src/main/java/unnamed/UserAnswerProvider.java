/*
 * Dagger factory for a possibly null UserAnswer. Each get pulls fresh values from both the session
 * and the solution providers and passes them to provideUserAnswer, which delegates to
 * RepositoryFactory.getUserAnswer.
 */
package unnamed;

import javax.inject.Provider;

import dagger.internal.Factory;

import androidx.annotation.Nullable;

import com.vallenix.android.business.question.data.Solution;
import com.vallenix.android.business.question.data.UserAnswer;

public final class UserAnswerProvider implements Factory<UserAnswer> {
    public final Provider<SessionHolder> sessionProvider;
    public final Provider<Solution> solutionProvider;

    public UserAnswerProvider(
            Provider<SessionHolder> sessionProvider,
            Provider<Solution> solutionProvider) {
        this.sessionProvider = sessionProvider;
        this.solutionProvider = solutionProvider;
    }

    /**
     * Static creation entry matching the constructor's arguments.
     */
    public static UserAnswerProvider create(
            Provider<SessionHolder> sessionProvider,
            Provider<Solution> solutionProvider) {
        return new UserAnswerProvider(sessionProvider, solutionProvider);
    }

    @Override @Nullable public UserAnswer get() {
        return provideUserAnswer(sessionProvider.get(), solutionProvider.get());
    }

    /**
     * Static so the answer can be produced from a session and solution without a factory instance.
     */
    @Nullable public static UserAnswer provideUserAnswer(SessionHolder session, Solution solution) {
        return RepositoryFactory.getUserAnswer(session, solution);
    }
}
