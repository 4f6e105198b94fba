/*
 * Searches the user's lectures by keyword and lists their titles; a tap opens the lecture's detail
 * under its course's prefix. The course config is fetched once in onCreate into a map keyed by
 * course id, and openLecture looks each lecture's course up there. A tap therefore does nothing
 * until that request has succeeded, or when the course id is missing from the map. Each search
 * replaces the list with the first 20 results.
 */
package com.vallenix.android.ke.my.search;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.vallenix.android.app.ui.titlebar.SearchBar;
import com.vallenix.android.base.activity.BaseActivity;
import com.vallenix.android.business.ke.data.Lecture;
import com.vallenix.android.business.ke.data.LectureCourse;
import com.vallenix.android.ke.databinding.MyLectureSearchActivityBinding;
import com.vallenix.android.ke.databinding.MyLectureSearchItemViewBinding;
import com.vallenix.android.ke.utils.ActivityUtil;
import com.vallenix.android.retrofit.observer.BaseRspObserver;
import com.vallenix.android.router.annotation.Route;
import com.vallenix.android.viewbinding.ViewBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import unnamed.LectureApi;
import unnamed.CharSequenceUtils;

/**
 * Searches the user's own lectures.
 */
@Route("/lecture/mine/search")
public class MyLectureSearchActivity extends BaseActivity {
    @ViewBinding
    public MyLectureSearchActivityBinding binding;

    /**
     * Created with the activity and attached in onCreate; as an inner class it calls the
     * activity's openLecture directly.
     */
    public final SearchAdapter adapter = new SearchAdapter();
    // 课程 id 对应的课程前缀，打开课程时用
    public HashMap<Integer, LectureCourse> courses = new HashMap<>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerView.setAdapter(adapter);
        binding.searchBar.setListener(new SearchBar.EmptyListener() {
            @Override
            public void onSearch(String query) {
                search(query);
            }

            @Override
            public boolean onCancel() {
                finish();
                return true;
            }
        });
        // Until this succeeds, courses is the empty map created with the field, so openLecture
        // ignores any tap made before then. On failure the map stays empty for the life of the
        // screen.
        LectureApi.getInstance().getCourseConfig()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseRspObserver<HashMap<Integer, LectureCourse>>(this) {
                    @Override
                    public void onSuccess(@NonNull HashMap<Integer, LectureCourse> data) {
                        courses = data;
                    }
                });
    }

    public void search(String keyword) {
        // Empty input makes no request and leaves the current results and loading state as they
        // are.
        if (CharSequenceUtils.isEmpty(keyword)) {
            return;
        }
        binding.loading.setVisibility(View.VISIBLE);
        // Always asks for offset 0 and 20 items, with no paging beyond that. The loading view is
        // hidden on both success and failure, and a failure keeps the previous results.
        LectureApi.getInstance().searchUserLectures(keyword, 0, 20)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseRspObserver<List<Lecture>>(this) {
                    @Override
                    public void onFailed(int errorCode, Throwable error) {
                        super.onFailed(errorCode, error);
                        binding.loading.setVisibility(View.GONE);
                    }

                    @Override
                    public void onSuccess(@NonNull List<Lecture> lectures) {
                        binding.loading.setVisibility(View.GONE);
                        adapter.setLectures(lectures);
                    }
                });
    }

    public void openLecture(Lecture lecture) {
        // A null course means the config has not arrived or lacks this lecture's course id, and
        // the tap is dropped.
        LectureCourse course = courses.get(lecture.getCourseId());
        if (course != null) {
            ActivityUtil.toMyLectureDetail(this, course.getPrefix(), lecture);
        }
    }

    @Override
    public String getPageId() {
        return "mycourse.search";
    }

    public class SearchAdapter extends RecyclerView.Adapter<SearchAdapter.Holder> {
        public final List<Lecture> lectures = new ArrayList<>();

        /**
         * Copies the given items into its own list and redraws every row, since no diff is done.
         */
        public void setLectures(List<Lecture> list) {
            lectures.clear();
            lectures.addAll(list);
            notifyDataSetChanged();
        }

        @NonNull
        @Override
        public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new Holder(MyLectureSearchItemViewBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull Holder holder, int position) {
            Lecture lecture = lectures.get(position);
            holder.binding.lectureTitle.setText(lecture.getTitle());
            // The course is resolved only at tap time, so results shown before the config arrived
            // become openable once it does.
            holder.binding.contentContainer.setOnClickListener(v -> openLecture(lecture));
        }

        @Override
        public int getItemCount() {
            return lectures.size();
        }

        public class Holder extends RecyclerView.ViewHolder {
            public final MyLectureSearchItemViewBinding binding;

            public Holder(MyLectureSearchItemViewBinding binding) {
                super(binding.getRoot());
                this.binding = binding;
            }
        }
    }
}
