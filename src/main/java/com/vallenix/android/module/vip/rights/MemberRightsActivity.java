/*
 * Shows the member-rights screen as tabs, one per member type, and is reachable through four route
 * patterns. onCreate calls loadMemberData, which resolves the starting type (from the route,
 * memberTypes or a course lookup), shows a progress dialog and zips the tab list with trial
 * members. The observer then fills members, sets the pager adapter and calls selectMemberType,
 * which requests the home popup for the starting tab. members, selectedPosition and
 * selectedMemberTypes are shared by tab selection, analytics tracking and popup requests. Status
 * is tracked again on destroy, and member state is refreshed on destroy and on the sync broadcast.
 */
package com.vallenix.android.module.vip.rights;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Pair;
import android.view.Window;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.vallenix.android.app.ui.titlebar.TitleBar;
import com.vallenix.android.base.activity.BaseActivity;
import com.vallenix.android.business.moment.auido.FloatingAudioView;
import com.vallenix.android.business.moment.auido.FloatingAudioViewManager;
import com.vallenix.android.business.moment.bean.Article;
import com.vallenix.android.business.moment.bean.Audio;
import com.vallenix.android.business.vip.data.TrailMember;
import com.vallenix.android.business.vip.data.UserMemberState;
import com.vallenix.android.module.vip.R;
import com.vallenix.android.module.vip.rights.data.HomePopupBean;
import com.vallenix.android.module.vip.rights.data.Members;
import com.vallenix.android.module.vip.rights.teacherencourage.EncourageDialogHelper;
import com.vallenix.android.module.vip.rights.widget.RightsMemberExpiredDialog;
import com.vallenix.android.module.vip.utils.VipEventUtils;
import com.vallenix.android.retrofit.data.BaseRsp;
import com.vallenix.android.retrofit.observer.ApiObserverNew;
import com.vallenix.android.retrofit.observer.BaseApiObserver;
import com.vallenix.android.retrofit.observer.BaseObserver;
import com.vallenix.android.router.annotation.PathVariable;
import com.vallenix.android.router.annotation.RequestParam;
import com.vallenix.android.router.annotation.Route;
import com.vallenix.android.ui.tablayout.TabLayout;
import com.google.android.material.appbar.AppBarLayout;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

import unnamed.Analytics;
import unnamed.AnalyticsTags;
import unnamed.AudioPlayerManager;
import unnamed.BroadcastRegistrar;
import unnamed.CollectionUtils;
import unnamed.EventBuilder;
import unnamed.JsonUtils;
import unnamed.MemberRightsApi;
import unnamed.MemberStateService;
import unnamed.RemoteConfig;
import unnamed.StatusBarUtil;
import unnamed.UserManager;
import unnamed.UserMemberRepository;
import io.reactivex.Observer;
import androidx.fragment.app.FragmentPagerAdapter;
import io.reactivex.Observable;

/**
 * 会员权益展示
 */
@Route({"/member/rights", "/{coursePrefix}/member/center", "/{coursePrefix2}/member", "/member/center"})
public class MemberRightsActivity extends BaseActivity implements AudioPlayerManager.AudioPlayerListener {
    // The tabs in pager order. The list is empty until the member data arrives, and the observer
    // then replaces it as a whole.
    public List<Members> members = new ArrayList<>();

    @PathVariable
    public String coursePrefix;

    // Filled by the /{coursePrefix2}/member route. When it is non-empty, onCreate copies it over
    // coursePrefix.
    @PathVariable
    public String coursePrefix2;

    @BindView(R.id.view_pager)
    public ViewPager viewPager;
    @BindView(R.id.tab_layout)
    public TabLayout tabLayout;
    @BindView(R.id.title_bar)
    public TitleBar titleBar;

    @BindView(R.id.appbar_layout)
    public AppBarLayout appbarLayout;

    @BindView(R.id.floating_audio_view)
    public FloatingAudioView floatingAudioView;

    // Index of the tab last tracked as selected. It stays -1 until selectMemberType or a page
    // change sets it, and trackSelectedMember ignores a negative index.
    public int selectedPosition = -1;

    @RequestParam("memberRight")
    public int initMemberRight;
    @RequestParam("wayType")
    public int wayType;
    // The type to open on. Before the tabs arrive it may be replaced by resolveInitMemberType or
    // by the course lookup in loadMemberData.
    @RequestParam("memberType")
    public int initMemberType;
    @RequestParam("fb_source")
    public String fbSource;
    @RequestParam
    public String memberTypes;
    // Takes priority over coursePrefix when loadMemberData picks the course used to look up a
    // member type.
    @RequestParam
    public String tiCourse;

    @RequestParam
    public boolean autoDrawMember;

    @RequestParam("pageTitle")
    public String pageTitle;

    // Member types for which a home popup has already been requested on this screen, so each type
    // triggers at most one request.
    public Set<Integer> selectedMemberTypes = new HashSet<>();

    public FloatingAudioViewManager floatingAudioManager;

    // Computed once, when the class loads, from the current user id and getTodayDate. It gives the
    // stored expiry-dialog flag one key per user per day.
    public static final String expireDialogKey = String.format("key_member_expired_dialog_time_%s_%s",
            UserManager.getInstance().getUserId(), getTodayDate());

    public static String getTodayDate() {
        // Underscore-separated with unpadded month and day. The value only needs to change from
        // one day to the next for the key above.
        SimpleDateFormat format = new SimpleDateFormat("yyyy_M_d", Locale.getDefault());
        return format.format(new Date(System.currentTimeMillis()));
    }

    @Override
    public String getPageId() {
        return "vip.center";
    }

    @Override
    public int getLayoutId() {
        return R.layout.vip_member_rights_activity;
    }

    @Override
    public void setupTitleBar() {
        Window window = getWindow();
        StatusBarUtil.transparentStatusBar(window);
        StatusBarUtil.setStatusBarColor(window, Color.TRANSPARENT);
    }

    @Override
    public void onAudioStart(Audio audio) {
        // Posted with runOnUiThread so the floating view is restored on the UI thread, whatever
        // thread reports the start.
        runOnUiThread(() -> floatingAudioManager.restore());
    }

    @Override
    public void onAudioReady(Audio audio) {

    }

    @Override
    public void onProgress(int progress, int duration) {

    }

    @Override
    public void onFinished(Article article) {

    }

    // One page per Members entry. Each fragment gets the activity's extras, its own Members as
    // JSON and, when its type has one, the trial member as JSON.
    public static class MemberPagerAdapter extends FragmentPagerAdapter {
        public final List<Members> members;
        public final Bundle args;

        /**
         * Keyed by member type, which getItem matches against each tab's getMemberType.
         */
        public Map<Integer, TrailMember> trailMembers;

        public MemberPagerAdapter(FragmentManager fm, List<Members> members, Map<Integer, TrailMember> trailMembers,
                @NonNull Bundle args) {
            super(fm);
            this.members = members;
            this.trailMembers = trailMembers;
            this.args = args;
        }

        @Override
        public int getCount() {
            return members.size();
        }

        @Nullable
        @Override
        public CharSequence getPageTitle(int position) {
            return members.get(position).getTitle();
        }

        @Override
        public Fragment getItem(int position) {
            Fragment fragment = new MemberRightsFragment();
            // A fresh Bundle is used per page, so the members and trailMember entries of one page
            // never end up in another page's arguments or in the shared args.
            Bundle args = new Bundle();
            args.putAll(this.args);
            args.putString("members", JsonUtils.toJson(members.get(position)));

            int memberType = members.get(position).getMemberType();
            // Types without a trial entry get no trailMember argument at all.
            if (trailMembers.containsKey(memberType)) {
                args.putString("trailMember", JsonUtils.toJson(trailMembers.get(memberType)));
            }
            fragment.setArguments(args);
            return fragment;
        }
    }

    // Observer for the zipped member data. Both outcomes dismiss the progress dialog that
    // loadMemberData shows before subscribing.
    public Observer<Pair<List<Members>, Map<Integer, TrailMember>>> createMemberObserver() {
        return new BaseObserver<Pair<List<Members>, Map<Integer, TrailMember>>>(this) {
            @Override
            public void onFailed(int code, Throwable error) {
                super.onFailed(code, error);
                getDialogManager().dismiss();
            }

            @Override
            public void onSuccess(@NonNull Pair<List<Members>, Map<Integer, TrailMember>> ret) {
                getDialogManager().dismiss();
                MemberRightsActivity.this.members = ret.first;
                // Writing the resolved type back into the intent puts it in the extras that every
                // page copies, so fragments see it even when it came from memberTypes or the
                // course lookup.
                if (getIntent() != null && initMemberType > 0) {
                    getIntent().putExtra("memberType", initMemberType);
                }
                // The adapter is set before selectMemberType so that setCurrentItem has pages to
                // move to. A null intent falls back to an empty Bundle, since the adapter requires
                // a non-null one.
                viewPager.setAdapter(new MemberPagerAdapter(getSupportFragmentManager(),
                        ret.first, ret.second, getIntent() == null ? new Bundle() : getIntent().getExtras()));
                selectMemberType(initMemberType);
            }
        };
    }

    // With autoJump true, the method sends event 30001 and also fetches the type name for a
    // separate event that carries wayType. With false, it sends 30002. For example, memberType 3
    // with an active membership gives status "1", member_type "3" and page_id "memberright_3".
    public final void reportMemberStatus(String fbSource, int memberType, boolean vipStatus, String userType, boolean autoJump) {
        String eventType;
        if (autoJump) {
            eventType = "30001";
            MemberStateService.getInstance().getMemberTypeName(memberType).subscribe(new ApiObserverNew<String>(this) {
                @Override
                public void onSuccess(String user_member_type) {
                    Analytics.trackEvent(10012908L, "way", wayType,
                            "user_type", userType,
                            "member_type", user_member_type);
                }
            });
        } else {
            eventType = "30002";
        }

        Map<String, String> extra = new HashMap<>();
        extra.put("status", String.valueOf(vipStatus ? 1 : 0));
        extra.put("fb_source", fbSource);
        extra.put("member_type", String.valueOf(memberType));
        String bizExts = JsonUtils.toJson(extra);

        // The map can be reused because bizExts already holds the JSON of its first contents. It
        // is then refilled with the timestamp, page id and event id.
        extra.clear();
        extra.put("ts", System.currentTimeMillis() + "");
        extra.put("page_id", "memberright_" + memberType);
        extra.put("event_id", eventType);
        AnalyticsTags.getInstance().track("", extra, bizExts);
    }

    // For types [1, 3, 5] with initMemberType 3, the pager moves to index 1, and its
    // onPageSelected does the tracking. With 1 (found at index 0) or 7 (absent), selected stays
    // false, and tab 0 is tracked and recorded directly here.
    public void selectMemberType(int initMemberType) {
        boolean selected = false;
        for (int i = 0; i < members.size(); i++) {
            if (members.get(i).getMemberType() == initMemberType && i != 0) {// tabposition = 0 时 不会有 pageSelected 事件
                viewPager.setCurrentItem(i);
                selected = true;
                break;
            }
        }

        if (!selected) {
            // Source 0 with destination -1: a 30001 report and a page view for the first tab, with
            // no second report.
            trackSelectedMember(members, 0, -1, false);
            selectedPosition = 0;
        }
        // With no tabs, nothing is tracked and no popup is requested. Recording the requested type
        // stops a later selection of that type from requesting the teacher popup again.
        if (members.size() > 0) {
            // The found type is used when the requested tab exists. Otherwise the first tab's type
            // is used, matching the tab the pager shows.
            int popupMemberType = selected ? initMemberType : members.get(0).getMemberType();
            loadHomePopup(popupMemberType);
            selectedMemberTypes.add(popupMemberType);
        }
    }

    // popType 2 with a teacher-encourage payload opens that dialog. popType 1 opens the expiry
    // dialog only when today's flag is unset, the content lists expiring types and the expiring
    // day is 1. The flag is stored before the dialog is shown, so later responses on the same day
    // skip it.
    public final void loadHomePopup(int initMemberType) {
        MemberRightsApi.getInstance().getHomePopup(initMemberType)
                .subscribe(new BaseApiObserver<BaseRsp<HomePopupBean>>(this) {
                    @Override
                    public void onSuccess(@NonNull BaseRsp<HomePopupBean> baseRsp) {
                        if (baseRsp.getData() == null) {
                            return;
                        }
                        HomePopupBean homePopupBean = baseRsp.getData();
                        if (homePopupBean.getPopType() == 2 &&
                                homePopupBean.getTeacherEncourage() != null) { //老师鼓励
                            new EncourageDialogHelper().fetchAndShow(MemberRightsActivity.this,
                                    homePopupBean.getTeacherEncourage().activityId, initMemberType);
                        } else if (!RemoteConfig.get("host.member.rights.pref", expireDialogKey, false)
                                && // 过期弹窗，一天弹一次
                                homePopupBean.getPopType() == 1 && // 到期提醒弹窗
                                homePopupBean.getMemberExpireContent() != null &&
                                !CollectionUtils.isEmpty(homePopupBean.getMemberExpireContent().getExpiringMemberTypes()) &&
                                homePopupBean.getMemberExpireContent().getExpiringDay() == 1) {
                            RemoteConfig.put("host.member.rights.pref", expireDialogKey, true);
                            showExpiredDialog(homePopupBean.getMemberExpireContent());
                        }
                    }
                });
    }

    // Returns without showing anything when there are no expiring types. Otherwise it shows the
    // dialog for the current initMemberType and reports that type's name.
    public final void showExpiredDialog(HomePopupBean.MemberExpireContent memberExpireContent) {
        if (memberExpireContent == null || CollectionUtils.isEmpty(memberExpireContent.getExpiringMemberTypes())) {
            return;
        }
        RightsMemberExpiredDialog dialog = new RightsMemberExpiredDialog(this, getDialogManager(), fbSource);
        dialog.setData(memberExpireContent.getMemberSaleCenterId(), memberExpireContent.getExpiringDay(),
                memberExpireContent.getExpiringMemberTypes(), initMemberType);
        dialog.show();
        MemberStateService.getInstance().getMemberTypeName(initMemberType).subscribe(new ApiObserverNew<String>(this) {
            @Override
            public void onSuccess(String member_type) {
                Analytics.trackEvent(10012919L, "member_type", member_type);
            }
        });
    }

    // Makes the same request as loadHomePopup but acts only on teacher encouragement. Because tabs
    // reached by swiping use this method, the expiry dialog is only considered for the starting
    // tab.
    public final void showTeacherEncourage(int initMemberType) {
        MemberRightsApi.getInstance().getHomePopup(initMemberType)
                .subscribe(new BaseApiObserver<BaseRsp<HomePopupBean>>(this) {
                    @Override
                    public void onSuccess(@NonNull BaseRsp<HomePopupBean> baseRsp) {
                        if (baseRsp.getData() == null) {
                            return;
                        }
                        HomePopupBean homePopupBean = baseRsp.getData();
                        if (homePopupBean.getPopType() == 2 &&
                                homePopupBean.getTeacherEncourage() != null) {
                            new EncourageDialogHelper().fetchAndShow(MemberRightsActivity.this,
                                    homePopupBean.getTeacherEncourage().activityId, initMemberType);
                        }
                    }
                });
    }

    public final void refreshMemberState() {
        UserMemberRepository.getInstance().refresh();
    }

    // zip waits for both requests and emits one Pair of the tab list and the trial-member map. An
    // error from either source goes to the observer's onFailed instead.
    public final Observable<Pair<List<Members>, Map<Integer, TrailMember>>> createMemberSource() {
        return Observable.zip(
                MemberStateService.getInstance().getTrailMembers(),
                MemberRightsApi.getInstance().getMembers(),
                (trailMember, data) -> new Pair<>(data.getData(), trailMember));
    }

    @Override
    public void onBroadcast(Intent intent) {
        // Matches the action registered in createBroadcastRegistrar. The type name is reported for
        // initMemberType, not for the tab currently shown.
        if (intent.getAction().equals("sync.member.status")) {
            MemberStateService.getInstance().getMemberTypeName(initMemberType).subscribe(new ApiObserverNew<String>(this) {
                @Override
                public void onSuccess(String member_type) {
                    Analytics.trackEvent(10012921L, "member_type", member_type);
                }
            });
            refreshMemberState();
        }
    }

    @Override
    public BroadcastRegistrar createBroadcastRegistrar() {
        BroadcastRegistrar registrar = super.createBroadcastRegistrar();
        registrar.addReceiver("sync.member.status", this);
        return registrar;
    }

    // Returns the first state whose type matches, or null when none does. trackSelectedMember
    // passes that result on to getUserType and VipEventUtils.
    public final UserMemberState findMemberStateByType(Integer memberType, Collection<UserMemberState> userMemberStates) {
        for (UserMemberState userMemberState : userMemberStates) {
            if (memberType == userMemberState.getMemberType()) {
                return userMemberState;
            }
        }
        return null;
    }

    // True only when a state of that type is also an active member. A non-member entry of the same
    // type gives false.
    public final boolean hasActiveMemberOfType(int vipOfTag, Collection<UserMemberState> userMemberStates) {
        for (UserMemberState state : userMemberStates) {
            if (vipOfTag == state.getMemberType() && state.isMember()) {
                return true;
            }

        }
        return false;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (CollectionUtils.isNotEmpty(pageTitle)) {
            titleBar.setTitle(pageTitle);
        }
        // 申论改名shenlun
        if ("essay".equals(coursePrefix2)) {coursePrefix2 = "shenlun";}
		// This runs after the essay rename, so coursePrefix2 from the /{coursePrefix2}/member
		// route decides the course that loadMemberData uses.
		if (!TextUtils.isEmpty(coursePrefix2)) {
            coursePrefix = coursePrefix2;
        }
        // The data load starts before the pager is wired. The tabs stay empty until the observer
        // sets the adapter.
        loadMemberData();
        tabLayout.setupWithViewPager(viewPager);
        setupPageListener();
        initFloatingAudio();
        AudioPlayerManager.getInstance().addListener(this);

        // The title bar fades as the app bar collapses, with alpha = (height - |offset|) / height.
        // For example, a height of 100 and an offset of -40 gives 0.6, and an offset of -100 gives
        // 0.
        appbarLayout.addOnOffsetChangedListener((appBarLayout, i) ->
                titleBar.setAlpha((float) (titleBar.getHeight() - Math.abs(i)) / titleBar.getHeight()));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Passing the same index as source and destination with trackOnly true sends a single
        // 30002 report for the last tab tracked.
        trackSelectedMember(members, selectedPosition, selectedPosition, true);
        AudioPlayerManager.getInstance().removeListener(this);
        refreshMemberState();
    }

    // srcIndex picks the tab whose status is reported, and an invalid index or an empty list does
    // nothing. With trackOnly false, the source gets 30001, a valid dstIndex gets 30002 using the
    // source's userType, and a page view is reported. With trackOnly true, only the source's 30002
    // is sent.
    public final void trackSelectedMember(List<Members> members, int srcIndex, int dstIndex, boolean trackOnly) {
        if (srcIndex < 0 || CollectionUtils.isEmpty(members) || members.size() <= srcIndex) {
            return;
        }
        final int memberType = members.get(srcIndex).getMemberType();
        UserMemberRepository.getInstance()
            .getUserMemberStates()
            .subscribe(new ApiObserverNew<Collection<UserMemberState>>() {
                @Override
                public void onSuccess(Collection<UserMemberState> data) {
                    boolean vipStatus = hasActiveMemberOfType(memberType, data);
                    UserMemberState memberState = findMemberStateByType(memberType, data);
                    String userType = MemberStateService.getInstance().getUserType(memberState);

                    if (trackOnly) {
                        reportMemberStatus(fbSource, memberType, vipStatus, userType, false);
                    } else {
                        reportMemberStatus(fbSource, memberType, vipStatus, userType, true);

                        if (dstIndex >= 0 && members.size() > dstIndex) {
                            int dstMemberType = members.get(dstIndex).getMemberType();
                            boolean dstVipStatus = hasActiveMemberOfType(dstMemberType, data);
                            reportMemberStatus(fbSource, dstMemberType, dstVipStatus, userType, false);
                        }

                        EventBuilder pageViewBuilder = VipEventUtils.buildEvent("会员中心页", memberState);
                        pageViewBuilder.addIntentParams(getIntent());
                        pageViewBuilder.report("fb_vip_pageview");
                    }
                }
            });
    }

    public final void setupPageListener() {
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // The new tab is the source and the previous tab the destination. This runs before
                // selectedPosition is overwritten.
                trackSelectedMember(members, position, selectedPosition, false);
                selectedPosition = position;

                if (members != null) {
                    int initMemberType = members.get(position).getMemberType();
                    // Only the first visit to a type requests the teacher popup. The type handled
                    // in selectMemberType is already in the set.
                    if (!selectedMemberTypes.contains(initMemberType)) {
                        showTeacherEncourage(initMemberType);
                        selectedMemberTypes.add(initMemberType);
                    }
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    // The course comes from tiCourse first, then coursePrefix. When no positive type is known and
    // a course exists, the course's member info is fetched first and its type replaces
    // initMemberType before the member lists are requested. Otherwise the lists are requested
    // directly.
    public final void loadMemberData() {
        final String course;
        if (!TextUtils.isEmpty(tiCourse)) {
            course = tiCourse;
        } else if (!TextUtils.isEmpty(coursePrefix)) {
            course = coursePrefix;
        } else {
            course = null;
        }

        Observable<Pair<List<Members>, Map<Integer, TrailMember>>> observable;
        initMemberType = resolveInitMemberType();
        if (initMemberType <= 0 && !TextUtils.isEmpty(course)) {
            observable = MemberStateService.getInstance()
                    .getMemberInfo(course)
                    .flatMap(info -> {
                        // Set inside the chain so that the observer's selectMemberType sees the
                        // course's type.
                        initMemberType = info.getMemberType();
                        return createMemberSource();
                    });

        } else {
            observable = createMemberSource();
        }
        // Shown before subscribing, and dismissed in both onSuccess and onFailed of
        // createMemberObserver.
        getDialogManager().showProgress(this, "");
        observable.subscribe(createMemberObserver());
    }

    // memberTypes 为逗号分隔的会员类型，取第一个合法值，都不合法时返回 -1
    public final int resolveInitMemberType() {
        // A positive type from the route wins over memberTypes.
        if (initMemberType > 0) {
            return initMemberType;
        }
        int initMemberTypeDefault = -1;
        if (!TextUtils.isEmpty(memberTypes)) {
            // For example, "a,12,5" gives 12. "x,,y" gives -1, because empty and non-digit items
            // are skipped.
            String[] values = memberTypes.split(",");
            for (String value : values) {
                if (!TextUtils.isEmpty(value) && TextUtils.isDigitsOnly(value)) {
                    initMemberTypeDefault = Integer.parseInt(value);
                    break;
                }
            }
        }
        return initMemberTypeDefault;
    }

    public final void initFloatingAudio() {
        // Attached to this activity's lifecycle, so the manager can follow the screen's lifecycle
        // events.
        floatingAudioManager = new FloatingAudioViewManager();
        floatingAudioManager.attach(this, getLifecycle(), floatingAudioView);
    }
}
