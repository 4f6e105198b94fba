/*
 * Lists a user's part-refund lectures as one tab page per displayed course. onCreate sets up the
 * title bar and calls loadCourses; on success the course list is stored, the onCoursesLoaded hook
 * runs, and setupPager builds one MyPartRefundLectureListFragment per displayed course from that
 * course's prefix and prevPage. currentPrefix follows the selected tab: setupPager sets it from
 * the first displayed course, onPageSelected updates it, and the back handler uses it for logging.
 * An empty response and an empty displayed list both hide the content and show the failure text.
 */
package com.vallenix.android.ke.my.partrefund.list;

import com.ogaclejapan.smarttablayout.utils.v4.FragmentPagerItemAdapter;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.ViewPager;

import com.vallenix.android.app.ui.titlebar.TitleBar;
import com.vallenix.android.base.activity.BaseActivity;
import com.vallenix.android.business.ke.data.LectureCourse;
import com.vallenix.android.business.ke.utils.UiUtil;
import com.vallenix.android.ke.databinding.MyPartRefundLectureListActivityBinding;
import com.vallenix.android.retrofit.observer.BaseRspObserver;
import com.vallenix.android.router.annotation.RequestParam;
import com.vallenix.android.router.annotation.Route;
import com.vallenix.android.viewbinding.ViewBinding;
import com.ogaclejapan.smarttablayout.utils.v4.FragmentPagerItems;

import java.util.List;

import unnamed.LectureApi;
import unnamed.CollectionUtils;
import unnamed.LectureLogger;
import unnamed.CharSequenceUtils;

@Route("/lecture/mine/part_refund")
public class MyPartRefundLectureListActivity extends BaseActivity implements ViewPager.OnPageChangeListener {

    /**
     * Passed through unchanged to every log call and to each tab's fragment arguments.
     */
    @RequestParam
    public String prevPage;
    @ViewBinding
    public MyPartRefundLectureListActivityBinding binding;

    /**
     * Null until loadCourses succeeds; createPagerItems, setupPager and onPageSelected all read it
     * through the same display filter.
     */
    public List<LectureCourse> courses;
    public FragmentPagerItemAdapter pagerAdapter;
    /**
     * Null or empty until setupPager runs, which is why the back handler checks it before logging.
     */
    public String currentPrefix;

    public FragmentPagerItems.Creator createPagerItems() {
        FragmentPagerItems.Creator creator = FragmentPagerItems.with(this);
        // Pages follow the filtered order and are titled by each course's short name, so a tab
        // index maps to the same index in the filtered list.
        for (LectureCourse course : LectureCourse.filterDisplayedCourses(courses)) {
            creator.add(course.getShortName(), MyPartRefundLectureListFragment.class,
                    MyPartRefundLectureListFragment.newArguments(course.getPrefix(), prevPage));
        }
        return creator;
    }

    public void initTitleBar() {
        binding.titleBar.setTitle("部分退费课程");
        binding.titleBar.setListener(new TitleBar.TitleBarListener() {
            @Override
            public boolean onBackClick() {
                // Before the pager has been set up no prefix is known, so the back press skips the
                // log and only runs the default behaviour.
                if (!CharSequenceUtils.isEmpty(currentPrefix)) {
                    LectureLogger.logEvent(currentPrefix, LectureLogger.PAGE, prevPage, LectureLogger.ACTION_ENTER);
                }
                return super.onBackClick();
            }
        });
    }

    public final void loadCourses() {
        // The loading dialog is dismissed on both the failure and the success path.
        dialogManager.showDialog(LoadingDataDialog.class);
        LectureApi.getInstance().getLectureCourses().subscribe(new BaseRspObserver<List<LectureCourse>>(this) {
            @Override
            public void onFailed(int code, Throwable error) {
                super.onFailed(code, error);
                dialogManager.dismissDialog(LoadingDataDialog.class);
            }

            @Override
            public void onSuccess(@NonNull List<LectureCourse> data) {
                dialogManager.dismissDialog(LoadingDataDialog.class);
                // An empty course list is shown as a load failure instead of an empty pager.
                if (CollectionUtils.isEmpty(data)) {
                    showLoadFailed();
                    return;
                }

                // Courses must be stored before setupPager, which filters this field rather than
                // taking the response as an argument.
                courses = data;
                onCoursesLoaded();
                setupPager();
            }
        });
    }

    public void setupPager() {
        // Applies the same filter as createPagerItems, so the check here matches the pages that
        // will be built.
        List<LectureCourse> displayedCourses = LectureCourse.filterDisplayedCourses(courses);
        if (CollectionUtils.isEmpty(displayedCourses)) {
            showLoadFailed();
            return;
        }

        // The first tab is the initial selection, so its course prefix starts as the current one.
        currentPrefix = displayedCourses.get(0).getPrefix();
        LectureLogger.logSession(currentPrefix, LectureLogger.PAGE, prevPage, LectureLogger.ACTION_ENTER);
        LectureLogger.logEvent(currentPrefix, LectureLogger.PAGE, prevPage, LectureLogger.ACTION_TAB);
        LectureLogger.logEvent(currentPrefix, LectureLogger.PAGE, prevPage, LectureLogger.ACTION_SHOW);
        LectureLogger.logEvent(currentPrefix, LectureLogger.PAGE, prevPage, LectureLogger.ACTION_EXPOSE);

        binding.contentGroup.setVisibility(View.VISIBLE);

        pagerAdapter = new FragmentPagerItemAdapter(getSupportFragmentManager(), createPagerItems().create());
        binding.viewPager.setAdapter(pagerAdapter);
        // The listener is registered only after courses are stored, so onPageSelected never
        // indexes a null list.
        binding.viewPager.addOnPageChangeListener(this);
        UiUtil.setupTabLayout(this, binding.tabLayout);
        binding.tabLayout.setupWithViewPager(binding.viewPager);
    }

    public void showLoadFailed() {
        binding.contentGroup.setVisibility(View.GONE);
        binding.empty.setText("加载失败");
        binding.empty.setVisibility(View.VISIBLE);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initTitleBar();
        loadCourses();
    }

    @Override
    public void onPageSelected(int position) {
        // position is a tab index into the displayed courses the pages were built from.
        currentPrefix = LectureCourse.filterDisplayedCourses(courses).get(position).getPrefix();
        LectureLogger.logSession(currentPrefix, LectureLogger.PAGE, prevPage, LectureLogger.ACTION_ENTER);
        LectureLogger.logSession(currentPrefix, LectureLogger.PAGE, prevPage, LectureLogger.ACTION_TAB);
        LectureLogger.logSession(currentPrefix, LectureLogger.PAGE, prevPage, LectureLogger.ACTION_SHOW);
        LectureLogger.logSession(currentPrefix, LectureLogger.PAGE, prevPage, LectureLogger.ACTION_EXPOSE);
        LectureLogger.logEvent(currentPrefix, LectureLogger.PAGE, prevPage, LectureLogger.ACTION_EXPOSE);
    }

    /**
     * Empty hook that runs after courses are stored and before the pager is built.
     */
    public void onCoursesLoaded() {

    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }
}
