/*
 * Dagger factory that builds a new FavoriteUI on every get(). Each call pulls a value from each of
 * its three providers and passes them in that order to newInstance. create is a static equivalent
 * of the constructor, and newInstance builds a FavoriteUI directly from ready values.
 */
package unnamed;

import javax.inject.Provider;

import dagger.internal.Factory;

import com.vallenix.android.base.activity.BaseActivity;
import com.vallenix.android.exercise.objective.exercise.practice.FavoriteUI;

public final class FavoriteUIFactory implements Factory<FavoriteUI> {
    public final Provider<ExerciseFeatures> exerciseFeaturesProvider;
    public final Provider<FavoriteViewModel> collectViewModelProvider;
    public final Provider<BaseActivity> activityProvider;

    public FavoriteUIFactory(Provider<ExerciseFeatures> exerciseFeaturesProvider, Provider<FavoriteViewModel> collectViewModelProvider, Provider<BaseActivity> activityProvider) {
        this.exerciseFeaturesProvider = exerciseFeaturesProvider;
        this.collectViewModelProvider = collectViewModelProvider;
        this.activityProvider = activityProvider;
    }

    public static FavoriteUIFactory create(Provider<ExerciseFeatures> exerciseFeaturesProvider, Provider<FavoriteViewModel> collectViewModelProvider, Provider<BaseActivity> activityProvider) {
        return new FavoriteUIFactory(exerciseFeaturesProvider, collectViewModelProvider, activityProvider);
    }

    public static FavoriteUI newInstance(ExerciseFeatures exerciseFeatures, FavoriteViewModel collectViewModel, BaseActivity baseActivity) {
        return new FavoriteUI(exerciseFeatures, collectViewModel, baseActivity);
    }

    @Override
    public FavoriteUI get() {
        // Calls all three providers on every get(); whether the values are shared instances
        // depends on how those providers are scoped.
        return newInstance(this.exerciseFeaturesProvider.get(), this.collectViewModelProvider.get(), this.activityProvider.get());
    }
}
