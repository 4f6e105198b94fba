package unnamed;

import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.fragment.app.FragmentActivity;

import dagger.Lazy;

/**
 * One question's page of a solution screen: the solution's view, then the sections of its
 * repository that are shown, one under another, scrolling together.
 */
public class SolutionPage {
    public final Repository repository;
    public final SolutionNotices notices;
    public final Lazy<View> solutionView;
    public final FragmentActivity activity;

    public SolutionPage(Repository repository, SolutionNotices notices, Lazy<View> solutionView, FragmentActivity activity) {
        this.repository = repository;
        this.notices = notices;
        this.solutionView = solutionView;
        this.activity = activity;
    }

    public View createView(ViewGroup parent) {
        LinearLayout column = new LinearLayout(activity);
        column.setOrientation(LinearLayout.VERTICAL);
        column.addView(solutionView.get());
        for (ReportItem item : repository.items) {
            if (item.visible && item.viewCreator != null) {
                column.addView(item.viewCreator.invoke(column).itemView);
            }
        }
        ScrollView page = new ScrollView(activity);
        page.addView(column);
        return page;
    }

    /** Makes the page of one solution, living as long as its owner. */
    public interface Creator {
        View create(com.vallenix.android.business.question.data.Solution solution, androidx.lifecycle.LifecycleOwner owner, ViewGroup container);
    }
}
