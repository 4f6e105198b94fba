package unnamed;

import com.blankj.utilcode.util.ToastUtils;
import com.vallenix.android.base.activity.BaseActivity;
import com.vallenix.android.exercise.objective.solution.SolutionParams;

/**
 * Picks the questions of a solution screen: every question of the exercise (the exercise holds no
 * grading before the solutions load, so the wrong-only mode shows them all too). With none left it
 * tells the user so and closes the screen.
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
        return true;
    }

    @Override
    public boolean handleEmpty() {
        ToastUtils.showShort(params.onlyError ? "没有错题" : "没有题目");
        activity.finish();
        return true;
    }
}
