/*
 * Runs the settings screen. onCreate sets up the live-reminder switch, title-bar menu and
 * about-cell red dot, then starts async loads for the reminder state, welcome audio and popup
 * configuration, whose results show, hide or restyle cells. onResume recomputes the cache size in
 * an AsyncTask; tapping the clean-cache cell runs a CleanCacheThread that deletes unused cache
 * files through the same forEachCacheFile walk and posts message 1 to cleanHandler to reset the
 * shown size. Starting a clean cancels the pending size task and any earlier thread, and onDestroy
 * cancels both. Clicks on bound cells arrive at onClick, which dispatches by view id.
 */
package com.vallenix.android.setting.setting;

import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.vallenix.android.app.ui.titlebar.TitleBar;
import com.vallenix.android.base.activity.BaseActivity;
import com.vallenix.android.business.upgrade.UpgradeRedDotManager;
import com.vallenix.android.common.FbAppConfig;
import com.vallenix.android.common.ui.SwitchProfileItem;
import com.vallenix.android.module.account.privacy.PrivacyManager;
import com.vallenix.android.retrofit.observer.BaseApiObserver;
import com.vallenix.android.retrofit.observer.BaseRspObserver;
import com.vallenix.android.router.annotation.Route;
import com.vallenix.android.setting.R;
import com.vallenix.android.setting.account.AccountItemLayout;
import com.vallenix.android.setting.base.entry.SettingEntry;
import com.vallenix.android.setting.base.recommend.RecommendManager;
import com.vallenix.android.setting.base.welcome.SavedAudioInfo;
import com.vallenix.android.setting.base.welcome.WelcomeAudioManager;
import com.vallenix.android.module.share.complain.ComplainActivity;
import com.vallenix.android.setting.feedback.FeedbackActivity;
import com.vallenix.android.setting.livenotify.LiveNotifySettingManager;

import java.io.File;
import java.util.concurrent.atomic.AtomicLong;

import unnamed.ViewModelFactory;
import unnamed.CollectionUtils;
import unnamed.RouteRequest;
import unnamed.RedDotProducer;
import unnamed.Consumer;
import unnamed.LoginLauncher;
import unnamed.Router;
import unnamed.AgreementUrls;
import unnamed.UserManager;
import unnamed.ToastHelper;
import unnamed.CacheChecker;
import unnamed.PopupMenu;
import unnamed.CacheDirs;
import unnamed.ServicePhoneHelper;
import unnamed.SettingService;
import unnamed.DensityUtils;
import unnamed.LogConstants;
import unnamed.FileSizeFormatter;
import unnamed.Analytics;
import unnamed.FileUtils;
import unnamed.BroadcastRegistrar;

@Route("/profile/settings")
public class SettingsActivity extends BaseActivity implements BroadcastRegistrar.BroadcastListener {
    @BindView(R.id.title_bar)
    public TitleBar titleBar;

    @BindView(R.id.cell_live_alert)
    public SwitchProfileItem liveAlertView;

    @BindView(R.id.welcome_audio_setting)
    public AccountItemLayout welcomeAudioSettingCell;

    @BindView(R.id.dialog_manager_cell)
    public AccountItemLayout dialogManagerCell;

    @BindView(R.id.home_floating_manager_cell)
    public AccountItemLayout floatingManagerCell;

    @BindView(R.id.cell_clean_cache)
    public AccountItemLayout cleanCacheCell;

    @BindView(R.id.cell_service_phone)
    public AccountItemLayout serviceCell;

    @BindView(R.id.cell_feedback)
    public AccountItemLayout feedbackCell;

    @BindView(R.id.cell_about)
    public AccountItemLayout aboutCell;

    @BindView(R.id.account_item_revoke_privacy)
    public AccountItemLayout revokePrivacyCell;

    @BindView(R.id.cell_recommend_config)
    public AccountItemLayout recommendConfigCell;

    /**
     * Pending cache-size computation, kept so a newer computation, a clean or onDestroy can cancel
     * it; a cancelled AsyncTask does not run onPostExecute, so it cannot write a stale size.
     */
    public AsyncTask cleanCacheTask;
    /**
     * Current clean thread; calling cancel() on it only stops its completion message, not the
     * deletion already under way.
     */
    public CleanCacheThread cleanCacheThread;
    /**
     * Created in onCreate and handed to each clean thread, which sends it message 1 when deletion
     * finishes; a clean can only start from a click, so it is set by then.
     */
    public Handler cleanHandler;

    /**
     * Read in onResume to show or hide the service cell's red dot; the service-phone click resets
     * it to false.
     */
    public boolean serviceOpened = false;
    /**
     * Menu shown by the title bar's right click; only item id 5 is handled, and any other id does
     * nothing.
     */
    public PopupMenu popupMenu = new PopupMenu(new PopupMenu.OnMenuClickListener() {
        @Override
        public void onMenuItemClick(View view, int itemId) {
            switch (itemId) {
                case 5:
                    Router.getInstance().open(getBaseActivity(), "/moment/article/review");
                    break;
            }
        }
    });

    @Override
    public int getLayoutId() {
        return R.layout.settings_activity;
    }

    /**
     * The live-reminder switch is only shown, styled and given a listener when isGwyFlavor is
     * true; otherwise it is hidden.
     */
    public void setupSettingItems() {
        if (!isGwyFlavor()) {
            liveAlertView.setVisibility(View.GONE);
        } else {
            liveAlertView.setVisibility(View.VISIBLE);
            liveAlertView.setSwitchViewBg(R.drawable.profile_me_item_round_top);
            liveAlertView.setSwitchViewBgHeight(DensityUtils.dp2px(54));
            liveAlertView.setNameColor(0xff3c464f);
            liveAlertView.setNameSize(14);
            // Analytics run before the fromUser guard, so every check change this listener
            // receives is logged, but only user changes are sent to the server.
            liveAlertView.setCheckListener((isChecked, fromUser) -> {
                if (isChecked) {
                    Analytics.getInstance().logEvent(getBaseActivity(), "fb_my_lecture_remind_open");
                    Analytics.trackEvent(40011405);
                } else {
                    Analytics.getInstance().logEvent(getBaseActivity(), "fb_my_lecture_remind_close");
                    Analytics.trackEvent(40011406);
                }

                if (!fromUser) {
                    return;
                }
                // On a failed result the switch is flipped back to its previous state; if that
                // revert reaches this listener as a non-user change, the guard above keeps it from
                // sending another request.
                new ViewModelFactory(SettingsActivity.this)
                        .get(LiveNotifySettingManager.LiveRemindViewModel.class)
                        .switchRemind(isChecked)
                        .observe(SettingsActivity.this, success -> {
                            getDialogManager().dismiss();
                            if (!success) {
                                liveAlertView.setChecked(!isChecked);
                            }
                        });
            });
        }

        titleBar.setBarClickListener(new TitleBar.BarClickListener() {
            @Override
            public void onRightClick() {
                popupMenu.show(titleBar);
            }
        });

        // One runnable serves both the first paint and later change callbacks, so the about cell
        // follows hasRedDot; running it once here covers the state before any change arrives.
        final RedDotProducer redDotProducer = new UpgradeRedDotManager.UpgradeRedDotProducer(this, null);
        final Runnable redDotUpdate = () -> {
            if (redDotProducer.hasRedDot()) {
                aboutCell.showRedDot();
            } else {
                aboutCell.hideRedDot();
            }
        };
        redDotProducer.addListener(() -> redDotUpdate.run());
        redDotUpdate.run();
    }

    /**
     * The revoke cell starts with the bottom-rounded background; the callback swaps in the square
     * one when either popup cell becomes visible, and a failure hides both popup cells.
     */
    public void loadRevokePrivacyState() {
        revokePrivacyCell.setBackgroundResource(R.drawable.profile_me_item_round_bottom);
        SettingService.getInstance().getSettingEntry().subscribe(new BaseRspObserver<SettingEntry>() {
            @Override
            public void onResult(@NonNull SettingEntry entry) {
                boolean enableWindowConfig = entry.getWindowPopupConfig();
                boolean enableHomeFloatingConfig = entry.getLayerPopupConfig();
                dialogManagerCell.setVisibility(enableWindowConfig ? View.VISIBLE : View.GONE);
                floatingManagerCell.setVisibility(enableHomeFloatingConfig ? View.VISIBLE : View.GONE);
                // Example: window true and floating false gives a visible dialog cell with the
                // bottom-rounded background, a hidden floating cell and a square revoke cell; both
                // false hides both popup cells and keeps the revoke cell bottom-rounded.
                revokePrivacyCell.setBackgroundResource(enableWindowConfig || enableHomeFloatingConfig ? R.drawable.profile_me_item_round_no : R.drawable.profile_me_item_round_bottom);
                dialogManagerCell.setBackgroundResource(enableHomeFloatingConfig ? R.drawable.profile_me_item_round_no : R.drawable.profile_me_item_round_bottom);
            }

            @Override
            public void onFailed(int errCode, Throwable cause) {
                revokePrivacyCell.setBackgroundResource(R.drawable.profile_me_item_round_bottom);
                dialogManagerCell.setVisibility(View.GONE);
                floatingManagerCell.setVisibility(View.GONE);
            }
        });
    }

    /**
     * Visibility follows the enabled flag; the description shows the saved teacher name only when
     * saved info exists and its audio is downloaded, otherwise the placeholder. The click listener
     * is installed only on success, and a failure hides the cell.
     */
    public void loadWelcomeAudioState() {
        WelcomeAudioManager.isWelcomeAudioEnabled().subscribe(new BaseApiObserver<Boolean>(this) {
            @Override
            public void onSuccess(Boolean enabled) {
                welcomeAudioSettingCell.setVisibility(enabled ? View.VISIBLE : View.GONE);
                SavedAudioInfo info = WelcomeAudioManager.getSavedAudioInfo();
                if (info != null && WelcomeAudioManager.isAudioDownloaded(info.getAudioId())) {
                    welcomeAudioSettingCell.setDesc(info.getTeacherName());
                } else {
                    welcomeAudioSettingCell.setDesc("点击选择");
                }
                welcomeAudioSettingCell.setOnClickListener(v -> {
                    // Request code 1997 is matched in onActivityResult, which writes the chosen
                    // audio name into this cell.
                    Router.getInstance().openForResult(SettingsActivity.this.getBaseActivity(), "/setting/welcomeAudio", 1997);
                });
            }

            @Override
            public void onFailed(int code, Throwable error) {
                welcomeAudioSettingCell.setVisibility(View.GONE);
            }
        });
    }

    /**
     * Cancels the pending size task and any earlier clean thread before starting a new one; the
     * earlier thread still finishes deleting but then sends no message.
     */
    public final void startCleanCache() {
        if (cleanCacheTask != null) {
            cleanCacheTask.cancel(true);
        }
        if (cleanCacheThread != null) {
            cleanCacheThread.cancel();
        }
        cleanCacheThread = new CleanCacheThread(cleanHandler);
        cleanCacheThread.start();
    }

    /**
     * 清理缓存的线程
     */
    public static class CleanCacheThread extends Thread {
        /**
         * Set from the main thread by cancel() and read in run() only after deletion, so it
         * decides just whether the completion message is sent.
         */
        public boolean cancelled = false;

        public Handler handler;

        public CleanCacheThread(Handler handler) {
            super("clean.cache");
            this.handler = handler;
        }

        /**
         * Sums the size of each file forEachCacheFile yields; the AtomicLong only serves as a
         * mutable holder for the lambda, and the total is clamped at zero before returning.
         */
        public static long calculateCacheSize() {
            final AtomicLong totalSize = new AtomicLong();
            forEachCacheFile(cacheFile -> totalSize.set(totalSize.get() + FileUtils.getFileSize(cacheFile.getPath())));
            return Math.max(0, totalSize.get());
        }

        /**
         * Walks two levels under the cache root: each valid subdirectory, then each entry whose
         * name is all digits. An entry reaches delegate only when CacheChecker reports it not in
         * use for the directory name and the parsed id, so root/x/42 is checked as ("x", 42). When
         * no subdirectories are listed, nothing is visited.
         */
        public static void forEachCacheFile(Consumer<File> delegate) {
            String cacheRoot = CacheDirs.getCacheRoot();
            File cacheDir = new File(cacheRoot);

            File[] cachedTeams = cacheDir.listFiles(File::isDirectory);
            if (CollectionUtils.isEmpty(cachedTeams)) {
                return;
            }
            for (File cachedTeam : cachedTeams) {
                if (!FileUtils.isValidDirectory(cachedTeam)) {
                    continue;
                }
                File[] files = cachedTeam.listFiles((dir, name) -> TextUtils.isDigitsOnly(name));
                if (CollectionUtils.isEmpty(files)) {
                    continue;
                }
                for (File file : files) {
                    if (!CacheChecker.isInUse(cachedTeam.getName(), Long.parseLong(file.getName()))) {
                        delegate.accept(file);
                    }
                }
            }
        }

        /**
         * Deletes the same set of files calculateCacheSize counts, so entries reported in use
         * survive a clean.
         */
        public final void deleteCacheFiles() {
            forEachCacheFile(FileUtils::delete);
        }

        public void cancel() {
            cancelled = true;
        }

        @Override
        public void run() {
            // Deletion always runs to completion; cancelled is checked only afterwards, so a
            // cancel just suppresses message 1 and the toast and size reset it triggers.
            super.run();
            deleteCacheFiles();
            if (cancelled) {
                return;
            }
            handler.sendEmptyMessage(1);
        }
    }

    /**
     * Guests send no request and the switch keeps its initial state; for others the loaded
     * setting's opened flag sets the checked state.
     */
    public final void loadLiveNotifySetting() {
        if (UserManager.getInstance().isGuest()) {
            return;
        }
        new ViewModelFactory(getBaseActivity())
                .get(LiveNotifySettingManager.LiveRemindViewModel.class)
                .loadSetting()
                .observe(this, liveNotifySetting -> liveAlertView.setChecked(liveNotifySetting.isEpisodeAppPushSwitchOpened()));
    }

    /**
     * Runs the two-level walk off the main thread, and onPostExecute writes the formatted size on
     * the main thread; cancelling the previous task first keeps an older, slower result from
     * overwriting a newer one.
     */
    public final void computeCacheSize() {
        if (cleanCacheTask != null) {
            cleanCacheTask.cancel(true);
        }
        cleanCacheTask = new AsyncTask<Void, Integer, Long>() {
            @Override
            public Long doInBackground(Void... voids) {
                return CleanCacheThread.calculateCacheSize();
            }

            @Override
            public void onPostExecute(Long size) {
                super.onPostExecute(size);
                cleanCacheCell.setDesc(FileSizeFormatter.format(size));
            }
        }.execute();
    }

    /**
     * Single handler for every cell the binding wires; each branch compares the clicked view's id.
     */
    @OnClick
    public void onClick(View view) {
        if (R.id.cell_complain == view.getId()) {
            startActivity(new Intent(this, ComplainActivity.class));
        } else if (R.id.cell_clean_cache == view.getId()) {
            startCleanCache();
        } else if (R.id.cell_service_phone == view.getId()) {
            Analytics.getInstance().logEvent(getBaseContext(), "fb_my_online_service");
            // Clears the flag so onResume hides the service red dot when the user comes back.
            if (serviceOpened) {
                serviceOpened = false;

            }
            ServicePhoneHelper.open(getBaseActivity());
        } else if (R.id.cell_feedback == view.getId()) {
            // Guests are sent to login, and the feedback screen is not opened.
            if (UserManager.getInstance().isGuest()) {
                LoginLauncher.launch(getBaseActivity());
                return;
            }
            Analytics.getInstance().logEvent(getBaseActivity(), "fb_my_problem_feedback");
            startActivity(new Intent(this, FeedbackActivity.class));
        } else if (R.id.cell_about == view.getId()) {
            Analytics.getInstance().logEvent(getBaseActivity(), "fb_my_about_vallenix");
            Router.getInstance().open(this, "/about");
        } else if (R.id.cell_recommend_config == view.getId()) {
            // Opens the browser route for a result; when it returns, the recommendation config is
            // reloaded with an empty callback.
            RouteRequest.Builder builder = new RouteRequest.Builder();
            builder.setPath("/browser");
            builder.addParam("url", String.format("%s/fpr/personalizedService/detail", LogConstants.host));
            getPageRouter().startForResult(
                    this,
                    builder.build(),
                    result -> RecommendManager.getInstance().loadConfig(config -> {
                    }));
        } else if (R.id.cell_privacy_note == view.getId()) {
            openBrowser(AgreementUrls.getInformationUrl());
        } else if (R.id.cell_third_sdk_list == view.getId()) {
            openBrowser(AgreementUrls.getSdkUrl());
        } else if (R.id.cell_permission_manage == view.getId()) {
            Router.getInstance().open(this, "/setting/permission");
        } else if (R.id.simple_privacy == view.getId()) {
            openBrowser(AgreementUrls.getPrivacySmallUrl());
        } else if (R.id.account_item_revoke_privacy == view.getId()) {
            Router.getInstance().open(getBaseActivity(), "/account/revoke/privacy");
        } else if (R.id.dialog_manager_cell == view.getId()) {
            openBrowser(AgreementUrls.getPopupConfigUrl());
        } else if (R.id.home_floating_manager_cell == view.getId()) {
            openBrowser(AgreementUrls.getPopupConfigHomeUrl());
        }
    }

    /**
     * Shared by the agreement and popup-config cells; wraps the url in a /browser route request
     * and opens it.
     */
    public final void openBrowser(String url) {
        RouteRequest.Builder builder = new RouteRequest.Builder();
        builder.setPath("/browser");
        builder.addParam("url", url);
        Router.getInstance().openRequest(this, builder.build());
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setupSettingItems();
        loadLiveNotifySetting();
        loadWelcomeAudioState();

        loadRevokePrivacyState();

        cleanCacheCell.hideArrow();
        // Handles the clean thread's message 1 on the main thread by showing a toast and resetting
        // the size text; messages with other what values are consumed with no effect.
        cleanHandler = new Handler(new Handler.Callback() {
            @Override
            public boolean handleMessage(@NonNull Message message) {
                if (message.what == 1) {
                    ToastHelper.toast("空间清理完成");
                    cleanCacheCell.setDesc("0.00M");
                }
                return true;
            }
        });

        // Sets the revoke cell background right away; the popup-config callback from
        // loadRevokePrivacyState may later replace it with the square background. Without
        // agreement, the recommend cell takes the bottom-rounded background and the revoke cell is
        // hidden.
        if (PrivacyManager.isPrivacyAgreed()) {
            recommendConfigCell.setBackgroundResource(R.drawable.profile_me_item_round_no);
            revokePrivacyCell.setBackgroundResource(R.drawable.profile_me_item_round_bottom);
            revokePrivacyCell.setVisibility(View.VISIBLE);
        } else {
            recommendConfigCell.setBackgroundResource(R.drawable.profile_me_item_round_bottom);
            revokePrivacyCell.setVisibility(View.GONE);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancels both background jobs; the clean thread still finishes deleting, but it skips
        // posting to cleanHandler if this cancel lands before its check.
        if (cleanCacheThread != null) {
            cleanCacheThread.cancel();
        }
        if (cleanCacheTask != null) {
            cleanCacheTask.cancel(true);
        }
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (serviceOpened) {
            serviceCell.showRedDot();
        } else {
            serviceCell.hideRedDot();
        }
        // Recomputes on each resume, so the size refreshes whenever the user returns to this
        // screen.
        computeCacheSize();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Null data leaves the description as it was; an empty name falls back to the placeholder.
        if (requestCode == 1997) {
            if (data != null) {
                String selectedAudioName = data.getStringExtra("result_audio_name");
                if (!TextUtils.isEmpty(selectedAudioName)) {
                    welcomeAudioSettingCell.setDesc(selectedAudioName);
                } else {
                    welcomeAudioSettingCell.setDesc("点击选择");
                }
            }
        }
    }

    /**
     * Compares the configured app name; this flag alone decides whether the live-reminder switch
     * is shown.
     */
    public boolean isGwyFlavor() {
        return "gwy".equals(FbAppConfig.getInstance().getAppName());
    }
}
