/*
 * Shows the lectures of a member lecture right as a RecyclerView list. updateRights pulls the
 * member lecture content out of the right and refreshes the whole list, and each bound row fills
 * its binding from one lecture and loads its cover with Glide. A tap routes to a path built from
 * that lecture's course prefix and course id.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.vallenix.android.module.vip.databinding.VipMemberLectureItemBinding;
import com.vallenix.android.module.vip.rights.data.Rights;

import java.util.Locale;

/**
 * The member lecture right's grid: each lecture's cover, title and episode count, marked when it
 * has an audition; a tap opens the member lecture's page.
 */
public class MemberLectureAdapter extends RecyclerView.Adapter<MemberLectureAdapter.LectureHolder> {
    public Rights rights;
    public Rights.MemberLecture content;

    public MemberLectureAdapter(Rights rights) {
        updateRights(rights);
    }

    public void updateRights(Rights rights) {
        this.rights = rights;
        // When getContentData gives null, or the content has no lecture list, getItemCount reports
        // zero rows, so the grid is empty instead of failing.
        this.content = rights.getContentData(Rights.MemberLecture.class);
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return content == null || content.getLectures() == null ? 0 : content.getLectures().size();
    }

    @NonNull
    @Override
    public LectureHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new LectureHolder(VipMemberLectureItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull LectureHolder holder, int position) {
        Rights.Lecture lecture = content.getLectures().get(position);
        holder.binding.name.setText(lecture.getTitle());
        // The episode count is formatted into a fixed text with the device's default locale.
        holder.binding.info.setText(String.format(Locale.getDefault(), "共%d节", lecture.getEpisodeNum()));
        holder.binding.audition.setVisibility(lecture.isHasAudition() ? View.VISIBLE : View.GONE);
        Glide.with(holder.binding.icon).load(lecture.getCoverImage()).into(holder.binding.icon);
        // The listener is set again on every bind, so a recycled row opens the lecture it now
        // shows; for example prefix "abc" and course id 12 open "/abc/member/lecture/12".
        holder.itemView.setOnClickListener(v -> Router.getInstance().open(v.getContext(),
                String.format(Locale.getDefault(), "/%s/member/lecture/%d", lecture.getKeCoursePrefix(), lecture.getCourseId())));
    }

    public static class LectureHolder extends RecyclerView.ViewHolder {
        public final VipMemberLectureItemBinding binding;

        public LectureHolder(VipMemberLectureItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
