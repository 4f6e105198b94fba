/*
 * Dagger factory for ExerciseFeatureService. Each get pulls a value from the provider and builds a
 * new service, so no instance is cached here.
 */
package unnamed;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ServiceFactory implements Factory<ExerciseFeatureService> {
    public final Provider<ExerciseFeatures> provider;

    public ServiceFactory(Provider<ExerciseFeatures> provider) {
        this.provider = provider;
    }

    public static ServiceFactory create(Provider<ExerciseFeatures> provider) {
        return new ServiceFactory(provider);
    }

    /**
     * Builds a service directly from ExerciseFeatures without a provider.
     */
    public static ExerciseFeatureService newInstance(ExerciseFeatures exerciseFeatures) {
        return new ExerciseFeatureService(exerciseFeatures);
    }

    @Override
    public ExerciseFeatureService get() {
        return newInstance(this.provider.get());
    }
}
