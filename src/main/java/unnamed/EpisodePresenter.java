/*
 * Shows a section listing the video explanations of one question. Its view creator builds that
 * section only when asked, and the list inside observes the shared episode map under the question
 * id. Each time that entry changes, showEpisodes clears the list and adds one title per episode,
 * in the map's own iteration order. A tap on a title opens that episode's video route through the
 * Router.
 */
package unnamed;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.lifecycle.LifecycleOwner;

import com.vallenix.android.base.activity.BaseActivity;
import com.vallenix.android.business.ke.data.Episode;
import com.vallenix.android.question.common.render.SectionRender;

import java.util.Map;

/**
 * The video explanations of one question: the titles of its episodes, as the episode map loads
 * them; a tap on a title plays that episode.
 */
public class EpisodePresenter extends ReportItem {
    public final String tiCourse;
    public final long questionId;
    public final ExerciseFeatures features;
    public final EpisodeMapHolder<Long, Map<Integer, Episode>> episodeMap;
    public final LifecycleOwner lifecycleOwner;
    public final BaseActivity activity;

    public EpisodePresenter(String tiCourse, long questionId, ExerciseFeatures features,
                            EpisodeMapHolder<Long, Map<Integer, Episode>> episodeMap,
                            LifecycleOwner lifecycleOwner, BaseActivity activity) {
        // The item id passed up is the class's hash code, so every instance of this presenter
        // carries the same value.
        super(EpisodePresenter.class.hashCode());
        this.tiCourse = tiCourse;
        this.questionId = questionId;
        this.features = features;
        this.episodeMap = episodeMap;
        this.lifecycleOwner = lifecycleOwner;
        this.activity = activity;
        this.viewCreator = parent -> SectionHolder.create(new SectionRender(activity, "视频解析", new ViewRender() {
            @Override
            public View createView() {
                LinearLayout list = new LinearLayout(activity);
                list.setOrientation(LinearLayout.VERTICAL);
                // The observer is tied to lifecycleOwner, so updates stop when that owner is
                // destroyed; a value already loaded is delivered as soon as the owner is active.
                episodeMap.sourceOf(questionId).observe(lifecycleOwner, episodes -> showEpisodes(list, episodes));
                return list;
            }
        }));
        setVisible(features.enabled);
    }

    public final void showEpisodes(LinearLayout list, Map<Integer, Episode> episodes) {
        list.removeAllViews();
        // Null means nothing has loaded yet for this question, which leaves the list empty after
        // the clear above.
        if (episodes == null) {
            return;
        }
        for (Episode episode : episodes.values()) {
            TextView title = new TextView(activity);
            title.setText(episode.getTitle());
            // The route takes the episode's prefix, business id and id: prefix p, biz id 5 and id
            // 9 give /p/lecture/5/episode/9/video.
            title.setOnClickListener(v -> Router.getInstance().open(activity,
                    String.format("/%s/lecture/%s/episode/%s/video", episode.getKePrefix(), episode.getBizId(), episode.getId())));
            list.addView(title);
        }
    }
}
