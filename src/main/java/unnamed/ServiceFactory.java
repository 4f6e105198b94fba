package unnamed;

/**
 * Each get builds a new service from the provider's current value; nothing is cached.
 */
public final class ServiceFactory implements eja<ExerciseFeatureService> {
    public final yqa<ExerciseFeatures> provider;

    public ServiceFactory(yqa<ExerciseFeatures> provider) {
        this.provider = provider;
    }

    public static ServiceFactory create(yqa<ExerciseFeatures> provider) {
        return new ServiceFactory(provider);
    }

    public static ExerciseFeatureService newInstance(ExerciseFeatures exerciseFeatures) {
        return new ExerciseFeatureService(exerciseFeatures);
    }

    @Override
    public ExerciseFeatureService get() {
        return newInstance(this.provider.get());
    }
}
