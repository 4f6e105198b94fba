/*
 * Lists the lectures of one member course, given by the route's kePrefix and courseId. onCreate
 * sets the title, hides the tab bar and its divider, attaches LectureAdapter and makes a single
 * request. On success the lectures list is replaced whole and the adapter refreshed. Each row
 * opens, by route path, the episode list of its lecture.
 */
package com.vallenix.android.module.vip.course.activity;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.vallenix.android.base.activity.BaseActivity;
import com.vallenix.android.module.vip.course.data.MemberCourseApi;
import com.vallenix.android.module.vip.databinding.VipMemberLectureActivityBinding;
import com.vallenix.android.module.vip.databinding.VipMemberLectureItemBinding;
import com.vallenix.android.module.vip.rights.data.Rights;
import com.vallenix.android.retrofit.observer.BaseRspObserver;
import com.vallenix.android.router.annotation.RequestParam;
import com.vallenix.android.viewbinding.ViewBinding;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import unnamed.EBookService;
import unnamed.Router;

/**
 * Route /{kePrefix}/member/lecture/{courseId}: the lectures of a member course; a tap opens the
 * lecture's episodes.
 */
public class MemberLectureActivity extends BaseActivity {

    @ViewBinding
    public VipMemberLectureActivityBinding binding;

    @RequestParam("kePrefix")
    public String kePrefix;

    @RequestParam("courseId")
    public long courseId;

    /**
     * Read by LectureAdapter and changed only in onSuccess, so it stays empty until a request
     * succeeds.
     */
    public final List<Rights.Lecture> lectures = new ArrayList<>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding.titleBar.setTitle("会员课程");
        binding.tabLayout.setVisibility(View.GONE);
        binding.tabBottomDivider.setVisibility(View.GONE);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerView.setAdapter(new LectureAdapter());
        EBookService.onMain(MemberCourseApi.getApi().listLectures(kePrefix, courseId))
                .subscribe(new BaseRspObserver<List<Rights.Lecture>>(this) {
                    @Override
                    public void onSuccess(@NonNull List<Rights.Lecture> data) {
                        // Cleared first so a later delivery replaces the rows rather than adding
                        // duplicates.
                        lectures.clear();
                        lectures.addAll(data);
                        binding.recyclerView.getAdapter().notifyDataSetChanged();
                    }
                });
    }

    public class LectureAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        @Override
        public int getItemCount() {
            return lectures.size();
        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            // Inflated unattached, because RecyclerView attaches the row view itself.
            VipMemberLectureItemBinding item = VipMemberLectureItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
            // The binding rides on the row view's tag, so onBindViewHolder can recover it without
            // a holder subclass.
            item.getRoot().setTag(item);
            return new RecyclerView.ViewHolder(item.getRoot()) {
            };
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            VipMemberLectureItemBinding item = (VipMemberLectureItemBinding) holder.itemView.getTag();
            Rights.Lecture lecture = lectures.get(position);
            item.name.setText(lecture.getTitle());
            // Example: a lecture with 12 episodes reads 共12节.
            item.info.setText(String.format(Locale.getDefault(), "共%d节", lecture.getEpisodeNum()));
            // The trial mark shows only for lectures that offer a trial.
            item.audition.setVisibility(lecture.isHasAudition() ? View.VISIBLE : View.GONE);
            Glide.with(item.icon).load(lecture.getCoverImage()).into(item.icon);
            // Built with %d from the lecture id; prefix abc and id 35 open
            // /abc/member/lecture/35/episode/list.
            holder.itemView.setOnClickListener(v -> Router.getInstance().open(v.getContext(),
                    String.format(Locale.getDefault(), "/%s/member/lecture/%d/episode/list", kePrefix, lecture.getId())));
        }
    }
}
