/*
 * Dagger factory for SubjectiveMkdsSubmitter. It keeps nine Providers, and each get call asks
 * every one of them for a value in constructor order, then passes those values to newSubmitter,
 * which calls the submitter constructor. Every get therefore yields a new submitter, while whether
 * its dependencies are shared depends on what the providers return. create and newSubmitter are
 * static, so callers can build either the factory or a submitter without an instance.
 */
package unnamed;

import javax.inject.Provider;

import dagger.internal.Factory;

import com.vallenix.android.app.ui.dialog.DialogManager;
import com.vallenix.android.base.activity.BaseActivity;
import com.vallenix.android.business.question.data.Exercise;
import com.vallenix.android.business.question.data.Solution;
import com.vallenix.android.exercise.sujective.ConflictHandler;
import com.vallenix.android.gwy.mkds.exercise.SubjectiveMkdsSubmitter;

import java.util.List;

public final class SubjectiveMkdsSubmitterFactory implements Factory<SubjectiveMkdsSubmitter> {
    public final Provider<String> sessionId;
    public final Provider<Exercise> exercise;
    public final Provider<AnswerStore> answerInfo;
    public final Provider<List<Solution>> solutions;
    public final Provider<ExerciseFinisher> submitState;
    public final Provider<ConflictHandler> conflictHandler;
    public final Provider<LockHandler> submitTracker;
    public final Provider<DialogManager> dialogManager;
    public final Provider<BaseActivity> activity;

    /**
     * Stores the providers without calling them; nothing is resolved until get.
     */
    public SubjectiveMkdsSubmitterFactory(Provider<String> sessionId, Provider<Exercise> exercise, Provider<AnswerStore> answerInfo, Provider<List<Solution>> solutions, Provider<ExerciseFinisher> submitState, Provider<ConflictHandler> conflictHandler, Provider<LockHandler> submitTracker, Provider<DialogManager> dialogManager, Provider<BaseActivity> activity) {
        this.sessionId = sessionId;
        this.exercise = exercise;
        this.answerInfo = answerInfo;
        this.solutions = solutions;
        this.submitState = submitState;
        this.conflictHandler = conflictHandler;
        this.submitTracker = submitTracker;
        this.dialogManager = dialogManager;
        this.activity = activity;
    }

    /**
     * Static equivalent of the constructor, taking the same arguments in the same order.
     */
    public static SubjectiveMkdsSubmitterFactory create(Provider<String> sessionId, Provider<Exercise> exercise, Provider<AnswerStore> answerInfo, Provider<List<Solution>> solutions, Provider<ExerciseFinisher> submitState, Provider<ConflictHandler> conflictHandler, Provider<LockHandler> submitTracker, Provider<DialogManager> dialogManager, Provider<BaseActivity> activity) {
        return new SubjectiveMkdsSubmitterFactory(sessionId, exercise, answerInfo, solutions, submitState, conflictHandler, submitTracker, dialogManager, activity);
    }

    /**
     * Builds a submitter from values that are already resolved, without going through any
     * provider.
     */
    public static SubjectiveMkdsSubmitter newSubmitter(String sessionId, Exercise exercise, AnswerStore answerInfo, List<Solution> solutions, ExerciseFinisher submitState, ConflictHandler conflictHandler, LockHandler submitTracker, DialogManager dialogManager, BaseActivity activity) {
        return new SubjectiveMkdsSubmitter(sessionId, exercise, answerInfo, solutions, submitState, conflictHandler, submitTracker, dialogManager, activity);
    }

    @Override
    public SubjectiveMkdsSubmitter get() {
        // Each provider's get runs once per call, left to right in field order; a provider that
        // throws stops the build before the submitter is created.
        return newSubmitter(this.sessionId.get(), this.exercise.get(), this.answerInfo.get(), this.solutions.get(), this.submitState.get(), this.conflictHandler.get(), this.submitTracker.get(), this.dialogManager.get(), this.activity.get());
    }
}
