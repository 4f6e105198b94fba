/*
 * Sign-in page. On creation it fetches SignInInfo, checks the user in unless isCheckedInToday
 * reports it done, and claims a task award when a positive taskAwardId is present. Every fetch
 * goes through loadSignInInfo, which rebinds the header, notification switch, check-in list, task
 * list and banners. It also stores the result in latestSignInInfo, the copy that later click
 * handlers read. Check-in, task claims and the notification switch each call SignInApi and then
 * update the UI or reload on success. The two inner adapters are created on the first bind; later
 * binds only swap in new lists.
 */
package com.vallenix.android.moment.home.feed.signin;

import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Color;
import android.graphics.Rect;
import android.os.Bundle;
import android.text.format.DateUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SpanUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.vallenix.android.app.ui.titlebar.TitleBar;
import com.vallenix.android.base.activity.BaseActivity;
import com.vallenix.android.common.activity.FbActivity;
import com.vallenix.android.moment.R;
import com.vallenix.android.moment.databinding.MomentSigninActivityBinding;
import com.vallenix.android.moment.home.feed.data.SignInInfo;
import com.vallenix.android.retrofit.observer.BaseRspObserver;
import com.vallenix.android.router.annotation.RequestParam;
import com.vallenix.android.router.annotation.Route;
import com.vallenix.android.viewbinding.ViewBinding;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.ArrayList;
import java.util.List;

import unnamed.Consumer;
import unnamed.DensityUtils;
import unnamed.EventTracker;
import unnamed.OrientationUtils;
import unnamed.Router;
import unnamed.SchemeRouter;
import unnamed.SignInApi;
import unnamed.SignInDetailViewHolder;
import unnamed.SignInSuccessDialog;
import unnamed.TaskAwardViewHolder;
import unnamed.CollectionUtils;
import unnamed.WindowUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;

@Route("/moment/signin")
public class SignInActivity extends BaseActivity {
    /**
     * Created on the first bindTaskAwards call and reused after that; later binds only replace its
     * list.
     */
    private TaskAwardAdapter taskAwardAdapter;
    /**
     * Created on the first bindCheckInDetails call together with the list's layout manager, scroll
     * position and decoration.
     */
    private SignInDetailAdapter signInDetailAdapter;
    /**
     * Last SignInInfo bound. The check-in list click and the task claim callback read it, so they
     * act on the newest data rather than the info present when the adapters were built.
     */
    private SignInInfo latestSignInInfo;
    @ViewBinding
    public MomentSigninActivityBinding binding;
    /**
     * A positive value makes onCreate claim that award after the first successful load, and
     * changes the prev_page value of the check-in event.
     */
    @RequestParam
    public int taskAwardId;

    @Override
    public void setupTitleBar() {
        // Instead of configuring a title bar, this override draws the page under a transparent
        // status bar in light status bar mode.
        WindowUtils.setFullScreen(getWindow());
        WindowUtils.setStatusBarColor(getWindow(), Color.TRANSPARENT);
        WindowUtils.setLightStatusBar(getWindow());
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Check-in and the optional claim wait for the first load, because checkIn needs today's
        // record; if that load fails, neither runs.
        loadSignInInfo(signInInfo -> {
            // trackCheckIn receives true when the user was already checked in or the reward
            // request succeeded, and false when it failed.
            checkIn(signInInfo, checked -> trackCheckIn(checked));
            if (taskAwardId > 0) {
                claimTaskAward(getBaseActivity(), signInInfo, taskAwardId, false);
            }
        });

        binding.titleBar.setListener(new TitleBar.Listener() {
            @Override
            public void onRightClick() {
                super.onRightClick();
                // The title bar's right action opens a new rules dialog on every tap.
                new RuleDialog(SignInActivity.this).show();
            }
        });
    }

    /**
     * consumer may be null, as from the list click. It is called synchronously when the user is
     * already checked in, and otherwise once from the reward response.
     */
    private void checkIn(@NonNull final SignInInfo signInInfo, final Consumer<Boolean> consumer) {
        if (isCheckedInToday(signInInfo)) {
            if (consumer != null) {
                consumer.accept(true);
            }
            return;
        }

        SignInApi.getInstance().getCheckInReward()
                .subscribe(new BaseRspObserver<Integer>(this) {
                    @Override
                    public void onFailed(int code, Throwable e) {
                        super.onFailed(code, e);
                        if (consumer != null) {
                            consumer.accept(false);
                        }
                    }

                    @Override
                    public void onSuccess(@NonNull Integer integer) {
                        // The integer returned by the reward request is the amount shown in the
                        // success dialog.
                        new SignInSuccessDialog(getBaseActivity(), integer).show();
                        // Reloads with a null consumer so the refreshed info rebinds the page
                        // without starting another check-in.
                        loadSignInInfo(null);
                        if (consumer != null) {
                            consumer.accept(true);
                        }
                    }
                });
    }

    /**
     * taskAward is the id sent to the server and used for the analytics label. sourceSignIn is
     * false for the claim started from onCreate and true for claims from the task list.
     */
    public void claimTaskAward(FbActivity activity, final SignInInfo signInInfo, int taskAward, boolean sourceSignIn) {
        SignInApi.getInstance().claimTaskAward(taskAward)
                .subscribe(new BaseRspObserver<Integer>(activity) {
                    @Override
                    public void onSuccess(@NonNull Integer integer) {
                        showDrawCoinToast(activity, integer);
                        loadSignInInfo(null);
                        // Tracking uses the signInInfo passed in, so checkin_day comes from the
                        // info held before the reload just above.
                        trackCheckInMoney(signInInfo, taskAward, sourceSignIn);
                    }
                });
    }

    /**
     * Each successful load rebinds the whole page before handing the info to consumer, so consumer
     * code sees views already updated; a failed load calls nothing here.
     */
    private void loadSignInInfo(Consumer<SignInInfo> consumer) {
        SignInApi.getInstance().getSignInInfo()
                .subscribe(new BaseRspObserver<SignInInfo>(this) {

                    @Override
                    public void onSuccess(@NonNull SignInInfo signInInfo) {
                        bindSignInInfo(signInInfo);
                        if (consumer != null) {
                            consumer.accept(signInInfo);
                        }
                    }
                });
    }

    /**
     * Checks the first detail dated today and returns whether its status equals 1; a null or empty
     * list returns false, which lets checkIn proceed. For example, [yesterday status 1, today
     * status 0] gives false, so the reward is requested.
     */
    private boolean isCheckedInToday(@NonNull SignInInfo signInInfo) {
        if (CollectionUtils.isNotEmpty(signInInfo.checkInDetails)) {
            for (final SignInInfo.SignInDetail detail : signInInfo.checkInDetails) {
                if (DateUtils.isToday(detail.dateTimestamp)) {
                    return detail.status == 1;
                }
            }
            // 列表中没有今天的记录时视为已签到
            return true;
        }
        return false;
    }

    @Override
    public void onConfigurationChanged(@NonNull Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Removing before adding keeps a single instance and makes RecyclerView ask for offsets
        // again, so the spacing follows the new screen width after rotation.
        binding.checkInList.removeItemDecoration(itemDecoration);
        binding.checkInList.addItemDecoration(itemDecoration);
    }

    /**
     * Right offset for each check-in cell, sized so that up to seven 35 dp cells share the width
     * left after the side paddings.
     */
    private RecyclerView.ItemDecoration itemDecoration = new RecyclerView.ItemDecoration() {
        @Override
        public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
            super.getItemOffsets(outRect, view, parent, state);

            // All sizes are converted to pixels first, so the arithmetic below is in px.
            int itemWidth = DensityUtils.dp2px(35.0F);
            int space = DensityUtils.dp2px(10.0F);
            int paddingHorizontal = DensityUtils.dp2px(30.0F);
            int recyclerViewPadding = getResources().getDimensionPixelSize(R.dimen.moment_signin_recycler_padding);
            int screenWidth = OrientationUtils.getScreenWidth();
            int sub = screenWidth - paddingHorizontal * 2 - recyclerViewPadding;
            // 按可见项数（最多 7 项）均分剩余宽度作为右间距
            int preview = sub / (itemWidth + space);
            int previewItem = preview >= 7 ? 7 : preview;
            outRect.right = (sub - (previewItem * itemWidth)) / previewItem;
        }
    };

    private void bindSignInInfo(@NonNull SignInInfo signInInfo) {
        // Stored before binding so the click handlers created during these binds already see this
        // info.
        latestSignInInfo = signInInfo;
        bindHeader(signInInfo);
        bindNotification(signInInfo);
        bindCheckInDetails(signInInfo);
        bindTaskAwards(signInInfo);
        bindBanners(signInInfo);
    }

    private void bindBanners(@NonNull SignInInfo signInInfo) {
        // A null or empty bannerList hides the whole banner container.
        if (CollectionUtils.isNotEmpty(signInInfo.bannerList)) {
            binding.bannerContainer.setVisibility(View.VISIBLE);

            // Only the first two banners are shown; any further entries in bannerList are ignored.
            final SignInInfo.Banner banner1 = signInInfo.bannerList.get(0);
            Glide.with(binding.firstBanner).load(banner1.phonePicUrl)
                    .apply(new RequestOptions().transform(
                            new CenterCrop(),
                            new RoundedCorners(DensityUtils.dp2px(12.0F))
                    ))
                    .into(binding.firstBanner);
            binding.firstBanner.setOnClickListener((v) -> {
                SchemeRouter.getInstance().open(getBaseActivity(), banner1.jumpUrl);
                trackBannerClick(signInInfo, banner1);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            });
            if (signInInfo.bannerList.size() > 1) {
                final SignInInfo.Banner banner2 = signInInfo.bannerList.get(1);
                binding.secondBanner.setVisibility(View.VISIBLE);
                Glide.with(binding.secondBanner).load(banner2.phonePicUrl)
                        .apply(new RequestOptions().transform(
                                new CenterCrop(),
                                new RoundedCorners(DensityUtils.dp2px(12.0F))
                        ))
                        .into(binding.secondBanner);
                binding.secondBanner.setOnClickListener((v) -> {
                    SchemeRouter.getInstance().open(getBaseActivity(), banner2.jumpUrl);
                    trackBannerClick(signInInfo, banner2);
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                });
            } else {
                // INVISIBLE rather than GONE keeps the second slot's space in the layout when
                // there is only one banner.
                binding.secondBanner.setVisibility(View.INVISIBLE);
            }
        } else {
            binding.bannerContainer.setVisibility(View.GONE);
        }
    }

    private void bindCheckInDetails(@NonNull SignInInfo signInInfo) {
        // A null list is replaced inside the SignInInfo itself, so the adapter and the scan below
        // always get a list.
        if (signInInfo.checkInDetails == null) {
            signInInfo.checkInDetails = new ArrayList<>();
        }
        if (signInDetailAdapter == null) {
            signInDetailAdapter = new SignInDetailAdapter(signInInfo.checkInDetails);
            signInDetailAdapter.setOnItemClickListener((v) -> {
                // Tapping any day runs checkIn with the newest info and no callback, so no
                // check-in event is tracked; if today is already done, it returns without a
                // request.
                checkIn(latestSignInInfo, null);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            });
            LinearLayoutManager layoutManager = new LinearLayoutManager(getBaseActivity(), LinearLayoutManager.HORIZONTAL, false);
            binding.checkInList.setLayoutManager(layoutManager);
            binding.checkInList.setAdapter(signInDetailAdapter);
            binding.checkInList.setNestedScrollingEnabled(false);

            // 自动滚动到指向当日签到的位置
            for (final SignInInfo.SignInDetail detail : signInInfo.checkInDetails) {
                // The scroll runs only when the adapter is first created, so later reloads keep
                // the user's position; it places today's cell 116 dp from the list's start.
                if (DateUtils.isToday(detail.dateTimestamp)) {
                    int index = signInInfo.checkInDetails.indexOf(detail);
                    layoutManager.scrollToPositionWithOffset(index, DensityUtils.dp2px(116.0F));
                    break;
                }
            }
            // Added only here; onConfigurationChanged later removes and re-adds this same
            // instance.
            binding.checkInList.addItemDecoration(itemDecoration);
        } else {
            // Later loads swap in the new list and redraw every cell.
            signInDetailAdapter.setCheckInDetails(signInInfo.checkInDetails);
            signInDetailAdapter.notifyDataSetChanged();
        }
    }

    private void trackCheckIn(boolean checked) {
        final EventTracker instance = EventTracker.getInstance();
        instance.reset();
        // prev_page tells entry with a task award id apart from the default entry.
        instance.putString("prev_page", taskAwardId > 0 ? "任务领取奖励" : "发现推荐入口");
        instance.putString("checkin", checked ? "已签到" : "未签到");
        instance.submit("fb_discovery_checkin");
    }

    private void trackCheckInMoney(final SignInInfo signInInfo, int taskAward, boolean fromSignIn) {
        // taskAward selects the getmoney_type label, and fromSignIn selects the prev_page value.
        final String typeString = getTypeLabel(taskAward);
        final EventTracker instance = EventTracker.getInstance();
        instance.reset();
        instance.putInt("checkin_day", signInInfo.consecutiveDate);
        instance.putString("prev_page", fromSignIn ? "签到页面" : "发现任务页面");
        instance.putString("getmoney_type", typeString);
        instance.submit("fb_discovery_checkin_money");
    }

    private void trackBannerClick(final SignInInfo signInInfo, final SignInInfo.Banner banner) {
        final EventTracker instance = EventTracker.getInstance();
        instance.reset();
        instance.putInt("checkin_day", signInInfo.consecutiveDate);
        instance.putString("activity_type", banner.name);
        instance.submit("fb_discovery_checkin_activity");
    }

    private void bindTaskAwards(@NonNull SignInInfo signInInfo) {
        if (signInInfo.taskAwardList == null) {
            signInInfo.taskAwardList = new ArrayList<>();
        }
        if (taskAwardAdapter == null) {
            // Claims use latestSignInInfo rather than the info of this first bind, and mark the
            // source as the sign-in page; the refresh callback ignores its id and only reloads.
            taskAwardAdapter = new TaskAwardAdapter(signInInfo.taskAwardList, taskAwardId -> {
                claimTaskAward(this, latestSignInInfo, taskAwardId, true);
            }, taskAwardId -> {
                loadSignInInfo(null);
            });
            binding.taskList.setLayoutManager(new LinearLayoutManager(getBaseActivity(), LinearLayoutManager.VERTICAL, false));
            binding.taskList.setAdapter(taskAwardAdapter);
            binding.taskList.setNestedScrollingEnabled(false);
            // Every task row, the first included, gets a 24 dp top gap.
            binding.taskList.addItemDecoration(new RecyclerView.ItemDecoration() {
                @Override
                public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                    super.getItemOffsets(outRect, view, parent, state);
                    outRect.top = DensityUtils.dp2px(24.0F);
                }
            });
        } else {
            taskAwardAdapter.setTaskAwards(signInInfo.taskAwardList);
            taskAwardAdapter.notifyDataSetChanged();
        }
    }

    private void bindNotification(@NonNull SignInInfo signInInfo) {
        // The switch reflects the server setting on every rebind, and its listener is replaced
        // each time.
        binding.notificationSwitch.setSelected(signInInfo.setNotification);
        binding.notificationSwitch.setOnClickListener((v) -> {
            // The requested state is the inverse of the current one; the switch is changed only
            // inside the response, so a request that fails outright leaves it untouched.
            final boolean selected = !binding.notificationSwitch.isSelected();
            SignInApi.getInstance().setNotification(selected)
                    .subscribe(new BaseRspObserver<Boolean>(getBaseActivity()) {
                        @Override
                        public void onSuccess(@NonNull Boolean aBoolean) {
                            // 接口成功才更改 UI，否则回到选择前状态。
                            if (aBoolean) {
                                binding.notificationSwitch.setSelected(selected);
                            } else {
                                binding.notificationSwitch.setSelected(true != selected);
                            }
                        }
                    });
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
    }

    private void bindHeader(@NonNull SignInInfo signInInfo) {
        Glide.with(binding.avatar).load(signInInfo.avatarUrl).into(binding.avatar);
        // Builds text such as "12 天", with the number bold at 24 sp and the unit at 13 sp; the
        // total-days field below uses the same style.
        SpanUtils.with(binding.consecutiveDays)
                .append(String.valueOf(signInInfo.consecutiveDate))
                .setBold()
                .setFontSize(24, true)
                .append(" 天")
                .setFontSize(13, true)
                .create();
        SpanUtils.with(binding.totalCheckInDays)
                .append(String.valueOf(signInInfo.totalCheckInDate))
                .setBold()
                .setFontSize(24, true)
                .append(" 天")
                .setFontSize(13, true)
                .create();
        binding.totalPoints.setText(String.valueOf(signInInfo.totalPoints));
        binding.pointsContainer.setOnClickListener((v) -> {
            // 跳转到我的积分
            Router.getInstance().open(getBaseActivity(), "/my/points");
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
    }

    /**
     * Ids 1 to 5 map to their task labels; any other value, including 0, falls back to "签到".
     */
    private static String getTypeLabel(int taskAward) {
        String result;
        switch (taskAward) {
            case 1:
                result = "文章";
                break;
            case 2:
                result = "经验帖";
                break;
            case 3:
                result = "发布帖子";
                break;
            case 4:
                result = "评论";
                break;
            case 5:
                result = "转发";
                break;
            default:
                result = "签到";
                break;
        }
        return result;
    }

    /**
     * Shows the claimed points in a custom layout inside a centered toast, e.g. 20 becomes "+20".
     */
    private void showDrawCoinToast(Context context, @NonNull Integer integer) {
        final View coinToastView = View.inflate(context, R.layout.moment_sign_in_draw_coin_toast, null);
        final TextView coin = coinToastView.findViewById(R.id.coin);
        coin.setText(String.format("+%d", integer));
        final ToastUtils toast = ToastUtils.make();
        toast.setGravity(Gravity.CENTER, 0, 0);
        toast.show(coinToastView);
    }

    /**
     * Task list adapter. It holds the list by reference and passes both callbacks to each row's
     * bind, so a new list needs setTaskAwards followed by notifyDataSetChanged.
     */
    class TaskAwardAdapter extends RecyclerView.Adapter {
        private List<SignInInfo.TaskAward> taskAwards;
        Consumer<Integer> onClaim;
        Consumer<Integer> onRefresh;

        public TaskAwardAdapter(List<SignInInfo.TaskAward> taskAwards, Consumer<Integer> consumer, Consumer<Integer> onRefresh) {
            this.taskAwards = taskAwards;
            this.onClaim = consumer;
            this.onRefresh = onRefresh;
        }

        public void setTaskAwards(List<SignInInfo.TaskAward> taskAwards) {
            this.taskAwards = taskAwards;
        }

        @Override
        public int getItemCount() {
            return taskAwards.size();
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            // The cast holds because onCreateViewHolder creates only TaskAwardViewHolder
            // instances; the adapter has a single view type.
            final TaskAwardViewHolder taskAwardViewHolder = (TaskAwardViewHolder) holder;
            final SignInInfo.TaskAward taskAward = taskAwards.get(position);
            taskAwardViewHolder.bind(taskAward, onClaim, onRefresh);
        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new TaskAwardViewHolder(SignInActivity.this, parent);
        }
    }

    /**
     * Check-in day adapter. Every row gets the same click listener, which stays null until
     * setOnItemClickListener is called.
     */
    class SignInDetailAdapter extends RecyclerView.Adapter {
        private List<SignInInfo.SignInDetail> checkInDetails;
        private View.OnClickListener clickListener;

        public SignInDetailAdapter(List<SignInInfo.SignInDetail> checkInDetails) {
            this.checkInDetails = checkInDetails;
        }

        public void setCheckInDetails(List<SignInInfo.SignInDetail> checkInDetails) {
            this.checkInDetails = checkInDetails;
        }

        public void setOnItemClickListener(View.OnClickListener clickListener) {
            this.clickListener = clickListener;
        }

        @Override
        public int getItemCount() {
            return checkInDetails.size();
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            // As with the task adapter, only SignInDetailViewHolder instances are created, so this
            // cast holds.
            SignInDetailViewHolder signInDetailViewHolder = (SignInDetailViewHolder) holder;
            final SignInInfo.SignInDetail signInDetail = checkInDetails.get(position);
            signInDetailViewHolder.bind(signInDetail, clickListener);
        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new SignInDetailViewHolder(parent);
        }
    }
}
