/*
 * Builds a ForceSubmitListener for dependency injection from four providers: an Exercise, an
 * ExerciseSubmitter, an ExerciseStateHolder and a BaseActivity. The factory only keeps the
 * providers. Each get() call asks every provider for a value and passes them, in constructor
 * order, to the static provideListener. The static create and provideListener methods let
 * generated code build the factory or the listener without a factory instance.
 */
package unnamed;

import dagger.internal.Factory;

import javax.inject.Provider;

import com.vallenix.android.base.activity.BaseActivity;
import com.vallenix.android.business.question.data.Exercise;
import com.vallenix.android.gwy.question.exercise.ketang.ForceSubmitListener;

public final class ForceSubmitListenerFactory implements Factory<ForceSubmitListener> {
    private final Provider<Exercise> exerciseProvider;
    private final Provider<ExerciseSubmitter> submitterProvider;
    private final Provider<ExerciseStateHolder> stateHolderProvider;
    private final Provider<BaseActivity> activityProvider;

    public ForceSubmitListenerFactory(Provider<Exercise> exerciseProvider, Provider<ExerciseSubmitter> submitterProvider, Provider<ExerciseStateHolder> stateHolderProvider, Provider<BaseActivity> activityProvider) {
        this.exerciseProvider = exerciseProvider;
        this.submitterProvider = submitterProvider;
        this.stateHolderProvider = stateHolderProvider;
        this.activityProvider = activityProvider;
    }

    public static ForceSubmitListenerFactory create(Provider<Exercise> exerciseProvider, Provider<ExerciseSubmitter> submitterProvider, Provider<ExerciseStateHolder> stateHolderProvider, Provider<BaseActivity> activityProvider) {
        return new ForceSubmitListenerFactory(exerciseProvider, submitterProvider, stateHolderProvider, activityProvider);
    }

    /**
     * Builds the listener straight from ready values, with no providers involved, so the same
     * construction serves both get() and direct callers.
     */
    public static ForceSubmitListener provideListener(Exercise exercise, ExerciseSubmitter submitter, ExerciseStateHolder stateHolder, BaseActivity baseActivity) {
        return new ForceSubmitListener(exercise, submitter, stateHolder, baseActivity);
    }

    @Override
    public ForceSubmitListener get() {
        // Reads all four providers on every call, so each get() builds a new listener, even when
        // the providers themselves return shared instances.
        return provideListener(this.exerciseProvider.get(), this.submitterProvider.get(), this.stateHolderProvider.get(), this.activityProvider.get());
    }
}
