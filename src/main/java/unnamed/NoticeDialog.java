package unnamed;

import com.blankj.utilcode.util.ToastUtils;
import com.google.common.base.Optional;
import com.vallenix.android.base.activity.BaseActivity;
import com.vallenix.android.business.question.data.Exercise;
import com.vallenix.android.exercise.objective.solution.SolutionParams;
import com.vallenix.android.exercise.retaindatasupplier.ExerciseSupplier;

/**
 * Picks the questions of a solution screen: every question of the exercise, or in the wrong-only
 * mode those whose finished answer is not the solution's correct one (the solutions load here
 * first, off the main thread, into the screen's own solution store). With none left it tells the
 * user so and closes the screen.
 */
public class NoticeDialog implements AnswerFilter {
    public final SolutionParams params;
    public final SessionHolder session;
    public final BaseActivity activity;

    public NoticeDialog(SolutionParams params, SessionHolder session, BaseActivity activity) {
        this.params = params;
        this.session = session;
        this.activity = activity;
    }

    @Override
    public boolean accept(long questionId) {
        if (!params.onlyError) {
            return true;
        }
        Exercise exercise = new ExerciseSupplier(params.tiCourse, params.exerciseId, params.token).get(activity.getViewModelStore());
        ExerciseQuestionSource solutions = new ExerciseQuestionSource(params.tiCourse, exercise, activity);
        solutions.loadSolutions(EpisodeIdsFactory.provideIds(exercise, Optional.absent()));
        return AnswerCardUtils.isAnswerWrong(solutions.getOrCreateSolutionLiveData(questionId).data,
                session.getUserAnswer(questionId), session.statusOf(questionId));
    }

    @Override
    public boolean handleEmpty() {
        ToastUtils.showShort(params.onlyError ? "没有错题" : "没有题目");
        activity.finish();
        return true;
    }
}
