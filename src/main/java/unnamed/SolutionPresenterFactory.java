/*
 * Dagger factory for SolutionPresenter that holds one Provider per constructor argument. Each
 * get() pulls a value from every provider, in constructor order, and passes them to newInstance,
 * so every call builds a new presenter and none is cached here. create wraps a set of providers.
 * newInstance builds a presenter from values that are already resolved. Whether the dependencies
 * are shared between presenters depends on how each provider is scoped.
 */
package unnamed;

import javax.inject.Provider;

import dagger.internal.Factory;

import com.vallenix.android.base.activity.BaseActivity;
import com.vallenix.android.business.question.data.Question;

import java.util.List;

public final class SolutionPresenterFactory implements Factory<SolutionPresenter> {
    /**
     * Nothing is fetched from these providers until get() is called.
     */
    public final Provider<ViewPagerSynchronizer> synchronizerProvider;
    public final Provider<ExerciseContext> exerciseContextProvider;
    public final Provider<List<Question>> questionsProvider;
    public final Provider<SolutionContext> solutionContextProvider;
    public final Provider<BaseActivity> activityProvider;

    public SolutionPresenterFactory(Provider<ViewPagerSynchronizer> synchronizerProvider, Provider<ExerciseContext> exerciseContextProvider, Provider<List<Question>> questionsProvider, Provider<SolutionContext> solutionContextProvider, Provider<BaseActivity> activityProvider) {

        this.synchronizerProvider = synchronizerProvider;
        this.exerciseContextProvider = exerciseContextProvider;
        this.questionsProvider = questionsProvider;
        this.solutionContextProvider = solutionContextProvider;
        this.activityProvider = activityProvider;
    }

    @Override
    public SolutionPresenter get() {
        return newInstance(this.synchronizerProvider.get(), this.exerciseContextProvider.get(), this.questionsProvider.get(), this.solutionContextProvider.get(), this.activityProvider.get());
    }

    public static SolutionPresenterFactory create(Provider<ViewPagerSynchronizer> synchronizerProvider, Provider<ExerciseContext> exerciseContextProvider, Provider<List<Question>> questionsProvider, Provider<SolutionContext> solutionContextProvider, Provider<BaseActivity> activityProvider) {
        return new SolutionPresenterFactory(synchronizerProvider, exerciseContextProvider, questionsProvider, solutionContextProvider, activityProvider);
    }

    public static SolutionPresenter newInstance(ViewPagerSynchronizer synchronizer, ExerciseContext exerciseContext, List<Question> questions, SolutionContext solutionContext, BaseActivity activity) {
        return new SolutionPresenter(synchronizer, exerciseContext, questions, solutionContext, activity);
    }
}
