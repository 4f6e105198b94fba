/*
 * Dagger factory that builds a BlankFillingQuestionCreator from five injected providers. create
 * wraps the providers, get reads one value from each, and newCreator passes those values to the
 * creator's constructor in the same order.
 */
package unnamed;

import dagger.internal.Factory;

import javax.inject.Provider;

import com.vallenix.android.base.activity.BaseActivity;
import com.vallenix.android.exercise.objective.exercise.questions.BlankFillingQuestionCreator;

public final class BlankFillingQuestionCreatorFactory implements Factory<BlankFillingQuestionCreator> {

    /**
     * Each provider is read only when get runs, not when the factory is built.
     */
    public final Provider<String> courseName;
    public final Provider<ExerciseContext> chapterQuestionSuite;
    public final Provider<UserAnswerState> exerciseState;
    public final Provider<BaseActivity> activity;
    public final Provider<MaterialViewCreator> blankFillingState;

    public BlankFillingQuestionCreatorFactory(
            final Provider<String> courseName, final Provider<ExerciseContext> chapterQuestionSuite,
            final Provider<UserAnswerState> exerciseState, final Provider<BaseActivity> activity,
            final Provider<MaterialViewCreator> blankFillingState
    ) {
        this.courseName = courseName;
        this.chapterQuestionSuite = chapterQuestionSuite;
        this.exerciseState = exerciseState;
        this.activity = activity;
        this.blankFillingState = blankFillingState;
    }

    public static BlankFillingQuestionCreatorFactory create(
            final Provider<String> courseName, final Provider<ExerciseContext> chapterQuestionSuite,
            final Provider<UserAnswerState> exerciseState, final Provider<BaseActivity> activity,
            final Provider<MaterialViewCreator> blankFillingState
    ) {
        // Stores the providers without reading any of them.
        return new BlankFillingQuestionCreatorFactory(courseName, chapterQuestionSuite, exerciseState, activity,
                blankFillingState
        );
    }

    /**
     * Builds a creator directly from ready values, with no providers involved.
     */
    public static BlankFillingQuestionCreator newCreator(
            String courseName, ExerciseContext chapterQuestionSuite, UserAnswerState exerciseState, BaseActivity activity,
            MaterialViewCreator blankFillingState
    ) {
        return new BlankFillingQuestionCreator(
                courseName, chapterQuestionSuite, exerciseState, activity, blankFillingState);
    }


    @Override
    public BlankFillingQuestionCreator get() {
        // Every call builds a new creator; whether the five arguments are fresh or shared depends
        // on each provider's own scoping.
        return BlankFillingQuestionCreatorFactory.newCreator(courseName.get(), chapterQuestionSuite.get(),
                exerciseState.get(), activity.get(), blankFillingState.get()
        );
    }
}
