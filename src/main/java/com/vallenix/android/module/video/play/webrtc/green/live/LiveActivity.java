/*
 * Runs a live-class screen: loadData fetches an Episode and a Ticket, then bindEpisodeAndTicket
 * creates the LiveEngine, builds the bars, buttons, chat and player presenters, reports the page
 * show and starts the player with the ticket. Engine callbacks pass chat messages, bans, room info
 * and video frames to ChatPresenter and the portrait message views. The OrientationViewModel state
 * drives the portrait/landscape switch, the fullscreen icon and the input button. A tap shows the
 * control bars, and a second tap or a five-second timer held in disposable hides them. Entering
 * the room needs a nickname; without one the nickname editor opens, and its result leads to a
 * reload.
 */
package com.vallenix.android.module.video.play.webrtc.green.live;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import android.content.Intent;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.vallenix.android.business.ke.data.Episode;
import com.vallenix.android.common.FbAppConfig;
import com.vallenix.android.common.activity.FbActivity;
import com.vallenix.android.module.video.R;
import com.vallenix.android.module.video.play.common.mark.MarkListComponent;
import com.vallenix.android.module.video.play.common.mark.MarkViewModel;
import com.vallenix.android.module.video.play.webrtc.green.BaseGreenActivity;
import com.vallenix.android.module.video.play.webrtc.green.common.messgae.ExploreMessageView;
import com.vallenix.android.module.video.play.webrtc.normal.common.PlayerPresenter;
import com.vallenix.android.module.video.play.webrtc.normal.live.LivePlayerPresenter;
import com.vallenix.android.retrofit.exception.ApiRspContentException;
import com.vallenix.android.retrofit.observer.BaseObserver;
import com.vallenix.android.router.annotation.PathVariable;
import com.vallenix.android.router.annotation.RequestParam;
import com.vallenix.android.router.annotation.Route;
import com.vallenix.android.truman.common.data.Message;
import com.vallenix.android.truman.common.data.RoomInfo;
import com.vallenix.android.truman.common.data.Ticket;
import com.vallenix.android.truman.common.data.YUVData;
import com.vallenix.android.truman.engine.CallbackListener;
import com.vallenix.android.truman.engine.LiveEngine;

import java.util.HashMap;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.TimeUnit;

import unnamed.AppContextProvider;
import unnamed.ButtonConfig;
import unnamed.ChatMessageFactory;
import unnamed.ButtonStyle;
import unnamed.ChatPresenter;
import unnamed.ConfirmDialog;
import unnamed.ControlBarComponent;
import unnamed.EventTracker;
import unnamed.FavoriteComponent;
import unnamed.GestureDetectorComponent;
import unnamed.JsonUtils;
import unnamed.LiveApi;
import unnamed.LiveBottomBar;
import unnamed.LiveEngineFactory;
import unnamed.LiveStatistics;
import unnamed.LiveTrackHelper;
import unnamed.MessageFormatter;
import unnamed.MoreMenuComponent;
import unnamed.PipHelper;
import unnamed.PipProgressDialog;
import unnamed.PlayPageRouter;
import unnamed.Router;
import unnamed.ScreenUtils;
import unnamed.OrientationViewModel;
import unnamed.ScreenshotHelper;
import unnamed.CharSequenceUtils;
import unnamed.ToastHelper;
import unnamed.TopBarComponent;
import unnamed.UserManager;
import unnamed.ViewModelFactory;
import unnamed.ViewHelper;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.Observer;
import io.reactivex.Observable;

/**
 * Live-class page reached through the route pattern below; the path and request fields that follow
 * are read by the loading, favorite, mark and class-end code.
 */
@Route({"/webrtc/live/explore/{kePrefix}/episode/{episodeId}"})
public class LiveActivity extends BaseGreenActivity {
    // Request code for the nickname editor; onActivityResult reloads data or shows an error when
    // it comes back.
    public static final int RC_EDIT_NICKNAME = 201;
    // Request code for the complaint page, opened from the top-bar button and the more menu;
    // onActivityResult takes no action for it here.
    public static final int RC_COMPLAIN = 601;
    // Passed to LiveApi.load, FavoriteComponent and MarkViewModel.Factory, and used as the prefix
    // for MarkListComponent.
    @PathVariable
    public String kePrefix;
    // Sent as the "episode_id" load parameter, used in buffering tracking and in the
    // scroll-message selection key.
    @PathVariable
    public long episodeId;
    @RequestParam
    public long bizId;
    @RequestParam
    public int bizType;
    // Added to the load parameters only when it is not empty.
    @RequestParam
    public String from;

    // Handed to PlayPageRouter.routeAfterClassEnd once the class-ended dialog is dismissed.
    @RequestParam
    public String endClassRedirectUrl;

    // Non-null only from onBufferingStart (when chatPresenter exists) until onBufferingEnd
    // dismisses it.
    public PipProgressDialog pipProgressDialog;
    public ChatPresenter chatPresenter;
    public OrientationViewModel screenViewModel;
    public LiveBottomBar bottomBarPresenter;
    public TopBarComponent topBarPresenter;
    public ControlBarComponent markPresenter;
    public MoreMenuComponent moreMenuPresenter;
    public LiveEngine liveEngine;
    public LivePlayerPresenter livePlayerPresenter;

    // The order matters: initLiveEngine must come first because initMessageView passes liveEngine
    // into the player presenter. initPresenters must come before bindTicketToPlayer because it
    // creates livePlayerPresenter; if that presenter were still null, the ticket would be silently
    // ignored.
    public void bindEpisodeAndTicket(@NonNull Episode episode, @NonNull Ticket ticket) {
        this.episode = episode;
        this.ticket = ticket;
        initLiveEngine();
        initPresenters();
        reportPageShow();
        bindTicketToPlayer();
    }

    public LiveBottomBar createBottomBarPresenter(@NonNull ViewGroup viewGroup) {
        return new LiveBottomBar(viewGroup);
    }

    public ControlBarComponent createMarkPresenter(@NonNull ViewGroup viewGroup) {
        return new ControlBarComponent(viewGroup);
    }

    // Builds the player from the shared engine; getSourceType() is always 1 here. Kept as its own
    // method so the presenter type can be replaced through an override.
    public LivePlayerPresenter createLivePlayerPresenter(@NonNull FbActivity fbActivity, @NonNull Episode episode,
                                                         @NonNull LiveEngine liveEngine,
                                                         @NonNull PlayerPresenter.MicPresenterParams micPresenterParams,
                                                         @NonNull LivePlayerPresenter.NetworkQualityListener networkQualityListener,
                                                         @NonNull LivePlayerPresenter.ClassStateListener classStateListener) {
        return new LivePlayerPresenter(fbActivity, episode, liveEngine, getSourceType(),
                micPresenterParams, networkQualityListener, classStateListener);
    }

    public TopBarComponent createTopBarPresenter(@NonNull ViewGroup viewGroup) {
        return new TopBarComponent(viewGroup);
    }

    // initViews must run first: it creates topBarPresenter, markPresenter and bottomBarPresenter,
    // which every add*Button call uses. initMessageView must come before addMarkButton because it
    // creates chatPresenter, which is passed into MarkListComponent.
    @Override
    public void initPresenters() {
        super.initPresenters();
        initViews();
        showTitle();
        initMessageView();
        addMenuButton();
        addComplainButton();
        addFavoriteButton();
        addMarkButton();
        addScreenLockButton();
        addScreenshotButton();
        addFullscreenButton();
        addOrientationButton();
    }

    // Loading is switched off at the start, and hideLoading runs on both the success and failure
    // paths. The same params map is shared by the request and both callbacks. For example, with
    // episodeId 42 and an empty from, it holds play_type=live and episode_id="42"; on failure,
    // error_message is added before the error report.
    @Override
    public void loadData() {
        setLoading(false);
        final Map<String, Object> params = new HashMap<>();
        params.put("play_type", "live");
        params.put("episode_id", String.valueOf(episodeId));
        if (!CharSequenceUtils.isEmpty(from)) {
            params.put("from", from);
        }
        LiveApi.load(kePrefix, episodeId, bizId, bizType)
                .subscribe(new BaseObserver<Map<String, Object>>() {
                    @Override
                    public void onFailed(int i, Throwable th) {
                        hideLoading();
                        // Stays empty unless the failure is an ApiRspContentException, so other
                        // errors are reported with an empty message.
                        String errorMessage = "";
                        if (th instanceof ApiRspContentException) {
                            errorMessage = ((ApiRspContentException) th).message;
                        }

                        // The dialog appears only when BaseObserver.handleError returns false for
                        // this code and throwable.
                        if (!BaseObserver.handleError(i, th)) {
                            showErrorDialog("数据加载失败", errorMessage);
                        }
                        params.put("error_message", errorMessage);
                        LiveStatistics.reportError(params);
                    }

                    @Override
                    public void onSuccess(@NonNull Map<String, Object> rsp) {
                        hideLoading();
                        // The response map is keyed by simple class names, so the entries are
                        // looked up as "Episode" and "Ticket".
                        Episode episode = (Episode) rsp.get(Episode.class.getSimpleName());
                        Ticket ticket = (Ticket) rsp.get(Ticket.class.getSimpleName());
                        bindEpisodeAndTicket(episode, ticket);
                        LiveStatistics.reportSuccess(params);
                    }
                });
    }

    // Creates the top bar, the middle (mark/lock) bar and the bottom bar, each registered as an
    // orientation listener, then hooks single taps on the video area.
    public void initViews() {
        initTopBar();
        initScreenLock();
        initBottomBar();
        initGestureListener();
    }

    public void addComplainButton() {
        ImageView button = ViewHelper.createIconButton(getBaseActivity(), R.drawable.top_bar_complain_ic);
        button.setOnClickListener(v -> {
            // The complaint route carries type 1 and the episode id. For example, id 42 gives
            // "/ke/complain/video?type=1&id=42", opened with RC_COMPLAIN.
            Router.getInstance().open(getBaseActivity(), String.format("/ke/complain/video?type=%s&id=%s", 1, episode.getId()), RC_COMPLAIN);
            EventTracker.track(episode, "fb_course_live_click", "report", getSourceType(), getPageCode());
        });
        topBarPresenter.addButton(new ButtonConfig(2, button, false, true, ButtonStyle.TOP_BAR_SPACING, ButtonStyle.TOP_BAR_SPACING));
    }

    public void addFavoriteButton() {
        // No favorite button is added at all when the episode does not allow favoriting.
        if (!episode.isCanFavorite()) {
            return;
        }

        ImageView button = ViewHelper.createIconButton(getBaseActivity(), R.drawable.top_bar_favorite_normal_ic);
        // The component receives the same button it is attached to, and the click only calls
        // toggleFavorite.
        FavoriteComponent favoriteComponent = new FavoriteComponent(getBaseActivity(), button, kePrefix, episodeId, bizId, bizType);
        button.setOnClickListener(v -> {
            favoriteComponent.toggleFavorite();
            EventTracker.track(episode, "fb_course_live_click", "live.collect", getSourceType(), getPageCode());
        });
        topBarPresenter.addButton(new ButtonConfig(3, button, true, true, ButtonStyle.TOP_BAR_SPACING, ButtonStyle.TOP_BAR_SPACING));
    }

    // Kept as a field so the orientation observer in initMessageView can update its expanded state
    // on every state change.
    public ImageView fullscreenButton;

    public void addFullscreenButton() {
        fullscreenButton = ViewHelper.createIconButton(getBaseActivity(), R.drawable.video_land_right_area_expand);
        fullscreenButton.setOnClickListener(v -> {
            // Flips the current fullscreen flag; requireNonNull throws if the view model has no
            // state value yet.
            boolean fullscreen = !Objects.requireNonNull(screenViewModel.getState().getValue()).isFullscreen();
            screenViewModel.setFullscreen(fullscreen);
            EventTracker.track(episode, "fb_course_live_click", "fullscreen", getSourceType(), getPageCode());
        });
        bottomBarPresenter.addButton(new ButtonConfig(100, fullscreenButton, true, false, ButtonStyle.BOTTOM_BAR_SPACING_LEFT, ButtonStyle.BOTTOM_BAR_SPACING_RIGHT));
    }

    public void addMarkButton() {
        // The mark view model is keyed by the same prefix, episode and biz identifiers as the page
        // load.
        MarkViewModel.Factory params = new MarkViewModel.Factory(kePrefix, episodeId, bizId, bizType);
        MarkViewModel markViewModel = new ViewModelFactory(getBaseActivity(), params).get(MarkViewModel.class);

        // Built once, when the button is added. Each later click reuses this instance and only
        // calls loadData on it.
        MarkListComponent markListComponent = new MarkListComponent(getBaseActivity(), livePresenter, kePrefix, episode, binding.markList,
                chatPresenter, inputComponent, null, null);
        ImageView button = ViewHelper.createIconButton(getBaseActivity(), R.drawable.top_bar_mark_ic);
        button.setOnClickListener(v -> {
            // In portrait the click does nothing; the mark list opens only in landscape.
            if (!ScreenUtils.isLandscape(getResources())) {
                return;
            }
            hideControls();
            markListComponent.loadData();
            EventTracker.track(episode, "fb_course_live_click", "live.record", getSourceType(), getPageCode());
        });
        topBarPresenter.addButton(new ButtonConfig(6, button, true, false, ButtonStyle.TOP_BAR_SPACING, ButtonStyle.TOP_BAR_SPACING));

        // The sign menu is wired only when the middle bar exists; initScreenLock always sets it
        // before this call in initPresenters.
        if (markPresenter != null) {
            markPresenter.setSignListener(true, new ControlBarComponent.SignListener() {
                @Override
                public void onSignClick() {
                    markPresenter.openSignMenu();
                    EventTracker.track(episode, "fb_course_live_click", "sign", getSourceType(), getPageCode());
                }

                @Override
                public void onKeyPointClick() {
                    markPresenter.closeSignMenu();
                    // Each mark records the chat presenter's current page and the player's elapsed
                    // class time. Key point passes type 1, doubt type 2, and custom type 3.
                    int currentPage = chatPresenter.getCurrentPage();
                    long videoPosition = livePlayerPresenter.getClassElapsedMillis();
                    markViewModel.addMark(1, currentPage, videoPosition);
                    EventTracker.track(episode, "fb_course_live_click", "sign.keypoint", getSourceType(), getPageCode());
                }

                @Override
                public void onDoubtClick() {
                    markPresenter.closeSignMenu();
                    int currentPage = chatPresenter.getCurrentPage();
                    long videoPosition = livePlayerPresenter.getClassElapsedMillis();
                    markViewModel.addMark(2, currentPage, videoPosition);
                    EventTracker.track(episode, "fb_course_live_click", "sign.doubt", getSourceType(), getPageCode());
                }

                @Override
                public void onCustomMarkClick() {
                    markPresenter.closeSignMenu();
                    // Page and position are captured at the click, before the input opens, so a
                    // custom mark keeps that moment even if the note is submitted later.
                    int currentPage = chatPresenter.getCurrentPage();
                    long videoPosition = livePlayerPresenter.getClassElapsedMillis();
                    // canAddMark checks against the captured position. When it refuses, a toast
                    // appears instead of the 250-character input.
                    if (markViewModel.canAddMark(videoPosition)) {
                        inputComponent.showInput(250, comment -> markViewModel.addMarkWithNote(3, currentPage, videoPosition, comment, success -> {
                            if (success) {
                                EventTracker.track(episode, "fb_course_live_click", "sign.selfdefined.success", getSourceType(), getPageCode());
                            }
                        }));
                    } else {
                        ToastHelper.toast("不要频繁标记");
                    }
                    // This click event is tracked whether or not the mark was allowed; the success
                    // event above fires only when addMarkWithNote reports success.
                    EventTracker.track(episode, "fb_course_live_click", "sign.selfdefined", getSourceType(), getPageCode());
                }
            });
        }
    }

    // Toggled by the lock button in the middle bar; it controls the lock cover's visibility and is
    // mirrored into markPresenter.
    public boolean screenLocked;

    public void addScreenLockButton() {
        if (markPresenter == null) {
            return;
        }

        // While the cover is shown, tapping it toggles only the middle bar, which keeps the unlock
        // button reachable.
        binding.lockScreenCover.setOnClickListener(v -> {
            if (binding.middleBarContainer.getVisibility() != View.VISIBLE) {
                binding.middleBarContainer.setVisibility(View.VISIBLE);
            } else {
                binding.middleBarContainer.setVisibility(View.GONE);
            }
        });

        markPresenter.setScreenLockListener(true, v -> {
            hideControls();
            // The controls are hidden first, then the flag flips, so one press locks and the next
            // one unlocks.
            screenLocked = !screenLocked;
            binding.lockScreenCover.setVisibility(screenLocked ? View.VISIBLE : View.GONE);
            markPresenter.setScreenLocked(screenLocked);
            ToastHelper.toast(screenLocked ? "屏幕已锁定" : "屏幕已解锁");
            EventTracker.track(episode, "fb_course_live_click", "screenlock", getSourceType(), getPageCode());
        });
    }

    // The menu component is created before its button and registered as an orientation listener.
    // Its listener applies brightness and volume changes, switches scrolling chat messages, enters
    // picture-in-picture and opens the complaint page.
    public void addMenuButton() {
        MoreMenuComponent.Listener moreMenuListener = new MoreMenuComponent.Listener() {
            @Override
            public void onBrightnessChanged(int progress) {
                brightnessPresenter.setBrightness(progress, true, true);
            }

            @Override
            public void onVolumeChanged(int progress) {
                // The second argument to setVolume is always 0 here.
                volumePresenter.setVolume(progress, 0);
            }

            @Override
            public void onSelectionChanged(String subtitleCode, boolean subtitleOpen) {
                if (subtitleOpen) {
                    ToastHelper.toast("滚动字幕已开启");
                    chatPresenter.showScrollMessages();
                } else {
                    ToastHelper.toast("滚动字幕已关闭");
                    chatPresenter.setScrollMessagesVisible(false);
                }
                EventTracker.track(episode, "fb_course_live_click", "subtitle.switch", getSourceType(), getPageCode());
            }

            @Override
            public void onPipClick() {
                // Picture-in-picture is not started before the chat presenter exists; this check
                // runs ahead of hiding the menu.
                if (chatPresenter == null) {
                    return;
                }
                moreMenuPresenter.hide();
                PipHelper.enterPipMode(getBaseActivity(), v -> {
                    enterPictureInPicture();
                });
                EventTracker.track(episode, "fb_course_live_click", "course.pip", livePresenter.getSourceType(), livePresenter.getPageCode());
            }

            @Override
            public void onReportClick() {
                Router.getInstance().open(getBaseActivity(), String.format("/ke/complain/video?type=%s&id=%s", 1, episode.getId()), RC_COMPLAIN);
                EventTracker.track(episode, "fb_course_live_click", "report", getSourceType(), getPageCode());
            }

            @Override
            public void onPipShown() {
                EventTracker.track(episode, "fb_course_live_show", "course.pip", livePresenter.getSourceType(), livePresenter.getPageCode());
            }

            @Override
            public String getSelectionText() {
                // Builds a per-episode key. For example, episodeId 42 gives
                // "scroll.message.switch.42".
                return String.format("%s%s", "scroll.message.switch.", episodeId);
            }
        };
        moreMenuPresenter = new MoreMenuComponent(binding.moreMenuContainer, moreMenuListener);
        orientationListeners.add(moreMenuPresenter);

        ImageView button = ViewHelper.createIconButton(getBaseActivity(), R.drawable.top_bar_menu_more_ic);
        button.setOnClickListener(v -> {
            // Like the mark button, the menu opens only in landscape. Before it shows, it is
            // loaded with the current volume range and value, and with the brightness on a 0–255
            // scale.
            if (moreMenuPresenter == null || !ScreenUtils.isLandscape(getResources())) {
                return;
            }
            hideControls();
            moreMenuPresenter.setVolume(volumePresenter.getMinVolume(), volumePresenter.getMaxVolume(), volumePresenter.getVolume());
            moreMenuPresenter.setBrightness(brightnessPresenter.getBrightness(), 255);
            moreMenuPresenter.show();
            EventTracker.track(episode, "fb_course_live_click", "live.more", getSourceType(), getPageCode());
        });
        topBarPresenter.addButton(new ButtonConfig(1, button, true, false, ButtonStyle.TOP_BAR_SPACING, ButtonStyle.TOP_BAR_SPACING));
    }

    public void addOrientationButton() {
        ImageView button = ViewHelper.createIconButton(getBaseActivity(), R.drawable.video_orientation_port);
        button.setOnClickListener(v -> {
            // Flips the landscape flag in the shared view model; the observer in initMessageView
            // then performs the actual switch.
            screenViewModel.setLandscape(!screenViewModel.getState().getValue().isLandscape());
            EventTracker.track(episode, "fb_course_live_click", "change.direction", getSourceType(), getPageCode());
        });
        // Both bottom-bar buttons use the same bottom spacing. Fullscreen is given 100 and
        // orientation 101 as their first ButtonConfig value.
        bottomBarPresenter.addButton(new ButtonConfig(101, button, true, true,
                ButtonStyle.BOTTOM_BAR_SPACING_LEFT, ButtonStyle.BOTTOM_BAR_SPACING_RIGHT));
    }

    public void addScreenshotButton() {
        if (markPresenter == null) {
            return;
        }

        markPresenter.setScreenshotListener(true, v -> {
            hideControls();
            ScreenshotHelper.takeScreenshot(getBaseActivity());
            EventTracker.track(episode, "fb_course_live_click", "screenshot", getSourceType(), getPageCode());
        });
    }

    public void initGestureListener() {
        // An existing controller is reused, and a new one is bound to the video area only when
        // none is set yet.
        if (gestureController == null) {
            gestureController = new GestureDetectorComponent(binding.videoArea);
        }
        gestureController.addListener(new GestureDetectorComponent.Listener() {
            @Override
            public boolean onSingleTap() {
                // A single tap flips the control bars. Returning true reports the tap as consumed.
                toggleControls();
                return true;
            }
        });
    }

    public void initMessageView() {
        // One delegate serves both the chat presenter and the portrait message view. Sending chat
        // uses liveEngine, so it depends on initLiveEngine having run already.
        ExploreMessageView.Delegate messageListener = new ExploreMessageView.Delegate() {
            @Override
            public void onClose() {
                chatPresenter.hideMessages();
                binding.portMessageView.hideMessageList();
            }

            @Override
            public boolean isLive() {
                return true;
            }

            @Override
            public void onInputClick() {
                // Chat input is limited to 140 characters, against 250 for custom mark notes.
                inputComponent.showInput(140, (comment) -> {
                    liveEngine.sendChatMessage(ChatMessageFactory.fromText(comment));
                });
            }

            @Override
            public void onAnchorChanged(boolean expanded) {
                screenViewModel.setMessageAnchored(expanded);
            }
        };
        chatPresenter = new ChatPresenter(getBaseActivity(), binding.videoArea, this.findViewById(R.id.network_weak_tip),
                messageListener);
        // The activity itself is passed as the mic parameters and chatPresenter as the
        // network-quality listener. Class-state updates reach the bottom bar only if it exists,
        // which initViews ensures by running earlier.
        livePlayerPresenter = createLivePlayerPresenter(this, episode, liveEngine, this, chatPresenter,
                new LivePlayerPresenter.ClassStateListener() {
                    @Override
                    public void onPageChanged(int percent, int speedState) {
                        if (bottomBarPresenter != null) {
                            bottomBarPresenter.setPageIndex(percent, speedState);
                        }
                    }

                    @Override
                    public void onStartTimeSynced(boolean success, long videoPosition) {
                        if (bottomBarPresenter != null) {
                            bottomBarPresenter.setLiveTime(success, videoPosition);
                        }
                    }
                });
        chatPresenter.setPlayerPresenter(livePlayerPresenter);
        // Messages start hidden until the user opens them.
        chatPresenter.hideMessages();
        binding.portMessageView.setDelegate(messageListener);
        // Scoped to this activity, so every component asking the same provider gets the same
        // instance. The observer follows the activity lifecycle and reacts to each new state.
        screenViewModel = new ViewModelProvider(this).get(OrientationViewModel.class);
        screenViewModel.getState().observe(this, new Observer<OrientationViewModel.State>() {
            @Override
            public void onChanged(OrientationViewModel.State screenState) {
                if (!screenState.isLandscape()) {
                    switchToPortrait();
                } else {
                    switchToLandscape();
                }
                // The fullscreen icon is null until addFullscreenButton runs later in
                // initPresenters, so early state changes skip it.
                if (fullscreenButton != null) {
                    ViewHelper.setExpanded(fullscreenButton, screenState.isFullscreen());
                }
                // The portrait message view offers its input button only in landscape; the unban
                // callbacks use the same rule.
                if (screenState.isLandscape()) {
                    binding.portMessageView.setInputBtnVisible(true);
                } else {
                    binding.portMessageView.setInputBtnVisible(false);
                }
            }
        });
    }

    public void showControls() {
        // Cancelling the previous timer first keeps a single pending auto-hide, so repeated shows
        // restart the five seconds instead of stacking timers.
        releaseDisposable();
        // Hide the controls again after five seconds
        disposable = Observable.timer(5000L, TimeUnit.MILLISECONDS)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(ignored -> hideControls());
        // The timer waits on the io scheduler and delivers on the main thread, since hideControls
        // changes views.
        if (topBarPresenter != null) {
            topBarPresenter.show();
        }
        if (bottomBarPresenter != null) {
            this.bottomBarPresenter.show();
        }
        if (markPresenter != null) {
            markPresenter.show();
        }
        // toggleControls relies on this flag to choose between showing and hiding.
        controlsVisible = true;
        EventTracker.track(episode, "fb_course_live_show", "显示控制栏", getSourceType(), getPageCode());
    }

    // When the mark panel is open, a call only closes that panel and leaves the bars, the timer
    // and controlsVisible untouched. A second call (tap or timer) is needed to hide the bars.
    public void hideControls() {
        if (markPresenter != null && markPresenter.isShowing()) {
            markPresenter.closeSignMenu();
        } else {
            releaseDisposable();

            if (topBarPresenter != null) {
                topBarPresenter.hide();
            }

            if (bottomBarPresenter != null) {
                bottomBarPresenter.hide();
            }

            if (markPresenter != null) {
                markPresenter.hide();
            }
            controlsVisible = false;
        }
    }

    // While the mark panel is open, controlsVisible stays true after hideControls, so the next
    // toggle hides again rather than showing.
    public void toggleControls() {
        if (controlsVisible) {
            hideControls();
        } else {
            showControls();
        }
    }

    @Override
    public int getSourceType() {
        // Every tracking call on this page uses source type 1.
        return 1;
    }

    @Override
    public int getPageCode() {
        // Page code 12 in portrait and 11 otherwise. It is read at each tracking call, so events
        // follow the current orientation.
        return ScreenUtils.isPortrait(orientation) ? 12 : 11;
    }

    // Intentionally empty; the page does nothing extra when the play state changes.
    public void onPlayStateChanged() {
    }

    @Override
    public void onBufferingStatus(String roomId) {
        super.onBufferingStatus(roomId);
        LiveTrackHelper.trackBufferingStatus(getSourceType(), episodeId, roomId);
    }

    @Override
    public void onBufferingStart() {
        super.onBufferingStart();
        if (chatPresenter != null) {
            ViewGroup container = chatPresenter.getPopupContainer();
            // Shown inside the chat presenter's popup container; without a chat presenter, no
            // dialog is shown but the buffering start is still tracked.
            pipProgressDialog = new PipProgressDialog(this, getDialogManager(), null, container, false);
            pipProgressDialog.show();
        }
        LiveTrackHelper.trackBufferingStart(getSourceType(), episodeId);
    }

    @Override
    public void onBufferingEnd() {
        super.onBufferingEnd();
        // The dialog is dismissed and dropped, so a later buffering start creates a fresh one.
        if (pipProgressDialog != null) {
            pipProgressDialog.dismiss();
            pipProgressDialog = null;
        }
        if (chatPresenter != null) {
            chatPresenter.releasePopup();
        }
        LiveTrackHelper.trackBufferingEnd(getSourceType(), episodeId);
    }

    public void reportPageShow() {
        // Orientation is applied before the page-show event. That event is sent with page type -1
        // rather than getPageCode().
        notifyOrientationChanged(orientation);
        EventTracker.track(episode, "fb_course_livepage_show", null, getSourceType(), -1);
    }

    @Override
    public void onEnterClassFailed() {
        hideLoading();
        showErrorToast("进入教室失败，请稍后重试");
    }

    @Override
    public String getPageName() {
        return "lecture.live";
    }

    public void onRoomJoined() {
    }

    @Override
    public boolean canEnterRoom() {
        if (CharSequenceUtils.isEmpty(UserManager.getInstance().getNickname())) {
            Router.getInstance().open(getBaseActivity(), "/account/nick/edit?title=设置昵称", RC_EDIT_NICKNAME);
            return false;
        }
        return super.canEnterRoom();
    }

    // Starting the player waits until both the presenter and the ticket exist;
    // bindEpisodeAndTicket calls this last for that reason.
    public final void bindTicketToPlayer() {
        if (livePlayerPresenter != null) {
            livePlayerPresenter.start(ticket);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The result code is not checked; only the stored nickname decides. If it is still empty,
        // an error dialog appears; otherwise the whole page is loaded again.
        if (RC_EDIT_NICKNAME == requestCode) {
            if (CharSequenceUtils.isEmpty(UserManager.getInstance().getNickname())) {
                showErrorDialog("没有设置昵称", null);
            } else {
                loadData();
            }
        }
    }

    @Override
    public void onBackPressed() {
        if (ScreenUtils.isPortrait(orientation)) {
            ConfirmDialog.ConfirmDialogFactory.create(this, getDialogManager(), "", "当前教室正在直播，确定离开吗？", "确认", "返回", true,
                    new ConfirmDialog.ConfirmListener() {
                        @Override
                        public void onPositiveClick() {
                            finish();
                        }
                    }).show();
        } else {
            screenViewModel.setLandscape(false);
        }
    }

    @Override
    public void onClassEnded() {
        ConfirmDialog.ConfirmDialogBuilder builder = new ConfirmDialog.ConfirmDialogBuilder(this);
        builder.setDialogManager(getDialogManager());
        builder.setTitle("课程已结束");
        builder.setPositiveTextRes(R.string.ok);
        builder.setNegativeText("");
        builder.setCancelable(false);
        builder.setListener(new ConfirmDialog.ConfirmListener() {
            @Override
            public void onPositiveClick() {
            }

            @Override
            public void onDismiss() {
                PlayPageRouter.routeAfterClassEnd(getBaseActivity(), episode, "play_page_live", endClassRedirectUrl);
                binding.rootLayout.postDelayed(() -> finish(), 300);
            }
        });
        builder.build().show();
    }

    // Like the other bars, it is registered with orientationListeners so it receives orientation
    // changes.
    public void initBottomBar() {
        bottomBarPresenter = createBottomBarPresenter(binding.bottomBarContainer);
        orientationListeners.add(bottomBarPresenter);
    }

    public void initScreenLock() {
        // The middle bar is created here; addMarkButton, addScreenLockButton and
        // addScreenshotButton check it for null before using it.
        markPresenter = createMarkPresenter(binding.middleBarContainer);
        orientationListeners.add(markPresenter);
    }

    public void initTopBar() {
        topBarPresenter = createTopBarPresenter(binding.topBarContainer);
        // The back button triggers onBackPressed first, then logs the tap.
        topBarPresenter.setBackListener(v -> {
            onBackPressed();
            EventTracker.track(episode, "fb_course_live_click", "live.back", getSourceType(), getPageCode());
        });
        orientationListeners.add(topBarPresenter);
    }

    public void showTitle() {
        // Needs both episode and topBarPresenter, so it runs after initViews inside
        // initPresenters.
        topBarPresenter.setTitle(episode.getTitle());
    }

    public void initLiveEngine() {
        // The engine gets the app id and version from FbAppConfig, a constant 0, and the app
        // context serialised to JSON.
        liveEngine = LiveEngineFactory.getInstance().createEngine(this, FbAppConfig.getInstance().getAppId(),
                FbAppConfig.getInstance().getAppVersion(), 0, JsonUtils.toJson(AppContextProvider.get()));
        // The callbacks use chatPresenter, which initMessageView assigns after this method returns
        // within bindEpisodeAndTicket.
        CallbackListener callbackListener = new CallbackListener() {
            @Override
            public void onChatMessagedReceived(Message message) {
                // Every message goes to both the chat presenter and the portrait message list.
                // Only message type 1 is also promoted to the top message.
                chatPresenter.addMessage(message);
                binding.portMessageView.appendMessage(message);
                if (1 == message.getMessageType()) {
                    // Top message background depends on the sender's user type
                    switch (message.getUserType()) {
                        // Color.parseColor reads these eight-digit values as alpha then RGB. User
                        // types 1, 4 and 14 each get their own background; any other type keeps
                        // the previous color.
                        case 1:
                            binding.portTopMessageContainer.setBackgroundColor(
                                    Color.parseColor("#F2FFF5F0"));
                            break;
                        case 4:
                            binding.portTopMessageContainer.setBackgroundColor(
                                    Color.parseColor("#F2F4F7FF"));
                            break;
                        case 14:
                            binding.portTopMessageContainer.setBackgroundColor(
                                    Color.parseColor("#F2FFF9F0"));
                            break;
                        default:
                            break;
                    }
                    binding.portTopMessage.setText(
                            MessageFormatter.formatTopMessage(false, binding.portTopMessage, message));
                    binding.portTopMessageContainer.setVisibility(View.VISIBLE);
                    chatPresenter.setTopMessage(message);
                }
            }

            @Override
            public void onSystemMessage(Message message) {
                // System messages follow the same path as chat messages, including the top-message
                // handling for type 1.
                onChatMessagedReceived(message);
            }

            @Override
            public void onUserBanned(int userId) {
                chatPresenter.disableChat();
                binding.portMessageView.setInputBtnVisible(false);
            }

            @Override
            public void onUserUnBanned(int userId) {
                chatPresenter.enableChat();
                // Unbanning shows the input button only in landscape, matching the orientation
                // observer.
                binding.portMessageView.setInputBtnVisible(ScreenUtils.isLandscape(getResources()));
            }

            @Override
            public void onAllUserBanned() {
                chatPresenter.disableChat();
                binding.portMessageView.setInputBtnVisible(false);
            }

            @Override
            public void onAllUserUnBanned() {
                chatPresenter.enableChat();
                binding.portMessageView.setInputBtnVisible(ScreenUtils.isLandscape(getResources()));
            }

            @Override
            public void onFilterMedia(int userId, int userType, boolean filterVideo, boolean filterAudio) {
            }

            @Override
            public void onDeviceEvent(int userId, boolean isCamera, boolean open) {
                chatPresenter.setTeacherVideoOpened(open);
            }

            @Override
            public void onRoomInfo(RoomInfo info) {
                chatPresenter.setTeacherVideoOpened(info.isTeacherVideoOpened());
                // Chat is disabled when everyone is banned or when the current user's id is on the
                // banned list; otherwise it is re-enabled.
                if (info.isBanAllMessage() || info.isUserChatBanned(UserManager.getInstance().getUserId())) {
                    chatPresenter.disableChat();
                } else {
                    chatPresenter.enableChat();
                }
            }

            @Override
            public void onTopMessageCanceled() {
                // The top message is hidden and cleared in the chat presenter together, so both
                // views stay in step.
                binding.portTopMessageContainer.setVisibility(View.GONE);
                chatPresenter.setTopMessage(null);
            }

            @Override
            public void onVideoYUV(int width, int height, YUVData.Frame frame) {
                chatPresenter.renderVideoFrame(frame);
            }
        };
        // The listener is attached only after the engine is created, so all callbacks go through
        // this single instance.
        liveEngine.addCallbackListener(callbackListener);
    }
}
