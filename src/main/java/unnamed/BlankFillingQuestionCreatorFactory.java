package unnamed;

import com.vallenix.android.base.activity.BaseActivity;
import com.vallenix.android.exercise.objective.exercise.questions.BlankFillingQuestionCreator;

/**
 * Providers are resolved only in get, so every call builds a new creator from current values.
 */
public final class BlankFillingQuestionCreatorFactory implements Factory<BlankFillingQuestionCreator> {

    public final InstanceProvider<String> courseName;
    public final InstanceProvider<ExerciseContext> chapterQuestionSuite;
    public final InstanceProvider<ExerciseState> exerciseState;
    public final InstanceProvider<BaseActivity> activity;
    public final InstanceProvider<BlankFillingState> blankFillingState;

    public BlankFillingQuestionCreatorFactory(
            final InstanceProvider<String> courseName, final InstanceProvider<ExerciseContext> chapterQuestionSuite,
            final InstanceProvider<ExerciseState> exerciseState, final InstanceProvider<BaseActivity> activity,
            final InstanceProvider<BlankFillingState> blankFillingState
    ) {
        this.courseName = courseName;
        this.chapterQuestionSuite = chapterQuestionSuite;
        this.exerciseState = exerciseState;
        this.activity = activity;
        this.blankFillingState = blankFillingState;
    }

    /**
     * Same as the constructor, and kept for callers that use a static entry point.
     */
    public static BlankFillingQuestionCreatorFactory create(
            final InstanceProvider<String> courseName, final InstanceProvider<ExerciseContext> chapterQuestionSuite,
            final InstanceProvider<ExerciseState> exerciseState, final InstanceProvider<BaseActivity> activity,
            final InstanceProvider<BlankFillingState> blankFillingState
    ) {
        return new BlankFillingQuestionCreatorFactory(courseName, chapterQuestionSuite, exerciseState, activity,
                blankFillingState
        );
    }

    /**
     * Builds a creator directly from values already at hand, skipping the providers.
     */
    public static BlankFillingQuestionCreator newCreator(
            String courseName, ExerciseContext chapterQuestionSuite, ExerciseState exerciseState, BaseActivity activity,
            BlankFillingState blankFillingState
    ) {
        return new BlankFillingQuestionCreator(
                courseName, chapterQuestionSuite, exerciseState, activity, blankFillingState);
    }


    @Override
    public BlankFillingQuestionCreator get() {
        // Each provider is asked once per call, in argument order.
        return BlankFillingQuestionCreatorFactory.newCreator(courseName.get(), chapterQuestionSuite.get(),
                exerciseState.get(), activity.get(), blankFillingState.get()
        );
    }
}
