/*
 * Runs a live class screen reached through two route patterns. It loads the episode and a ticket,
 * builds a live engine, player, chat, question, exercise, lottery, marking, shopping-cart and menu
 * components, and starts playback with the ticket. loadData drives the flow, and onDataLoaded then
 * runs engine creation, presenter setup, page-enter tracking and playback in a fixed order,
 * because each later step reads objects the earlier ones create. Most components join
 * orientationListeners, and bar buttons get numeric ids that onRoomEntered uses later to find
 * them. Control visibility is shared state: showControls starts a five-second auto-hide timer and
 * hideControls cancels it.
 */
package com.vallenix.android.module.video.play.webrtc.normal.live;

import io.reactivex.schedulers.Schedulers;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.vallenix.android.business.ke.data.Episode;
import com.vallenix.android.business.ke.data.EpisodeNode;
import com.vallenix.android.business.ke.data.NodeWrapper;
import com.vallenix.android.common.FbAppConfig;
import com.vallenix.android.common.activity.FbActivity;
import com.vallenix.android.module.video.R;
import com.vallenix.android.module.video.play.common.chat.mic.scramblemic.ScrambleMicHelper;
import com.vallenix.android.module.video.play.common.ketangexercise.presenter.KeTangExercisePresenter;
import com.vallenix.android.module.video.play.common.lottery.LotteryComponent;
import com.vallenix.android.module.video.play.common.mark.MarkListComponent;
import com.vallenix.android.module.video.play.common.mark.MarkViewModel;
import com.vallenix.android.module.video.play.common.mark.note.KeTangNoteView;
import com.vallenix.android.module.video.play.common.question.QuestionComponent;
import com.vallenix.android.module.video.play.common.shoppingcart.ShoppingCartBubbleComponent;
import com.vallenix.android.module.video.play.common.shoppingcart.ShoppingCartComponent;
import com.vallenix.android.module.video.play.webrtc.normal.BaseNormalActivity;
import com.vallenix.android.module.video.play.webrtc.normal.common.PlayerPresenter;
import com.vallenix.android.retrofit.observer.BaseObserver;
import com.vallenix.android.retrofit.observer.BaseRspObserver;
import com.vallenix.android.router.annotation.PathVariable;
import com.vallenix.android.router.annotation.RequestParam;
import com.vallenix.android.router.annotation.Route;
import com.vallenix.android.truman.common.data.RoomInfo;
import com.vallenix.android.truman.common.data.Speaker;
import com.vallenix.android.truman.common.data.Ticket;
import com.vallenix.android.truman.engine.LiveEngine;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import unnamed.AppContextProvider;
import unnamed.ButtonConfig;
import unnamed.ReplayGuideHelper;
import unnamed.ButtonStyle;
import unnamed.ChatTabsPresenter;
import unnamed.CollectionUtils;
import unnamed.ConfirmDialog;
import unnamed.Consumer;
import unnamed.ControlBarComponent;
import unnamed.CrashReporter;
import unnamed.DensityUtils;
import unnamed.EpisodeApi;
import unnamed.EpisodeSelectComponent;
import unnamed.EpisodeTypeChecker;
import unnamed.EventTracker;
import unnamed.FavoriteComponent;
import unnamed.GestureDetectorComponent;
import unnamed.JsonUtils;
import unnamed.LiveApi;
import unnamed.LiveBottomBar;
import unnamed.LiveEngineFactory;
import unnamed.ControlsTriggerComponent;
import unnamed.LiveInputPresenter;
import unnamed.MicPanelProvider;
import unnamed.LiveStatistics;
import unnamed.LiveTrackHelper;
import io.reactivex.android.schedulers.AndroidSchedulers;
import unnamed.KeTangNotePresenter;
import unnamed.MoreMenuComponent;
import unnamed.PipHelper;
import unnamed.PipProgressDialog;
import unnamed.PlayPageRouter;
import unnamed.RemoteConfig;
import unnamed.RoomInteractionComponent;
import unnamed.Router;
import io.reactivex.Observable;
import unnamed.ScreenUtils;
import unnamed.ScreenshotHelper;
import unnamed.CharSequenceUtils;
import unnamed.TeacherChatComponent;
import unnamed.ToastHelper;
import unnamed.TopBarComponent;
import unnamed.UserManager;
import unnamed.ViewHelper;
import unnamed.ViewModelFactory;

/**
 * Either route fills kePrefix and episodeId from the path; the second route also carries bizId in
 * its path, while the first gets it, like the other request parameters, from the query.
 */
@Route({"/webrtc/live/{kePrefix}/episode/{episodeId}",
        "/{kePrefix}/lecture/{bizId}/episode/{episodeId}/live"})
public class LiveActivity extends BaseNormalActivity {

    // Course prefix from the route; it is passed to every API call, component and crash key here.
    @PathVariable
    public String kePrefix;

    // Episode id from the path; it is used for loading, statistics, marks, favorites, buffering
    // tracking and the scroll-message selection key.
    @PathVariable
    public long episodeId;

    // Optional Episode passed by the caller; when present, loadData loads by it instead of by id,
    // and onDataLoaded later overwrites it with the loaded one.
    @RequestParam
    public Episode episode;

    // Redirect target handed to PlayPageRouter when the class-ended dialog is confirmed.
    @RequestParam
    public String endClassRedirectUrl;

    // bizType also gates loadEpisodeNodes, which only runs when it is 0.
    @RequestParam
    public long bizId;
    @RequestParam
    public int bizType;
    @RequestParam
    public String from;

    // Created in initEngine before any presenter; every component built in initPresenters reads
    // it, so it must not be null by then.
    public LiveEngine engine;

    public TopBarComponent topBar;
    public ControlBarComponent controlBar;
    public LiveBottomBar toolBar;
    // Toggled by the control bar's lock button; while true the lock cover view is shown over the
    // screen.
    public boolean screenLocked;
    // Stays null when the episode does not support mic, so onTrafficSavingChanged checks it before
    // changing the icon.
    public ImageView liveTypeButton;
    public KeTangExercisePresenter exercisePresenter;
    public ChatTabsPresenter messageComponent;
    public LivePlayerView playerView;
    public LivePlayerPresenter playerPresenter;

    public MoreMenuComponent moreMenu;
    // Gets first look at every touch in dispatchTouchEvent, once initMarkComponent has set it.
    public KeTangNotePresenter markComponent;

    // Non-null only between onBufferingStart and onBufferingEnd, while it shows the player's
    // detached keynote view.
    public PipProgressDialog guidePopup;

    // Turns the loading state off instead of starting it; loadData does the same before requesting
    // data.
    @Override
    public void onStartLoading() {
        setLoading(false);
    }

    // Requests the episode and ticket, then hands them to onDataLoaded on success or shows an
    // error on failure; onActivityResult calls it again after a nickname has been set.
    @Override
    public void loadData() {
        setLoading(false);
        // An Episode already passed in is loaded by object; otherwise the load goes by episodeId,
        // bizId and bizType.
        Observable<Map<String, Object>> observable = (episode != null) ?
                LiveApi.loadByEpisode(kePrefix, episode) :
                LiveApi.load(kePrefix, episodeId, bizId, bizType);

        // Statistics parameters shared by both outcomes; "from" is added only when non-empty, and
        // the failure path adds error_message before reporting.
        final Map<String, Object> params = new HashMap<>();
        params.put("play_type", "live");
        params.put("episode_id", String.valueOf(episodeId));
        if (!CharSequenceUtils.isEmpty(from)) {
            params.put("from", from);
        }

        // Loading is hidden first in both callbacks, so it is cleared whether the request succeeds
        // or fails.
        observable.subscribe(new BaseObserver<Map<String, Object>>() {
            @Override
            public void onFailed(int type, Throwable e) {
                LiveActivity.this.hideLoading();
                String errorMessage = e.getMessage();
                // A dialog is shown only when BaseObserver.handleError returns false; the error is
                // reported to statistics in both cases.
                if (!BaseObserver.handleError(type, e)) {
                    LiveActivity.this.showErrorDialog("数据加载失败", errorMessage);
                }
                params.put("error_message", errorMessage);
                LiveStatistics.reportError(params);
            }

            @Override
            public void onSuccess(@NonNull Map<String, Object> data) {
                LiveActivity.this.hideLoading();
                // Results come keyed by simple class name, so the entries read here are "Episode"
                // and "Ticket"; this local episode shadows the field until onDataLoaded stores it.
                Episode episode = (Episode) data.get(Episode.class.getSimpleName());
                Ticket ticket = (Ticket) data.get(Ticket.class.getSimpleName());
                LiveActivity.this.onDataLoaded(episode, ticket);
                LiveStatistics.reportSuccess(params);
            }
        });
    }

    // Order matters: initPresenters needs the engine, enterRoom pushes orientation to the
    // listeners that initPresenters registered, and playback needs the playerPresenter built in
    // initPlayers.
    public void onDataLoaded(@NonNull Episode episode, @NonNull Ticket ticket) {
        this.episode = episode;
        this.ticket = ticket;
        // The engine must exist before initPresenters, since initPlayers may call
        // onTrafficSavingChanged, which reads engine.getRoomInfo().
        initEngine();
        initPresenters();
        enterRoom();
        // Starts only after the stored ticket and the presenters are in place.
        startPlaybackWithTicket();
    }

    // Builds the player presenter with this activity's source type (1); initPlayers passes the
    // activity as the mic parameters and the player view as the network quality listener.
    public LivePlayerPresenter createPlayerPresenter(@NonNull FbActivity activity,
                                                     @NonNull Episode episode,
                                                     @NonNull LiveEngine engine,
                                                     @NonNull PlayerPresenter.MicPresenterParams params,
                                                     @NonNull LivePlayerPresenter.NetworkQualityListener networkQualityListener,
                                                     @NonNull LivePlayerPresenter.ClassStateListener classStateListener) {
        return new LivePlayerPresenter(activity, episode, engine, getSourceType(), params, networkQualityListener, classStateListener);
    }

    // After the superclass setup, the bars are built first, because the title, exercise, mark,
    // menu and button setup all add to or read topBar, controlBar and toolBar.
    @Override
    public void initPresenters() {
        super.initPresenters();
        initViews();
        updateTitle();
        // Creates playerView, playerPresenter and messageComponent, which the mark, shopping-cart
        // and room-entered code below dereference.
        initPlayers();

        QuestionComponent questionComponent = new QuestionComponent(this, binding.questionContainer);
        LiveQuestionPresenter questionPresenter = new LiveQuestionPresenter(this, engine, questionComponent);
        questionComponent.setPresenter(questionPresenter);
        orientationListeners.add(questionComponent);

        // The exercise presenter is placed in the top bar's container, so it needs initViews to
        // have run.
        initExercise(episode, topBar.getContainer());

        // Not stored in a field; it receives a supplier of the current pendingRefresh and a
        // callback that switches to the show-all mode.
        new TeacherChatComponent(this, getDialogManager(), engine,
                () -> pendingRefresh, view -> onTrafficSavingChanged(true));

        RoomInteractionComponent liveEventComponent = new RoomInteractionComponent(livePresenter, episode, engine, binding.rootViewAlias);
        orientationListeners.add(liveEventComponent);

        LotteryComponent lotteryComponent = new LotteryComponent(livePresenter, episode, engine, binding.rootViewAlias);
        orientationListeners.add(lotteryComponent);

        // Must follow initPlayers, because the cart callbacks are bound to messageComponent and
        // playerView when they are non-null.
        initShoppingCart();
        initMoreMenu();
        initComplainButton();
        initFavoriteButton();
        initMarkComponent();
        initRoomInteraction();
        initScreenLock();
        initScreenshotButton();
        initFullscreenButton();
        initOrientationButton();
        initLiveTypeButton();
        // Runs asynchronously, so the episode-select button can join the tool bar after all the
        // buttons added above.
        loadEpisodeNodes();
    }

    // The gesture controller is reused if one already exists, and another listener is added to it
    // on each call.
    public void initGestureListener() {
        if (gestureController == null) {
            gestureController = new GestureDetectorComponent(binding.videoArea);
        }
        // A single tap on the video area flips the controls, and returning true marks the tap as
        // handled.
        gestureController.addListener(new GestureDetectorComponent.Listener() {
            @Override
            public boolean onSingleTap() {
                toggleControls();
                return true;
            }
        });
    }

    // The engine is created with the app id and version, a 0 argument and the app context
    // serialized to JSON.
    public void initEngine() {
        engine = LiveEngineFactory.getInstance().createEngine(this,
                FbAppConfig.getInstance().getAppId(), FbAppConfig.getInstance().getAppVersion(), 0,
                JsonUtils.toJson(AppContextProvider.get()));
    }

    // Pushes the current orientation to every registered listener so components built in
    // initPresenters start in the right layout, then logs the page-enter and page-show events.
    public void enterRoom() {
        notifyOrientationChanged(orientation);
        EventTracker.trackPageEnter(episode, kePrefix, bizType, bizId, true, getIntent());
        EventTracker.track(episode, "fb_course_livepage_show", null, getSourceType(), -1);
    }

    // playerPresenter is null until initPlayers runs, so this may only be called after
    // initPresenters.
    public final void startPlaybackWithTicket() {
        playerPresenter.start(ticket);
    }

    // Wires a mark list, a note view, a top-bar mark button and the control bar's sign menu to one
    // MarkViewModel keyed by course, episode and business ids.
    public void initMarkComponent() {
        MarkViewModel.Factory params = new MarkViewModel.Factory(kePrefix, episodeId, bizId, bizType);
        getBaseActivity();
        // The view model comes from a factory built with this activity and the ids, so all
        // sign-menu handlers below share the same instance.
        MarkViewModel markViewModel = new ViewModelFactory(this, params).get(MarkViewModel.class);
        getBaseActivity();
        final KeTangNoteView noteView = binding.keTangNoteView;
        markComponent = new KeTangNotePresenter(this, noteView);
        orientationListeners.add(markComponent);
        getBaseActivity();
        MarkListComponent markListComponent = new MarkListComponent(this, livePresenter, kePrefix,
                episode, binding.markList, playerView, inputComponent,
                null, note -> markComponent.showNote(this.kePrefix, this.episode, note));

        getBaseActivity();
        ImageView markButton = ViewHelper.createIconButton(this, R.drawable.top_bar_mark_ic);
        // The mark list opens only in landscape; in portrait the click does nothing.
        markButton.setOnClickListener(v -> {
            if (!ScreenUtils.isLandscapeConfig(getResources())) {
                return;
            }
            hideControls();
            markListComponent.loadData();
            EventTracker.track(episode, "fb_course_live_click",
                    "live.record", getSourceType(), getPageCode());
        });

        // Id 6 identifies this top-bar button; the other top-bar ids used here are 1, 2 and 3.
        ButtonConfig config = new ButtonConfig(6, markButton, true, false, ButtonStyle.TOP_BAR_SPACING, ButtonStyle.TOP_BAR_SPACING);
        topBar.addButton(config);

        // Without a control bar the sign menu is not wired, though the top-bar mark button still
        // works.
        if (controlBar != null) {
            controlBar.setSignListener(true,
                    new ControlBarComponent.SignListener() {
                        @Override
                        public void onKeyPointClick() {
                            controlBar.closeSignMenu();
                            int pageCount = playerView.getPageCount();
                            long absTime = playerPresenter.getClassElapsedMillis();
                            // Each mark records the player's page count and class elapsed
                            // milliseconds; key-point marks use type 1, doubt marks type 2 and
                            // custom notes type 3.
                            markViewModel.addMark(1, pageCount, absTime);
                            EventTracker.track(episode, "fb_course_live_click", "sign.keypoint", getSourceType(), getPageCode());
                        }

                        @Override
                        public void onCustomMarkClick() {
                            controlBar.closeSignMenu();
                            int pageCount = playerView.getPageCount();
                            long absTime = playerPresenter.getClassElapsedMillis();
                            // Custom marks are rate-limited by canAddMark for the current time; a
                            // refusal shows a toast instead of the input.
                            boolean canAdd = markViewModel.canAddMark(absTime);
                            if (canAdd) {
                                // The note text from the input is saved with the mark, and the
                                // success event is tracked only when the save callback reports
                                // true.
                                inputComponent.showInput(250, content -> markViewModel.addMarkWithNote(3, pageCount, absTime, content,
                                        mark -> {
                                            if (mark) {
                                                EventTracker.track(episode, "fb_course_live_click", "sign.selfdefined.success", getSourceType(), getPageCode());
                                            }
                                        }));
                            } else {
                                ToastHelper.show("不要频繁标记");
                            }
                            // This click event is tracked whether or not the mark was allowed.
                            EventTracker.track(episode, "fb_course_live_click", "sign.selfdefined", getSourceType(), getPageCode());
                        }

                        @Override
                        public void onDoubtClick() {
                            controlBar.closeSignMenu();
                            int pageCount = playerView.getPageCount();
                            long absTime = playerPresenter.getClassElapsedMillis();
                            markViewModel.addMark(2, pageCount, absTime);
                            EventTracker.track(episode, "fb_course_live_click", "sign.doubt", getSourceType(), getPageCode());
                        }

                        @Override
                        public void onSignClick() {
                            controlBar.openSignMenu();
                            EventTracker.track(episode, "fb_course_live_click", "sign", getSourceType(), getPageCode());
                        }
                    });
        }
    }

    // Needs the control bar, since both the lock toggle and the locked state live there.
    public void initScreenLock() {
        if (controlBar == null) {
            return;
        }

        // While locked, tapping the cover toggles only the middle bar between visible and gone, so
        // the unlock button can be reached.
        binding.lockScreenCover.setOnClickListener(v -> {
            if (binding.middleBarContainer.getVisibility() != View.VISIBLE) {
                binding.middleBarContainer.setVisibility(View.VISIBLE);
            } else {
                binding.middleBarContainer.setVisibility(View.GONE);
            }
        });

        // Each press hides the controls, flips screenLocked, shows or removes the cover to match,
        // tells the control bar and shows a toast with the new state.
        controlBar.setScreenLockListener(true,
                v -> {
                    hideControls();
                    screenLocked = !screenLocked;
                    binding.lockScreenCover.setVisibility(screenLocked ? View.VISIBLE : View.GONE);
                    controlBar.setScreenLocked(screenLocked);
                    ToastHelper.show(screenLocked ? "屏幕已锁定" : "屏幕已解锁");
                    EventTracker.track(episode, "fb_course_live_click", "screenlock", getSourceType(), getPageCode());
                });
    }

    // Builds the more-menu panel with callbacks for volume, brightness, scroll messages,
    // picture-in-picture and reporting, then adds a top-bar button that opens it in landscape.
    public void initMoreMenu() {
        LinearLayout container = binding.moreMenuContainer;
        this.moreMenu = new MoreMenuComponent(container, new MoreMenuComponent.Listener() {
            @Override
            public String getSelectionText() {
                // The selection key includes the episode, for example episodeId 42 gives
                // "scroll.message.switch.42".
                return String.format("%s%s", "scroll.message.switch.", Long.valueOf(episodeId));
            }

            @Override
            public void onVolumeChanged(int volume) {
                // Volume changes are forwarded with 0 as the second argument; brightness changes
                // with two true flags.
                volumePresenter.setVolume(volume, 0);
            }

            @Override
            public void onBrightnessChanged(int brightness) {
                brightnessPresenter.setBrightness(brightness, true, true);
            }

            @Override
            public void onSelectionChanged(String menuKey, boolean isMenuOn) {
                if (isMenuOn) {
                    ToastHelper.show("滚动字幕已开启");
                    playerView.updateScrollMessageVisibility();
                } else {
                    ToastHelper.show("滚动字幕已关闭");
                    playerView.hideMessage(false);
                }
                EventTracker.track(episode, "fb_course_live_click", "subtitle.switch", getSourceType(), getPageCode());
            }

            @Override
            public void onPipShown() {
                EventTracker.track(episode, "fb_course_live_show", "course.pip", livePresenter.getSourceType(), livePresenter.getPageCode());
            }

            @Override
            public void onPipClick() {
                if (playerView == null) {
                    return;
                }
                // The menu is hidden before the picture-in-picture request; enterPictureInPicture
                // runs in the helper's result callback.
                moreMenu.hide();
                getBaseActivity();
                PipHelper.enterPipMode(LiveActivity.this, result -> enterPictureInPicture());
                EventTracker.track(episode, "fb_course_live_click", "course.pip", livePresenter.getSourceType(), livePresenter.getPageCode());
            }

            @Override
            public void onReportClick() {
                Router router = Router.getInstance();
                getBaseActivity();
                // Opens the complaint page for this episode with request code 601, the same route
                // and code as the complain button.
                router.openForResult(LiveActivity.this,
                        String.format("/ke/complain/video?type=%s&id=%s", 1, episode.getId()), 601
                );
                EventTracker.track(episode, "fb_course_live_click", "report", getSourceType(), getPageCode());
            }
        });
        orientationListeners.add(moreMenu);

        getBaseActivity();
        ImageView moreMenuButton = ViewHelper.createIconButton(this, R.drawable.top_bar_menu_more_ic);
        // The menu opens only in landscape; before showing, it is filled with the current volume
        // range and value and the current brightness.
        moreMenuButton.setOnClickListener(v -> {
            if (moreMenu == null || !ScreenUtils.isLandscapeConfig(getResources())) {
                return;
            }
            hideControls();
            moreMenu.setVolume(volumePresenter.getMinVolume(), volumePresenter.getMaxVolume(), volumePresenter.getVolume());
            moreMenu.setBrightness(brightnessPresenter.getBrightness(), 255);
            moreMenu.show();
            EventTracker.track(episode, "fb_course_live_click",
                    "live.more", getSourceType(), getPageCode());
        });
        // Id 1 identifies the more-menu button in the top bar.
        ButtonConfig config = new ButtonConfig(1, moreMenuButton, true, false, ButtonStyle.TOP_BAR_SPACING, ButtonStyle.TOP_BAR_SPACING);
        topBar.addButton(config);
    }

    // Adds bottom-bar button 101, which switches to portrait when the current orientation is
    // landscape and to landscape otherwise.
    public void initOrientationButton() {
        getBaseActivity();
        ImageView orientationButton = ViewHelper.createIconButton(this, R.drawable.video_orientation_port);
        orientationButton.setOnClickListener(v -> {
            if (ScreenUtils.isLandscape(orientation)) {
                switchToPortrait();
            } else {
                switchToLandscape();
            }
            EventTracker.track(episode, "fb_course_live_click", "change.direction", getSourceType(), getPageCode());
        });

        ButtonConfig config = new ButtonConfig(101, orientationButton, true, true, ButtonStyle.BOTTOM_BAR_SPACING_LEFT, ButtonStyle.BOTTOM_BAR_SPACING_RIGHT);
        toolBar.addButton(config);
    }

    // Only mic-capable episodes get this button (id 102), so liveTypeButton stays null for the
    // others.
    public void initLiveTypeButton() {
        if (!(EpisodeTypeChecker.supportsMic(episode))) {
            return;
        }

        getBaseActivity();
        liveTypeButton = ViewHelper.createIconButton(this, R.drawable.video_bottom_bar_video_on);
        liveTypeButton.setOnClickListener(v -> {
            // videoActive is set before the mode change and is reported through
            // hasPendingRefresh.
            videoActive = true;
            // Each click flips between the two display modes by passing the inverse of the current
            // pendingRefresh.
            onTrafficSavingChanged(!pendingRefresh);
            EventTracker.track(episode, "fb_course_live_click", "change.livetype", getSourceType(), getPageCode());
        });

        ButtonConfig config = new ButtonConfig(102, liveTypeButton, true, false, ButtonStyle.BOTTOM_BAR_SPACING_LEFT, ButtonStyle.BOTTOM_BAR_SPACING_RIGHT);
        toolBar.addButton(config);
    }

    // Without a control bar no screenshot action is registered; each screenshot first hides the
    // controls.
    public void initScreenshotButton() {
        if (controlBar == null) {
            return;
        }
        controlBar.setScreenshotListener(true,
                v -> {
                    hideControls();
                    getBaseActivity();
                    ScreenshotHelper.takeScreenshot(this);
                    EventTracker.track(episode, "fb_course_live_click", "screenshot", getSourceType(), getPageCode());
                });
    }

    // Fetches the episode tree and, when it has children, adds a "选集" text button (id 105) to the
    // tool bar that opens an episode picker.
    public void loadEpisodeNodes() {
        // Only bizType 0 loads episode nodes; any other value leaves the tool bar without the
        // episode-select button.
        if (bizType != 0) {
            return;
        }
        EpisodeApi.getInstance().getEpisodeNodes(kePrefix, episodeId, bizId, bizType).subscribe(new BaseRspObserver<NodeWrapper<EpisodeNode>>(this) {
            @Override
            public void onFailed(int type, Throwable e) {
                super.onFailed(type, e);
            }

            @Override
            public void onResult(@NonNull NodeWrapper<EpisodeNode> nodeNodeWrapper) {
                // A null wrapper or an empty child list adds no button.
                if (nodeNodeWrapper == null || CollectionUtils.isEmpty(nodeNodeWrapper.getChildren())) {
                    return;
                }
                LiveActivity.this.getBaseActivity();
                EpisodeSelectComponent episodeSelectComponent = new EpisodeSelectComponent(
                        LiveActivity.this,
                        binding.episodeNodeContainer,
                        livePresenter,
                        kePrefix,
                        episode,
                        nodeNodeWrapper);

                LiveActivity.this.getBaseActivity();
                TextView episodeSelect = new TextView(LiveActivity.this);
                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.WRAP_CONTENT,
                        LinearLayout.LayoutParams.WRAP_CONTENT);
                // The label gets a 15dp right margin, 5dp padding on every side, 12sp bold white
                // text and centered gravity.
                layoutParams.rightMargin = DensityUtils.dp2px(15.0F);
                layoutParams.gravity = Gravity.CENTER;
                episodeSelect.setLayoutParams(layoutParams);

                episodeSelect.setPadding(DensityUtils.dp2px(5.0F), DensityUtils.dp2px(5.0F), DensityUtils.dp2px(5.0F), DensityUtils.dp2px(5.0F));
                episodeSelect.setTextSize(12);
                episodeSelect.setTypeface(Typeface.DEFAULT_BOLD);
                episodeSelect.setTextColor(getResources().getColor(R.color.white_default));
                episodeSelect.setText("选集");
                episodeSelect.setOnClickListener(v -> {
                    if (episodeSelectComponent == null) {
                        return;
                    }

                    hideControls();
                    episodeSelectComponent.show();
                    EventTracker.track(episode, "fb_course_live_click",
                            "select.course", getSourceType(), getPageCode());
                });

                // Id 105 registers the episode-select button in the tool bar.
                ButtonConfig config = new ButtonConfig(
                        105,
                        episodeSelect,
                        true,
                        false,
                        ButtonStyle.BOTTOM_BAR_SPACING_LEFT,
                        ButtonStyle.BOTTOM_BAR_SPACING_RIGHT);
                toolBar.addButton(config);
            }
        });
    }

    // Sets up the shopping-cart bubble and panel; both are skipped unless the episode shows a sale
    // position or has episode cards.
    public void initShoppingCart() {
        // Return only when both checks are false, so either flag alone is enough to build the
        // cart.
        if (!episode.isShowSalePosition() && !episode.hasEpisodeCards()) {
            return;
        }

        ShoppingCartBubbleComponent shoppingCartBubbleComponent = new ShoppingCartBubbleComponent(
                this, engine, episode, kePrefix,
                binding.getRoot(),
                R.id.bottom_bar_shopping_cart,
                R.id.shopping_cart_fullscreen_cart,
                (isShow) -> {
                    // When the bubble is shown the player plays its cart animation; otherwise the
                    // chat panel is paused.
                    if (isShow) {
                        playerView.playShoppingCartAnim();
                    } else {
                        messageComponent.pausePanel();
                    }
                });
        orientationListeners.add(shoppingCartBubbleComponent);

        getBaseActivity();
        ShoppingCartComponent shoppingCartComponent = new ShoppingCartComponent(this, livePresenter, kePrefix, episode, null);
        // One toggle shared by the chat panel and the player view: it dismisses an open cart, or
        // shows it in the landscape or portrait list container to match the current orientation.
        Consumer<Void> callback = (v) -> {
            if (shoppingCartComponent.isShowing()) {
                shoppingCartComponent.dismiss();
            } else {
                EventTracker.track(episode, "fb_course_live_click", "buy.course.new", getSourceType(), getPageCode());
                // In landscape the controls are hidden after the cart opens.
                shoppingCartComponent.show(ScreenUtils.isLandscape(orientation), ScreenUtils.isLandscape(orientation) ? binding.saleLectureListLandscapeContainer : binding.saleLectureListPortraitContainer);
                if (ScreenUtils.isLandscape(orientation)) {
                    hideControls();
                }
            }
        };
        // Each owner gets the callback only if it was created, so initPlayers has to run first for
        // the cart to be reachable.
        if (messageComponent != null) {
            messageComponent.notifyPanelCallback(callback);
        }
        if (playerView != null) {
            playerView.bindCloseAction(callback);
        }
        orientationListeners.add(shoppingCartComponent);

        EventTracker.track(episode, "fb_course_live_show", "buy.course.new", getSourceType(), getPageCode());
    }

    // Adds top-bar button 2, which opens the complaint page for this episode with request code
    // 601.
    public void initComplainButton() {
        getBaseActivity();
        ImageView complainButton = ViewHelper.createIconButton(this, R.drawable.top_bar_complain_ic);
        complainButton.setOnClickListener(v -> {
            Router router = Router.getInstance();
            getBaseActivity();
            router.openForResult(this, String.format("/ke/complain/video?type=%s&id=%s", 1, episode.getId()), 601);
            EventTracker.track(episode, "fb_course_live_click", "report", getSourceType(), getPageCode());
        });
        // Id 2 identifies the complain button; its two flags differ from the more-menu button's
        // true, false.
        ButtonConfig config = new ButtonConfig(2, complainButton, false, true, ButtonStyle.TOP_BAR_SPACING, ButtonStyle.TOP_BAR_SPACING);
        topBar.addButton(config);
    }

    // Episodes that cannot be favorited get no button; otherwise FavoriteComponent owns the toggle
    // and the icon state.
    public void initFavoriteButton() {
        if (!episode.isCanFavorite()) {
            return;
        }

        getBaseActivity();
        ImageView favoriteButton = ViewHelper.createIconButton(this, R.drawable.top_bar_favorite_normal_ic);
        getBaseActivity();
        FavoriteComponent favoriteComponent = new FavoriteComponent(this, favoriteButton, kePrefix, episodeId, bizId, bizType);
        favoriteButton.setOnClickListener(v -> {
            favoriteComponent.toggleFavorite();
            EventTracker.track(episode, "fb_course_live_click",
                    "live.collect", getSourceType(), getPageCode());
        });

        ButtonConfig config = new ButtonConfig(3, favoriteButton, true, true, ButtonStyle.TOP_BAR_SPACING, ButtonStyle.TOP_BAR_SPACING);
        topBar.addButton(config);
    }

    // Registers a component that shows the controls through its callback, which returns true, and
    // adds it to the orientation listeners.
    public void initRoomInteraction() {
        ControlsTriggerComponent roomInteractionComponent = new ControlsTriggerComponent(this, episode, topBar.getContainer(), binding.rootViewAlias,
                () -> {
                    showControls();
                    return true;
                }
        );
        orientationListeners.add(roomInteractionComponent);
    }

    // Adds bottom-bar button 100, which collapses or expands the right-hand area next to the
    // video.
    public void initFullscreenButton() {
        getBaseActivity();
        ImageView fullscreenButton = ViewHelper.createIconButton(this, R.drawable.video_land_right_area_expand);
        fullscreenButton.setOnClickListener(v -> {
            // The flag takes the area's visibility before the click: for example, visible gives
            // true, the area is then set gone and the icon shows the expanded state.
            isLandscapeLayout = ScreenUtils.isVisible(binding.landRightArea);
            binding.landRightArea.setVisibility(isLandscapeLayout ? View.GONE : View.VISIBLE);
            ViewHelper.setExpanded(fullscreenButton, isLandscapeLayout);
            EventTracker.track(episode, "fb_course_live_click", "fullscreen", getSourceType(), getPageCode());
        });

        ButtonConfig config = new ButtonConfig(100, fullscreenButton, true, false, ButtonStyle.BOTTOM_BAR_SPACING_LEFT, ButtonStyle.BOTTOM_BAR_SPACING_RIGHT);
        toolBar.addButton(config);

    }

    @Override
    public void onTrafficSavingChanged(boolean showAll) {
        pendingRefresh = showAll;
        if (liveTypeButton != null) {
            ViewHelper.setVideoIcon(liveTypeButton, showAll);
        }
        playerView.switchDisplayMode(showAll);
        // Room info is null until the room is entered, so media filtering is skipped for a mode
        // change before that and only pendingRefresh and the view change.
        if (engine.getRoomInfo() != null) {
            RoomInfo roomInfo = engine.getRoomInfo();
            // The main speaker is the teacher when the large uid matches the teacher id; otherwise
            // it is looked up by the large uid, and a null result skips filtering.
            Speaker teacher = roomInfo.getLargeUid() == roomInfo.getTeacherId()
                    ? roomInfo.getTeacherSpeaker()
                    : roomInfo.getSpeakerByUid(roomInfo.getLargeUid());
            if (teacher != null) {
                // The third argument is !showAll, so switching to show-all passes false and
                // switching away passes true.
                playerPresenter.filterMediaOnEngine(teacher.getId(), false, !showAll);
            }
        }
    }

    // Built only for episodes that support exercises; the presenter starts with the orientation
    // current at that moment and gets later changes as an orientation listener.
    public void initExercise(@NonNull Episode episode, @NonNull ViewGroup topBar) {
        if (EpisodeTypeChecker.supportsExercise(episode)) {
            getBaseActivity();
            // exercisePresenter stays null otherwise, which onActivityResult checks before calling
            // refresh.
            boolean isLandscape = ScreenUtils.isLandscape(orientation);
            exercisePresenter = new KeTangExercisePresenter(
                    this,
                    topBar,
                    isLandscape,
                    binding.groupRankContainer,
                    episodeId,
                    bizId,
                    bizType,
                    true,
                    engine);
            orientationListeners.add(exercisePresenter);
        }
    }

    // The bars are created before the gesture listener so a first tap can already toggle them.
    public void initViews() {
        initTopBar();
        initControlBar();
        initToolBar();
        initGestureListener();
    }

    // Builds the player view and presenter, the mic presenter and the chat tabs, and registers
    // them for orientation changes.
    public void initPlayers() {
        getBaseActivity();
        playerView = new LivePlayerView(this, binding.videoArea, binding.networkWeakTip);
        // Page and class-start updates go to the tool bar, and each callback checks that the tool
        // bar exists.
        playerPresenter = createPlayerPresenter(this, episode, engine, this, playerView,
                new LivePlayerPresenter.ClassStateListener() {
                    @Override
                    public void onPageChanged(int currentPageIndex, int totalPageNumber) {
                        if (toolBar != null) {
                            toolBar.setPageIndex(currentPageIndex, totalPageNumber);
                        }
                    }

                    @Override
                    public void onStartTimeSynced(boolean isClassStarted, long absTime) {
                        if (toolBar != null) {
                            toolBar.setLiveTime(isClassStarted, absTime);
                        }
                    }
                });

        // The mic presenter is given to the player view; scramble-mic support is added only for
        // mic-capable episodes.
        LiveMicPresenter liveMicPresenter = new LiveMicPresenter(this, engine, this, playerView, episode, getSourceType());
        if (EpisodeTypeChecker.supportsMic(episode)) {
            liveMicPresenter.setScrambleMicHelper(new ScrambleMicHelper(this, engine, liveMicPresenter));
            // For mic-capable episodes the show-all mode is set here; the engine has not entered
            // the room yet, so only the view and pendingRefresh change.
            onTrafficSavingChanged(true);
        }
        playerView.setMicPresenter(liveMicPresenter);
        orientationListeners.add(playerView);

        // The chat tabs combine message, input, mic and report presenters and place their views in
        // both the landscape right area and the portrait bottom area.
        LiveMessagePresenter liveMessagePresenter = new LiveMessagePresenter(this, engine);
        LiveInputPresenter liveInputPresenter = new LiveInputPresenter(this, liveMessagePresenter, episode, getSourceType(), inputComponent);
        MicPanelProvider liveReportPresenter = new MicPanelProvider(this);
        messageComponent = new ChatTabsPresenter(episode, livePresenter, liveMessagePresenter, liveMicPresenter,
                binding.landRightArea, binding.portBottomArea, liveInputPresenter, liveReportPresenter);
        orientationListeners.add(messageComponent);
    }

    public TopBarComponent createTopBar(@NonNull ViewGroup parent) {
        return new TopBarComponent(parent);
    }

    public ControlBarComponent createControlBar(@NonNull ViewGroup parent) {
        return new ControlBarComponent(parent);
    }

    public LiveBottomBar createToolBar(@NonNull ViewGroup parent) {
        return new LiveBottomBar(parent);
    }

    // Source type 1 is passed to tracking and to the player, mic and input presenters.
    @Override
    public int getSourceType() {
        return 1;
    }

    public void initTopBar() {
        topBar = createTopBar(binding.topBarContainer);

        topBar.setBackListener(view -> {
            onBackPressed();
            EventTracker.track(episode, "fb_course_live_click", "live.back", getSourceType(), getPageCode());
        });

        orientationListeners.add(topBar);
    }

    public void initControlBar() {
        controlBar = createControlBar(binding.middleBarContainer);
        orientationListeners.add(controlBar);
    }

    public void initToolBar() {
        toolBar = createToolBar(binding.bottomBarContainer);
        orientationListeners.add(toolBar);
    }

    // Tracked events report page code 12 in landscape and 11 in portrait.
    @Override
    public int getPageCode() {
        return ScreenUtils.isLandscape(orientation) ? 12 : 11;
    }

    public void updateTitle() {
        topBar.setTitle(episode.getTitle());
    }

    // Branches on controlsVisible, which hideControls and showControls keep in step.
    public void toggleControls() {
        if (controlsVisible) {
            hideControls();
        } else {
            showControls();
        }
    }

    // controlsVisible is true while controls are shown; toggleControls reads it to decide between
    // hiding and showing.
    public void hideControls() {
        // 标记菜单展开时，先只收起标记菜单
        if (controlBar != null && controlBar.isShowing()) {
            controlBar.closeSignMenu();
            return;
        }
        // Cancels any pending auto-hide timer before the bars are hidden.
        releaseDisposable();
        if (topBar != null) {
            topBar.hide();
        }
        if (toolBar != null) {
            toolBar.hide();
        }
        if (controlBar != null) {
            controlBar.hide();
        }
        // Cleared only on the full hide, so while the sign menu is open the controls still count
        // as visible.
        controlsVisible = false;
    }

    // Shows all three bars and restarts the auto-hide timer.
    public void showControls() {
        // Cancelling the old timer first keeps only one timer active, so each call gives a full
        // five seconds.
        releaseDisposable();
        // 5 秒后自动隐藏控制栏
        disposable = Observable.timer(5000L, TimeUnit.MILLISECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(aLong -> hideControls());

        if (topBar != null) {
            topBar.show();
        }
        if (toolBar != null) {
            toolBar.show();
        }
        if (controlBar != null) {
            controlBar.show();
        }
        // Set after the bars are shown so toggleControls hides them on the next tap.
        controlsVisible = true;
        EventTracker.track(episode, "fb_course_live_show", "显示控制栏", getSourceType(), getPageCode());
    }

    @Override
    public void onRoomEntered() {
        hideLoading();
        showControls();
        // The short delay lets the views lay out; the guide is skipped when the chat tab view is
        // null.
        binding.videoArea.postDelayed(() -> {
            if (messageComponent.getMsgTabView() == null) {
                return;
            }
            // Buttons are found by the ids given at registration, so changing those ids breaks
            // this guide.
            View liveTypeView = toolBar.getButton(102);
            View orientationView = toolBar.getButton(101);
            View fullscreenView = toolBar.getButton(100);
            new ReplayGuideHelper(this, messageComponent.getMsgTabView(), liveTypeView, orientationView, fullscreenView, null).show();
        }, 50L);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (markComponent != null) {
            if (markComponent.handleTouchEvent(ev)) {
                return true;
            }
        }
        return super.dispatchTouchEvent(ev);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Crash reports get the course prefix and episode id after the superclass has created the
        // activity.
        super.onCreate(savedInstanceState);
        CrashReporter.putCustomKey("course", kePrefix);
        CrashReporter.putCustomKey("episode_id", episodeId);
    }

    @Override
    public void onClassEnded() {
        final ConfirmDialog.ConfirmDialogBuilder builder = new ConfirmDialog.ConfirmDialogBuilder(this);
        builder.setDialogManager(getDialogManager());

        builder.setTitle("课程已结束");
        builder.setPositiveTextRes(R.string.ok);
        // An empty negative text leaves confirm as the only choice.
        builder.setNegativeText("");

        builder.setCancelable(false);
        builder.setListener(new ConfirmDialog.ConfirmListener() {
            @Override
            public void onPositiveClick() {
                LiveActivity.this.getBaseActivity();
                PlayPageRouter.routeAfterClassEnd(LiveActivity.this, episode, "play_page_live", endClassRedirectUrl);
                // The delay lets the routing call run before the activity finishes.
                binding.rootViewAlias.postDelayed(() -> LiveActivity.this.finish(), 300L);
            }
        });
        builder.build().show();
    }

    @Override
    public void onEnterClassFailed() {
        hideLoading();
        showErrorToast("进入教室失败，请稍后重试");
    }

    // During buffering, the player's keynote view is detached and shown inside a dialog;
    // onBufferingEnd dismisses it and restores the view.
    @Override
    public void onBufferingStart() {
        super.onBufferingStart();
        if (playerView != null) {
            // Only when the player view exists, so a buffering event before initPlayers just
            // tracks the event.
            final ViewGroup contentView = playerView.detachKeynoteView();
            guidePopup = new PipProgressDialog(this, getDialogManager(), null, contentView, false);
            guidePopup.show();
        }
        LiveTrackHelper.trackBufferingStart(getSourceType(), episodeId);
    }

    @Override
    public void onBufferingStatus(String status) {
        super.onBufferingStatus(status);
        LiveTrackHelper.trackBufferingStatus(getSourceType(), episodeId, status);
    }

    @Override
    public void onBufferingEnd() {
        // The dialog is dismissed and cleared before restoreView puts the keynote view back into
        // the player.
        super.onBufferingEnd();
        if (guidePopup != null) {
            guidePopup.dismiss();
            guidePopup = null;
        }
        if (playerView != null) {
            playerView.restoreView();
        }
        LiveTrackHelper.trackBufferingEnd(getSourceType(), episodeId);
    }

    @Override
    public boolean canEnterRoom() {
        if (CharSequenceUtils.isEmpty(UserManager.getInstance().getNickname())) {
            Router router = Router.getInstance();
            getBaseActivity();
            // Request code 201 makes onActivityResult recheck the nickname and reload.
            router.openForResult(this, "/account/nick/edit?title=设置昵称", 201);
            return false;
        }
        return super.canEnterRoom();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        switch (requestCode) {
            // If the nickname is still empty, an error dialog shows and nothing reloads.
            case 201:
                if (CharSequenceUtils.isEmpty(UserManager.getInstance().getNickname())) {
                    showErrorDialog("没有设置昵称", null);
                    return;
                }
                // With a nickname set, loading runs again from the start.
                loadData();
                break;
            // The exercise refreshes only on RESULT_OK and only when it was created.
            case 526:
                if (resultCode == Activity.RESULT_OK && exercisePresenter != null) {
                    exercisePresenter.refresh();
                }
                break;
            default:
                super.onActivityResult(requestCode, resultCode, data);
                break;
        }
    }

    @Override
    public void onBackPressed() {
        // The leave dialog therefore appears only in landscape.
        if (!ScreenUtils.isLandscape(orientation)) {
            switchToLandscape();
            return;
        }

        // Confirming either offers picture-in-picture once or finishes the activity.
        ConfirmDialog confirmDialog = ConfirmDialog.ConfirmDialogFactory.create(
                this,
                getDialogManager(),
                "", "当前教室正在直播，确定离开吗？",
                "确认", "返回",
                true,
                new ConfirmDialog.ConfirmListener() {
                    @Override
                    public void onPositiveClick() {
                        // 如果未弹过引导提示且支持画中画，则优先弹出画中画引导提示
                        if (PipHelper.isPipEnabled(LiveActivity.this) && !RemoteConfig.get("video", "guide.pip", Boolean.FALSE).booleanValue()) {
                            // The picture-in-picture offer appears only when it is supported and
                            // the guide flag has not been stored yet.
                            LiveActivity.this.getBaseActivity();
                            final ConfirmDialog.ConfirmDialogBuilder builder = new ConfirmDialog.ConfirmDialogBuilder(LiveActivity.this);
                            builder.setDialogManager(getDialogManager());

                            builder.setTitle("是否要开启画中画模式？");
                            builder.setMessage("您可以在页面右上角“更多”中手动开启“画中画模式");
                            builder.setNegativeText("返回列表");
                            builder.setPositiveText("立即开启");

                            builder.setListener(new ConfirmDialog.ConfirmListener() {
                                @Override
                                public void onNegativeClick() {
                                    LiveActivity.this.finish();
                                }

                                @Override
                                public void onPositiveClick() {
                                    enterPictureInPicture();
                                }
                            });
                            builder.build().show();

                            // Storing the flag right after showing means later exits finish at
                            // once without the offer.
                            RemoteConfig.put("video", "guide.pip", Boolean.TRUE);
                        } else {
                            LiveActivity.this.finish();
                        }
                    }
                });
        confirmDialog.show();
    }

    @Override
    public void onResume() {
        super.onResume();
        LiveEngineFactory.getInstance().setInBackground(false);
    }

    @Override
    public boolean isPendingRefresh() {
        return videoActive;
    }

    @Override
    public String getPageName() {
        return "lecture.live";
    }
}
