/*
 * Loads the course list, keeps what LectureCourse.filterDisplayedCourses returns, and shows the
 * empty view if none remain or the request fails. Otherwise a ViewPager gets one tab per course,
 * each page a RecyclerView made on demand and wired by setupPage to its own paging view model and
 * adapter through PagingController. Tapping a row opens the lecture's detail. Tapping its icon
 * asks the server to unhide it, and on success the row is removed from that page's view model and
 * RESULT_OK is set for the caller.
 */
package com.vallenix.android.ke.my.hidden;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.PagerAdapter;

import com.vallenix.android.base.activity.BaseActivity;
import com.vallenix.android.business.ke.data.Lecture;
import com.vallenix.android.business.ke.data.LectureCourse;
import com.vallenix.android.ke.databinding.HiddenLectureListActivityBinding;
import com.vallenix.android.ke.databinding.HiddenLectureListItemViewBinding;
import com.vallenix.android.ke.my.home.MyLectureHomeVM;
import com.vallenix.android.ke.utils.ActivityUtil;
import com.vallenix.android.paging2.PagingFooterAdapter;
import com.vallenix.android.retrofit.data.BaseRsp;
import com.vallenix.android.retrofit.observer.BaseApiObserver;
import com.vallenix.android.retrofit.observer.BaseRspObserver;
import com.vallenix.android.router.annotation.Route;
import com.vallenix.android.viewbinding.ViewBinding;

import java.util.ArrayList;
import java.util.List;

import unnamed.LectureAdapter;
import unnamed.LectureApi;
import unnamed.PagingController;
import unnamed.ToastHelper;
import unnamed.ValueConsumer;

/**
 * The lectures the user hid from "my lectures", a tab a course; each can be shown again.
 */
@Route("/lecture/mine/hidden")
public class HiddenLectureListActivity extends BaseActivity {
    @ViewBinding
    public HiddenLectureListActivityBinding binding;

    /**
     * Replaced by the filtered list on success; the pager adapter reads it by position for page
     * content and tab titles alike.
     */
    public List<LectureCourse> courses = new ArrayList<>();
    public final List<HiddenLectureListVM> viewModels = new ArrayList<>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LectureApi.getInstance().getLectureCourses()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseRspObserver<List<LectureCourse>>(this) {
                    @Override
                    public void onFailed(int errorCode, Throwable error) {
                        super.onFailed(errorCode, error);
                        showEmpty();
                    }

                    @Override
                    public void onSuccess(@NonNull List<LectureCourse> data) {
                        // Courses the filter drops get no tab, and an empty result takes the same
                        // empty view as a failed request.
                        courses = LectureCourse.filterDisplayedCourses(data);
                        if (courses.isEmpty()) {
                            showEmpty();
                        } else {
                            initViews();
                        }
                    }
                });
    }

    public void showEmpty() {
        binding.contentGroup.setVisibility(View.GONE);
        binding.empty.setVisibility(View.VISIBLE);
    }

    public void initViews() {
        binding.contentGroup.setVisibility(View.VISIBLE);
        binding.empty.setVisibility(View.GONE);
        // Pages are built lazily when the pager asks for a position, and the position indexes
        // courses directly: page 2 loads the hidden lectures of courses.get(2)'s prefix and is
        // titled with that course's short name.
        binding.viewPager.setAdapter(new PagerAdapter() {
            @NonNull
            @Override
            public Object instantiateItem(@NonNull ViewGroup container, int position) {
                RecyclerView recyclerView = new RecyclerView(container.getContext());
                container.addView(recyclerView);
                setupPage(recyclerView, courses.get(position).getPrefix());
                return recyclerView;
            }

            @Override
            public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
                // The object returned from instantiateItem is the RecyclerView itself, so it can
                // be removed as a View here and matched by identity in isViewFromObject.
                container.removeView((View) object);
            }

            @Override
            public int getCount() {
                return courses.size();
            }

            @Override
            public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
                return view == object;
            }

            @Override
            public CharSequence getPageTitle(int position) {
                return courses.get(position).getShortName();
            }
        });
        // Builds the tabs from getPageTitle and keeps the selected tab and the page position in
        // step.
        binding.tabLayout.setupWithViewPager(binding.viewPager);
    }

    public void setupPage(RecyclerView recyclerView, String kePrefix) {
        // Each page gets its own view model for its course prefix; the unhide callback captures
        // this same view model, so a removal lands on the page where the tap happened.
        HiddenLectureListVM viewModel = new HiddenLectureListVM(kePrefix);
        viewModels.add(viewModel);
        HiddenLectureAdapter adapter = new HiddenLectureAdapter(
                lecture -> ActivityUtil.toMyLectureDetail(this, kePrefix, lecture),
                lecture -> unhideLecture(viewModel, lecture));
        // PagingController binds the view model's paged data to this adapter and RecyclerView
        // under this activity's lifecycle, and the footer creator supplies the text for a course
        // with no hidden lectures.
        new PagingController.Builder<Lecture, Integer, HiddenLectureAdapter.Holder>()
                .setLifecycleOwner(this)
                .setRecyclerView(recyclerView)
                .setViewModel(viewModel)
                .setAdapter(adapter)
                .setFooterViewHolderCreator(new PagingFooterAdapter.DefaultViewHolderCreator() {
                    @NonNull
                    @Override
                    public String emptyText() {
                        return "暂无隐藏的课程";
                    }
                })
                .build()
                .init();
    }

    // 取消隐藏：课程回到"我的课程"，从本页移除
    public void unhideLecture(HiddenLectureListVM viewModel, Lecture lecture) {
        // Sends the view model's courseSetPrefix with the lecture id. Only a response whose data
        // is Boolean.TRUE counts as success, so false or null shows the failure toast instead.
        LectureApi.getInstance().unhideLecture(viewModel.courseSetPrefix, lecture.getId())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseApiObserver<BaseRsp<Boolean>>(this) {
                    @Override
                    public void onSuccess(@NonNull BaseRsp<Boolean> rsp) {
                        if (Boolean.TRUE.equals(rsp.getData())) {
                            viewModel.removeItem(lecture, viewModel.getCurrentKey() - 1);
                            setResult(Activity.RESULT_OK);
                        } else {
                            ToastHelper.show("取消隐藏失败");
                        }
                    }
                });
    }

    @Override
    public String getPageId() {
        return "mycourse.hidden";
    }

    /**
     * Pages through one course's hidden lectures by item offset.
     */
    public static class HiddenLectureListVM extends MyLectureHomeVM {

        public HiddenLectureListVM(String kePrefix) {
            super(kePrefix);
        }

        /**
         * Only the page source differs from MyLectureHomeVM: start and len pass straight through
         * to the hidden-lectures request for this view model's course prefix.
         */
        @Override
        protected Observable<BaseRsp<List<Lecture>>> requestPage(int start, int len) {
            return LectureApi.getInstance().getHiddenLectures(courseSetPrefix, start, len);
        }
    }

    /**
     * Submitted lists are diffed with LectureAdapter.DIFF, so only rows that changed are rebound.
     */
    public static class HiddenLectureAdapter extends ListAdapter<Lecture, HiddenLectureAdapter.Holder> {
        public final ValueConsumer<Lecture> clickListener;
        public final ValueConsumer<Lecture> unhideListener;

        public HiddenLectureAdapter(ValueConsumer<Lecture> clickListener, ValueConsumer<Lecture> unhideListener) {
            super(LectureAdapter.DIFF);
            this.clickListener = clickListener;
            this.unhideListener = unhideListener;
        }

        @NonNull
        @Override
        public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new Holder(HiddenLectureListItemViewBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull Holder holder, int position) {
            // The lecture is read at bind time and captured by both listeners, so a recycled
            // holder acts on the lecture it currently shows.
            Lecture lecture = getItem(position);
            holder.binding.lectureTitle.setText(lecture.getTitle());
            holder.binding.contentContainer.setOnClickListener(v -> clickListener.accept(lecture));
            holder.binding.unhideLectureIcon.setOnClickListener(v -> unhideListener.accept(lecture));
        }

        public static class Holder extends RecyclerView.ViewHolder {
            public final HiddenLectureListItemViewBinding binding;

            public Holder(HiddenLectureListItemViewBinding binding) {
                super(binding.getRoot());
                this.binding = binding;
            }
        }
    }
}
