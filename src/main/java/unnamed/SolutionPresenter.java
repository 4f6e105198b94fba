package unnamed;

import com.vallenix.android.base.activity.BaseActivity;
import com.vallenix.android.business.question.data.Question;

import java.util.List;

/**
 * The presenter of an exercise's solution pages: the pager it follows, the exercise's pages and
 * questions, the solution context and the activity it shows them in.
 */
public class SolutionPresenter {
    public final ViewPagerSynchronizer synchronizer;
    public final ExerciseContext exerciseContext;
    public final List<Question> questions;
    public final SolutionContext solutionContext;
    public final BaseActivity activity;

    public SolutionPresenter(ViewPagerSynchronizer synchronizer, ExerciseContext exerciseContext, List<Question> questions,
                             SolutionContext solutionContext, BaseActivity activity) {
        this.synchronizer = synchronizer;
        this.exerciseContext = exerciseContext;
        this.questions = questions;
        this.solutionContext = solutionContext;
        this.activity = activity;
    }
}
