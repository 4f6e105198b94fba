package unnamed;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LifecycleOwner;

import com.vallenix.android.business.question.data.IdName;
import com.vallenix.android.business.question.data.Solution;
import com.vallenix.android.question.common.render.SectionRender;

import java.util.Arrays;
import java.util.List;

/**
 * The keypoints a question tests: the solution's own, until the question's keypoints load into
 * their map; a tap on one opens the solutions of that keypoint.
 */
public class KeypointSection extends ReportItem {
    public final String tiCourse;
    public final Solution solution;
    public final EpisodeMapHolder<Long, List<IdName>> keypoints;
    public final LifecycleOwner lifecycleOwner;
    public final FragmentActivity activity;

    public KeypointSection(String tiCourse, Solution solution, EpisodeMapHolder<Long, List<IdName>> keypoints,
                           LifecycleOwner lifecycleOwner, FragmentActivity activity) {
        super(KeypointSection.class.hashCode());
        this.tiCourse = tiCourse;
        this.solution = solution;
        this.keypoints = keypoints;
        this.lifecycleOwner = lifecycleOwner;
        this.activity = activity;
        this.viewCreator = parent -> SectionHolder.create(new SectionRender(activity, "考点", new ViewRender() {
            @Override
            public View createView() {
                LinearLayout list = new LinearLayout(activity);
                list.setOrientation(LinearLayout.VERTICAL);
                if (solution.getKeypoints() != null) {
                    showKeypoints(list, Arrays.asList(solution.getKeypoints()));
                }
                keypoints.sourceOf(solution.getId()).observe(lifecycleOwner, loaded -> showKeypoints(list, loaded));
                return list;
            }
        }));
        setVisible(solution.getKeypoints() != null && solution.getKeypoints().length > 0);
    }

    public final void showKeypoints(LinearLayout list, List<IdName> keypoints) {
        if (keypoints == null) {
            return;
        }
        list.removeAllViews();
        for (IdName keypoint : keypoints) {
            TextView name = new TextView(activity);
            name.setText(keypoint.getName());
            name.setOnClickListener(v -> Router.getInstance().open(activity,
                    String.format("/%s/keypoint/%s/solution", tiCourse, keypoint.getId())));
            list.addView(name);
        }
    }
}
