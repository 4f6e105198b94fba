/*
 * Dagger factory that builds a new SolutionFlagsSection on each get call, using the Solution its
 * provider returns at that moment. create wraps a provider, and newInstance builds a section
 * directly from a given Solution.
 */
package unnamed;

import javax.inject.Provider;

import dagger.internal.Factory;

import com.vallenix.android.business.question.data.Solution;

public final class SolutionFactory implements Factory<SolutionFlagsSection> {
    public final Provider<Solution> solutionProvider;

    public SolutionFactory(Provider<Solution> solutionProvider) {
        this.solutionProvider = solutionProvider;
    }

    @Override
    public SolutionFlagsSection get() {
        return newInstance(solutionProvider.get());
    }

    public static SolutionFactory create(Provider<Solution> solutionProvider) {
        return new SolutionFactory(solutionProvider);
    }

    public static SolutionFlagsSection newInstance(Solution solution) {
        return new SolutionFlagsSection(solution);
    }
}
