package unnamed;

import android.view.View;
import android.widget.FrameLayout;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LifecycleOwner;

import com.vallenix.android.business.ke.data.Episode;
import com.vallenix.android.exercise.objective.MemberShipState;
import com.vallenix.android.question.common.render.MemberVideoRender;
import com.vallenix.android.question.common.render.SectionRender;

import java.util.Map;

/**
 * A question's member video: the episode of type 0 among the question's episodes, once they load,
 * shown by MemberVideoRender with the user's member state of the course (the player for a member,
 * else the trial or pay tip). Hidden while the question has no such episode.
 */
public class MemberEpisodeSection extends ReportItem {

    public MemberEpisodeSection(String tiCourse, long questionId, FragmentActivity activity, LifecycleOwner lifecycleOwner,
                                MemberShipState memberShipState, EpisodeMapHolder<Long, Map<Integer, Episode>> episodeMap) {
        super(MemberEpisodeSection.class.hashCode());
        this.viewCreator = parent -> {
            FrameLayout frame = new FrameLayout(activity);
            SectionHolder holder = SectionHolder.create(new SectionRender(activity, "视频解析", new ViewRender() {
                @Override
                public View createView() {
                    return frame;
                }
            }));
            holder.itemView.setVisibility(View.GONE);
            episodeMap.sourceOf(questionId).observe(lifecycleOwner, episodes -> {
                Episode episode = episodes == null ? null : episodes.get(0);
                if (episode == null || holder.itemView.getVisibility() == View.VISIBLE) {
                    return;
                }
                holder.itemView.setVisibility(View.VISIBLE);
                memberShipState.getMemberState(tiCourse).observe(lifecycleOwner, memberState -> {
                    frame.removeAllViews();
                    frame.addView(new MemberVideoRender(tiCourse, questionId, activity, lifecycleOwner, episode, memberState,
                            null, (isMember, isFreeTrial) -> {
                    }).getView());
                });
            });
            return holder;
        };
        setVisible(true);
    }
}
