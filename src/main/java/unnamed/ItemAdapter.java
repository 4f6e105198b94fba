package unnamed;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import com.vallenix.android.business.ke.data.ContentEpisode;
import com.vallenix.android.business.ke.data.Episode;
import com.vallenix.android.business.ke.data.LectureCourse;
import com.vallenix.android.ke.databinding.HistoryEpisodeListItemViewBinding;

/**
 * A row of the watch history: the episode, its course, teacher and time; a tap opens its player.
 */
public class ItemAdapter extends BaseViewHolder<HistoryEpisodeListItemViewBinding> {

    public ItemAdapter(ViewGroup parent) {
        super(parent, HistoryEpisodeListItemViewBinding.class);
    }

    public void bind(ContentEpisode content, LectureCourse course) {
        Episode episode = content.getEpisode();
        binding.title.setText(episode.getTitle());
        binding.contentCourse.setText(course != null ? course.getShortName() : "");
        binding.teacherName.setText(episode.getTeacher() != null ? episode.getTeacher().getName() : "");
        binding.time.setText(TimeRangeFormatter.format(episode.getStartTime(), episode.getEndTime()));
        itemView.setOnClickListener(v -> EpisodeRouter.openEpisode((Activity) v.getContext(),
                episode.getKePrefix(), episode.getId(), episode.getBizType(), episode.getBizId()));
    }

    /** A row of a list of episodes, without a course: the first has no line above, the last none below. */
    public void bind(ContentEpisode content, int position, int count) {
        bind(content, null);
        binding.topDivider.setVisibility(position == 0 ? View.GONE : View.VISIBLE);
        binding.divider.setVisibility(position == count - 1 ? View.GONE : View.VISIBLE);
    }
}
