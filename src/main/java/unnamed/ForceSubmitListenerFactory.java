package unnamed;

import com.vallenix.android.base.activity.BaseActivity;
import com.vallenix.android.business.question.data.Exercise;
import com.vallenix.android.gwy.question.exercise.ketang.ForceSubmitListener;

/**
 * Each get() reads all four providers again and returns a new ForceSubmitListener.
 */
public final class ForceSubmitListenerFactory implements eja<ForceSubmitListener> {
    private final yqa<Exercise> exerciseProvider;
    private final yqa<ExerciseSubmitter> submitterProvider;
    private final yqa<ExerciseStateHolder> stateHolderProvider;
    private final yqa<BaseActivity> activityProvider;

    public ForceSubmitListenerFactory(yqa<Exercise> exerciseProvider, yqa<ExerciseSubmitter> submitterProvider, yqa<ExerciseStateHolder> stateHolderProvider, yqa<BaseActivity> activityProvider) {
        this.exerciseProvider = exerciseProvider;
        this.submitterProvider = submitterProvider;
        this.stateHolderProvider = stateHolderProvider;
        this.activityProvider = activityProvider;
    }

    public static ForceSubmitListenerFactory create(yqa<Exercise> exerciseProvider, yqa<ExerciseSubmitter> submitterProvider, yqa<ExerciseStateHolder> stateHolderProvider, yqa<BaseActivity> activityProvider) {
        return new ForceSubmitListenerFactory(exerciseProvider, submitterProvider, stateHolderProvider, activityProvider);
    }

    /**
     * Can be called directly with ready instances, without any providers.
     */
    public static ForceSubmitListener provideListener(Exercise exercise, ExerciseSubmitter submitter, ExerciseStateHolder stateHolder, BaseActivity baseActivity) {
        return new ForceSubmitListener(exercise, submitter, stateHolder, baseActivity);
    }

    @Override
    public ForceSubmitListener get() {
        // Arguments go in the same order as the ForceSubmitListener constructor.
        return provideListener(this.exerciseProvider.get(), this.submitterProvider.get(), this.stateHolderProvider.get(), this.activityProvider.get());
    }
}
