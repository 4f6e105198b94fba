package unnamed;

import com.vallenix.android.base.activity.BaseActivity;

/**
 * Opens the result page of an answered question: the course, the results kept, the launcher that
 * opens the page and the activity it opens from.
 */
public class ResultPageBuilder {
    public final String tiCourse;
    public final AnswerResultStore resultStore;
    public final PageRouter launcher;
    public final BaseActivity activity;

    public ResultPageBuilder(String tiCourse, AnswerResultStore resultStore, PageRouter launcher, BaseActivity activity) {
        this.tiCourse = tiCourse;
        this.resultStore = resultStore;
        this.launcher = launcher;
        this.activity = activity;
    }
}
