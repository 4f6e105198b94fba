/*
 * Shows the signed-in user's lecture courses as one swipeable tab per course. onCreate sets up the
 * title bar, then loadLectures fetches the course list behind a loading dialog. On a non-empty
 * result, initViews builds one MyLectureHomeFragment tab per displayed course and wires the
 * ViewPager and tab layout. kePrefix holds the prefix of the selected course for logging, and is
 * updated on load and on every page change. The tab fragments call back into setPartRefundVisible
 * and showGuides, and returning from the hidden-lectures page refreshes every tab fragment.
 */
package com.vallenix.android.ke.my.home;

import com.ogaclejapan.smarttablayout.utils.v4.FragmentPagerItemAdapter;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.vallenix.android.app.ui.titlebar.TitleBar;
import com.vallenix.android.base.activity.BaseActivity;
import com.vallenix.android.business.ke.data.LectureCourse;
import com.vallenix.android.business.ke.utils.UiUtil;
import com.vallenix.android.ke.R;
import com.vallenix.android.ke.databinding.MyLectureHomeActivityBinding;
import com.vallenix.android.retrofit.observer.BaseRspObserver;
import com.vallenix.android.router.annotation.PathVariable;
import com.vallenix.android.router.annotation.RequestParam;
import com.vallenix.android.router.annotation.Route;
import com.vallenix.android.viewbinding.ViewBinding;
import com.ogaclejapan.smarttablayout.utils.v4.FragmentPagerItems;

import java.util.List;

import unnamed.LectureApi;
import unnamed.AnswerFormatter;
import unnamed.CollectionUtils;
import unnamed.GuideItem;
import unnamed.GuideManager;
import unnamed.LectureGuides;
import unnamed.LectureLogger;
import unnamed.RemoteConfig;
import unnamed.RouteRequest;
import unnamed.Router;
import unnamed.CharSequenceUtils;

@Route({"/lecture/mine", "/{kePrefix}/lecture/mine"})
public class MyLectureHomeActivity extends BaseActivity implements ViewPager.OnPageChangeListener {
    @ViewBinding
    public MyLectureHomeActivityBinding binding;

    // Stays null until loadLectures succeeds with a non-empty list. Tab positions come from
    // filterDisplayedCourses(lectures) both in createPagerItems and in onPageSelected, so tab p
    // maps to element p of that filtered list.
    public List<LectureCourse> lectures;
    public FragmentPagerItemAdapter pagerAdapter;
    // Built only at the end of initViews; showGuides dereferences it, so guides can only be shown
    // after the course tabs exist.
    public GuideManager guideHelper;

    @PathVariable
    public String kePrefix;
    @RequestParam
    public String prevPage;

    // Adds one tab per displayed course, in filter order, titled with the course's short name.
    // Each fragment receives that course's prefix and this page's prevPage through newArguments.
    public FragmentPagerItems.Creator createPagerItems() {
        FragmentPagerItems.Creator creator = FragmentPagerItems.with(this);
        for (LectureCourse lecture : LectureCourse.filterDisplayedCourses(lectures)) {
            creator.add(lecture.getShortName(), MyLectureHomeFragment.class, MyLectureHomeFragment.newArguments(lecture.getPrefix(), prevPage));
        }
        return creator;
    }

    // Empty hook that runs after lectures is assigned and before initViews builds the tabs.
    public void onLecturesLoaded() {
    }

    public void initTitleBar() {
        binding.titleBar.setTitle(getString(R.string.user_center_lecture_mine));

        binding.titleBar.setListener(new TitleBar.Listener() {
            @Override
            public boolean onBackClick() {
                // The back press is logged only when a course prefix is known; the superclass
                // result still decides whether the press is consumed.
                if (!CharSequenceUtils.isEmpty(kePrefix)) {
                    LectureLogger.logEvent(kePrefix, LectureLogger.PAGE, prevPage, LectureLogger.ACTION_ENTER);
                }
                return super.onBackClick();
            }
        });
    }

    public void loadLectures() {
        // Both outcomes below dismiss this dialog. An empty response shows the error state instead
        // of the tabs, so initViews is reached from here only with at least one course.
        dialogManager.showDialog(LoadingDataDialog.class);
        LectureApi.getInstance().getLectureCourses().subscribe(new BaseRspObserver<List<LectureCourse>>(this) {
            @Override
            public void onFailed(int errorCode, Throwable error) {
                super.onFailed(errorCode, error);
                dialogManager.dismissDialog(LoadingDataDialog.class);
            }

            @Override
            public void onSuccess(@NonNull List<LectureCourse> rsp) {
                dialogManager.dismissDialog(LoadingDataDialog.class);
                if (CollectionUtils.isEmpty(rsp)) {
                    showLoadError();

                } else {
                    lectures = rsp;
                    onLecturesLoaded();
                    initViews();
                }
            }
        });
    }

    public void initViews() {
        // Checked again because initViews is public and may be called without going through
        // loadLectures.
        if (AnswerFormatter.isEmptyList(lectures)) {
            showLoadError();
        } else {
            // The route's prefix is replaced by the first shown course's prefix once lectures load.
            List<LectureCourse> displayedCourses = LectureCourse.filterDisplayedCourses(lectures);
            // Falls back to the unfiltered list when no course passes the filter. For example,
            // with lectures [A, B] and neither displayed, kePrefix becomes A's prefix and the
            // pager gets zero tabs.
            kePrefix = (displayedCourses.isEmpty() ? lectures : displayedCourses).get(0).getPrefix();
            LectureLogger.logSession(kePrefix, LectureLogger.PAGE, prevPage, LectureLogger.ACTION_ENTER);
            LectureLogger.logEvent(kePrefix, LectureLogger.PAGE, prevPage, LectureLogger.ACTION_TAB);
            LectureLogger.logEvent(kePrefix, LectureLogger.PAGE, prevPage, LectureLogger.ACTION_SHOW);
            LectureLogger.logEvent(kePrefix, LectureLogger.PAGE, prevPage, LectureLogger.ACTION_EXPOSE);
            // Each entry click navigates first, then logs under whatever kePrefix is current at
            // click time, not the prefix from when the listener was set.
            binding.partRefundLecturesEntry.setOnClickListener(v -> {
                openPartRefund();
                if (!CharSequenceUtils.isEmpty(kePrefix)) {
                    LectureLogger.logEvent(kePrefix, LectureLogger.PAGE, prevPage, LectureLogger.ACTION_PART_REFUND);
                }
            });
            binding.hiddenLecturesEntry.setOnClickListener(v -> {
                openHiddenLectures();
                if (!CharSequenceUtils.isEmpty(kePrefix)) {
                    LectureLogger.logEvent(kePrefix, LectureLogger.PAGE, prevPage, LectureLogger.ACTION_SHOW);
                }
            });
            binding.searchLecturesEntry.setOnClickListener(v -> {
                openSearch();
                if (!CharSequenceUtils.isEmpty(kePrefix)) {
                    LectureLogger.logEvent(kePrefix, LectureLogger.PAGE, prevPage, LectureLogger.ACTION_TAB);
                }
            });
            binding.contentGroup.setVisibility(View.VISIBLE);
            // The adapter is set before the page listener and setupWithViewPager, so the tab
            // layout reads the final page list and titles.
            pagerAdapter = new FragmentPagerItemAdapter(getSupportFragmentManager(), createPagerItems().create());
            binding.viewPager.setAdapter(pagerAdapter);
            binding.viewPager.addOnPageChangeListener(this);
            UiUtil.setupTabLayout(this, binding.tabLayout);
            binding.tabLayout.setupWithViewPager(binding.viewPager);
            // Created last; from here on the fragments' showGuides calls have a helper to show
            // through.
            guideHelper = new GuideManager(this);
        }
    }

    // Appends to the caller's list. The search guide is added at most once per stored flag, and
    // the part-refund guide only while its entry is visible. Each flag is written only when a
    // guide item was actually created, so a null guide is retried on the next call. Nothing is
    // shown if the list ends up empty.
    public synchronized void showGuides(@NonNull List<GuideItem> guides) {
        if (!RemoteConfig.getBoolean("host.user.pref.info", "myLectureSearch.guide.showed", false)) {
            GuideItem peekGuide = LectureGuides.createSearchGuide(binding.searchLecturesEntry);
            if (peekGuide != null) {
                guides.add(peekGuide);
                RemoteConfig.put("host.user.pref.info", "myLectureSearch.guide.showed", true);
            }
        }
        if (binding.partRefundLecturesEntry.getVisibility() == View.VISIBLE) {
            if (!RemoteConfig.getBoolean("host.user.pref.info", "myLecturePartRefund.guide.showed", false)) {
                GuideItem peekGuide = LectureGuides.createPartRefundGuide(binding.partRefundLecturesEntry);
                if (peekGuide != null) {
                    guides.add(peekGuide);
                    RemoteConfig.put("host.user.pref.info", "myLecturePartRefund.guide.showed", true);
                }
            }
        }
        if (!guides.isEmpty()) {
            guideHelper.show(guides);
        }
    }

    public synchronized void setPartRefundVisible(boolean show) {
        // GONE rather than INVISIBLE, so the entry takes no layout space. showGuides also reads
        // this visibility to decide on the part-refund guide.
        binding.partRefundLecturesEntry.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    // Hides the tab content and shows a fixed load-failure message in its place.
    public void showLoadError() {
        binding.contentGroup.setVisibility(View.GONE);
        binding.emptyView.setText("加载失败");
        binding.emptyView.setVisibility(View.VISIBLE);
    }

    public void openHiddenLectures() {
        // Request code 100 is what onActivityResult matches to refresh the tabs on return.
        Router.getInstance().route(getBaseActivity(), new RouteRequest.RouteRequestBuilder()
                .uri("/lecture/mine/hidden")
                .param("prevPage", LectureLogger.PAGE)
                .requestCode(100)
                .build());
    }

    public void openPartRefund() {
        // No request code is set, so coming back from this page triggers no refresh.
        Router.getInstance().route(getBaseActivity(), new RouteRequest.RouteRequestBuilder()
                .uri("/lecture/mine/part_refund")
                .param("prevPage", LectureLogger.PAGE)
                .build());
    }

    public void openSearch() {
        Router.getInstance().route(getBaseActivity(), new RouteRequest.RouteRequestBuilder()
                .uri("/lecture/mine/search")
                .build());
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Returning from the hidden lectures page: reload every course tab
        if (requestCode == 100) {
            List<Fragment> fragments = getSupportFragmentManager().getFragments();
            if (!AnswerFormatter.isEmptyList(fragments)) {
                // Only fragments the support manager currently holds are refreshed; the instanceof
                // check skips fragments of any other type.
                for (Fragment fragment : fragments) {
                    if (fragment instanceof MyLectureHomeFragment) {
                        ((MyLectureHomeFragment) fragment).refresh();
                    }
                }
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The title bar is set up before the request starts, so back handling works while courses
        // are loading.
        initTitleBar();
        loadLectures();
    }

    @Override
    public void onPageSelected(int position) {
        // Indexes the same filtered list the tabs were built from; this relies on lectures having
        // been loaded before any page can be selected.
        kePrefix = LectureCourse.filterDisplayedCourses(lectures).get(position).getPrefix();
        LectureLogger.logSession(kePrefix, LectureLogger.PAGE, prevPage, LectureLogger.ACTION_ENTER);
        LectureLogger.logSession(kePrefix, LectureLogger.PAGE, prevPage, LectureLogger.ACTION_TAB);
        LectureLogger.logSession(kePrefix, LectureLogger.PAGE, prevPage, LectureLogger.ACTION_SHOW);
        LectureLogger.logSession(kePrefix, LectureLogger.PAGE, prevPage, LectureLogger.ACTION_EXPOSE);
        LectureLogger.logEvent(kePrefix, LectureLogger.PAGE, prevPage, LectureLogger.ACTION_EXPOSE);
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }

    @Override
    public String getPageId() {
        return "mycourse.page";
    }
}
