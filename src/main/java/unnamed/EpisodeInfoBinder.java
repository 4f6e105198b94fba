/*
 * Fills a teacher panel under the video with the teacher's name and avatar, the episode title and
 * the five-grade average score. The constructor clears the container and inflates the panel
 * attached to it, so the panel becomes the container's only content. bind can be called again for
 * another episode.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.vallenix.android.business.ke.data.Episode;
import com.vallenix.android.business.ke.data.EpisodeCommentStat;
import com.vallenix.android.business.ke.data.Teacher;
import com.vallenix.android.module.video.databinding.Mp4TeacherInfoViewBinding;

import java.util.Locale;

/** Shows, under the portrait video, the episode's teacher and the episode's rating. */
public class EpisodeInfoBinder {
    public final Mp4TeacherInfoViewBinding binding;

    public EpisodeInfoBinder(@NonNull ViewGroup container) {
        container.removeAllViews();
        binding = Mp4TeacherInfoViewBinding.inflate(LayoutInflater.from(container.getContext()), container, true);
    }

    public void bind(@NonNull Episode episode) {
        binding.teacherBarTitle.setText("主讲老师");
        Teacher teacher = episode.getTeacher();
        // With no teacher, the name is blanked and the avatar hidden, so nothing from a previous
        // episode remains.
        if (teacher == null) {
            binding.teacherName.setText("");
            binding.teacherAvatar.setVisibility(View.GONE);
        } else {
            binding.teacherName.setText(teacher.getName());
            binding.teacherAvatar.setVisibility(View.VISIBLE);
            Glide.with(binding.teacherAvatar).load(teacher.getAvatar())
                    .apply(RequestOptions.circleCropTransform()).into(binding.teacherAvatar);
        }
        binding.teacherBriefDesc.setText(episode.getTitle());
        EpisodeCommentStat stat = episode.getEpisodeStat();
        // Missing stats count as 0. The score goes to the rating bar as a float and to the text
        // with one decimal under Locale.US, so 4.56 shows as "4.6" with a dot whatever the device
        // locale.
        double score = stat == null ? 0 : stat.getFiveGradeAvgScore();
        binding.teacherScore.setRating((float) score);
        binding.teacherScoreText.setText(String.format(Locale.US, "%.1f", score));
    }
}
