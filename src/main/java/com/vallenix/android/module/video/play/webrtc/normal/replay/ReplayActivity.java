/*
 * Plays back a recorded class episode. loadData fetches the episode, its meta and a ticket, or
 * reads them from local storage. onEpisodeLoaded then creates the replay engine, builds every
 * presenter and toolbar button, broadcasts the orientation, and starts the player with the ticket.
 * The top, progress and bottom bars share one auto-hide timer: showControls shows them and
 * schedules dismissOverlays after five seconds. Gestures, progress-bar callbacks, mark actions and
 * picture-in-picture broadcasts all drive playerPresenter for seeking, speed and play/pause.
 * Components that react to rotation are collected in orientationListeners, so
 * notifyOrientationChanged reaches all of them.
 */
package com.vallenix.android.module.video.play.webrtc.normal.replay;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import android.app.Activity;
import android.app.PictureInPictureParams;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.vallenix.android.business.ke.data.Episode;
import com.vallenix.android.business.ke.data.EpisodeNode;
import com.vallenix.android.business.ke.data.NodeWrapper;
import com.vallenix.android.common.FbAppConfig;
import com.vallenix.android.common.activity.FbActivity;
import com.vallenix.android.module.video.R;
import com.vallenix.android.module.video.databinding.Video3xSpeedTipsBinding;
import com.vallenix.android.module.video.databinding.VideoLastWatchProgressBubbleViewBinding;
import com.vallenix.android.module.video.play.common.chat.mic.scramblemic.ScrambleMicHelper;
import com.vallenix.android.module.video.play.common.chat.msg.MessagePresenter;
import com.vallenix.android.module.video.play.common.download.DownloadPresenter;
import com.vallenix.android.module.video.play.common.download.DownloadView;
import com.vallenix.android.module.video.play.common.ketangexercise.presenter.KeTangExercisePresenter;
import com.vallenix.android.module.video.play.common.mark.MarkListComponent;
import com.vallenix.android.module.video.play.common.mark.MarkViewModel;
import com.vallenix.android.module.video.play.common.question.QuestionComponent;
import com.vallenix.android.module.video.play.common.question.ReplayQuestionComponent;
import com.vallenix.android.module.video.play.common.question.ReplayQuestionPresenter;
import com.vallenix.android.module.video.play.common.screencast.ScreenCastComponent;
import com.vallenix.android.module.video.play.webrtc.normal.BaseNormalActivity;
import com.vallenix.android.module.video.play.webrtc.normal.common.PlayerPresenter;
import com.vallenix.android.retrofit.observer.BaseObserver;
import com.vallenix.android.retrofit.observer.BaseRspObserver;
import com.vallenix.android.router.annotation.PathVariable;
import com.vallenix.android.router.annotation.RequestParam;
import com.vallenix.android.router.annotation.Route;
import com.vallenix.android.truman.common.data.EpisodeMeta;
import com.vallenix.android.truman.common.data.ReplayPageToPoint;
import com.vallenix.android.truman.common.data.RoomInfo;
import com.vallenix.android.truman.common.data.Ticket;
import com.vallenix.android.truman.engine.ReplayEngine;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import unnamed.AnswerFormatter;
import unnamed.ArrayUtils;
import unnamed.ButtonConfig;
import unnamed.ButtonStyle;
import unnamed.ChatPanelProvider;
import unnamed.ChatTabsPresenter;
import unnamed.CollectionUtils;
import unnamed.ConfirmDialog;
import unnamed.ControlBarComponent;
import unnamed.ControlsTriggerComponent;
import unnamed.CrashReporter;
import unnamed.DensityUtils;
import unnamed.DisplayUtils;
import unnamed.DownloadActions;
import unnamed.EpisodeApi;
import unnamed.FinishDialog;
import unnamed.EpisodeSelectComponent;
import unnamed.EpisodeTypeChecker;
import unnamed.EventTracker;
import unnamed.FavoriteComponent;
import unnamed.GestureDetectorComponent;
import unnamed.KeTangNotePresenter;
import unnamed.LiveApi;
import unnamed.LiveEngineFactory;
import unnamed.LiveStatistics;
import unnamed.LiveTrackHelper;
import unnamed.MicPanelProvider;
import unnamed.MoreMenuComponent;
import unnamed.PipHelper;
import unnamed.PipProgressDialog;
import unnamed.PlayPageRouter;
import unnamed.ProgressBarComponent;
import unnamed.SeekPreviewComponent;
import unnamed.RemoteConfig;
import unnamed.ReplayEngineParams;
import unnamed.ReplayGuideHelper;
import unnamed.RoomInteractionComponent;
import unnamed.Router;
import unnamed.ScreenUtils;
import unnamed.ScreenshotHelper;
import unnamed.SpeedOptions;
import unnamed.SpeedUtils;
import unnamed.CharSequenceUtils;
import unnamed.ToastHelper;
import unnamed.TopBarComponent;
import unnamed.EventBuilder;
import unnamed.ValueConsumer;
import unnamed.VideoStreamHelper;
import unnamed.ViewHelper;
import unnamed.ViewModelFactory;
import unnamed.WatchProgressUtils;
import io.reactivex.Observable;

@Route({"/webrtc/offline/{kePrefix}/episode/{episodeId}", "/{kePrefix}/lecture/{bizId}/episode/{episodeId}/video"})
public class ReplayActivity extends BaseNormalActivity {

    // May arrive with the route; loadData loads by this object when it is non-null and by
    // episodeId otherwise, and onEpisodeLoaded replaces it with the loaded instance.
    @RequestParam
    public Episode episode;
    // Assigned only in onEpisodeLoaded and then handed to the replay engine through
    // ReplayEngineParams in createEngine.
    public EpisodeMeta episodeMeta;

    // Used for data loading, download state, favorites and marks; onEpisodeLoaded copies it into a
    // loaded episode that has no prefix of its own, and the value "shjn" turns downloading off in
    // isDownloadEnabled.
    @PathVariable
    public String kePrefix;
    @PathVariable
    public long episodeId;
    @PathVariable
    public long bizId;
    // loadEpisodeNodes fetches the episode list only when this is 0, so other values leave the
    // selector button out.
    @RequestParam
    public int bizType;

    // The value "download_episode_list" makes loadData prefer locally stored data and is also
    // reported with the enter statistics.
    @RequestParam
    public String from;
    // Defaults to true when the route does not set it; isDownloadEnabled combines it with the
    // kePrefix check.
    @RequestParam
    public boolean downloadEnable = true;
    // A positive value is used as the start position by seekToLastProgress and takes precedence
    // over the stored watch progress.
    @RequestParam
    public int initWatchedProgress;

    public TopBarComponent topBarPresenter;
    public ReplayPlayerView playerView;
    public ReplayMicPresenter micPresenter;
    public ProgressBarComponent progressPresenter;
    public ControlBarComponent bottomBarPresenter;
    public EpisodeSelectComponent episodeListPresenter;
    public ChatTabsPresenter replayInfoPresenter;
    public ReplayPlayerPresenter playerPresenter;
    public MessagePresenter messagePresenter;
    public KeTangNotePresenter markPresenter;
    public ScreenCastComponent screenCast;
    public SeekPreviewComponent progressTipPresenter;
    public MoreMenuComponent moreMenuPresenter;
    // Null until createEngine runs from onEpisodeLoaded, which is why onTrafficSavingChanged and
    // finish check it before use.
    public ReplayEngine replayEngine;
    // Created by addSpeedButton and relabelled by the playback listener's onSpeedChanged whenever
    // the speed changes.
    public TextView speedTextView;
    // Only created when the episode supports mic, so every use of it is null-guarded.
    public ImageView liveTypeView;
    // Holds the single "last watched" bubble shown by seekToLastProgress; removeProgressBubble
    // detaches it and clears the field.
    public View progressBubbleView;
    // Registered in onResumed and unregistered in onPaused; it turns picture-in-picture media
    // actions into player calls.
    public BroadcastReceiver pipMediaReceiver;
    // Created and shown in onResumed and dismissed in onPaused; onProgressChanged pushes playback
    // progress into it while it is showing.
    public PipProgressDialog pipGuideDialog;

    // Flipped by the bottom bar's lock button; it drives the lock cover's visibility and the lock
    // icon.
    public boolean screenLocked;
    // Keeps the speed that was active before a long press switched playback to 3x, so the release
    // can restore it; it is reset to 0 afterwards.
    public float savedSpeed = 0.0F;
    // Cleared by the dialog's onDismiss listener, so onActivityResult only forwards a comment
    // score while the dialog is still open.
    public FinishDialog endDialog;

    // Runs once loading finishes: it always shows the controls, then either seeks to the last
    // progress at once or, after a 50 ms delay, shows a guide anchored to the message tab and to
    // the progress-bar buttons with ids 102, 101 and 100. Those are the buttons added by
    // addLiveTypeSwitch, addOrientationButton and addFullscreenButton. The guide receives
    // seekToLastProgress as its completion callback, so the seek still happens afterwards, and a
    // null message tab falls back to a direct seek.
    @Override
    public void checkGuide() {
        hideLoading();
        showControls();
        if (!ReplayGuideHelper.shouldShow()) {
            seekToLastProgress();
            return;
        }
        binding.videoArea.postDelayed(() -> {
            if (replayInfoPresenter.getMsgTabView() == null) {
                seekToLastProgress();
                return;
            }
            View liveTypeButton = progressPresenter.getButton(102);
            View orientationButton = progressPresenter.getButton(101);
            View fullscreenButton = progressPresenter.getButton(100);
            ReplayGuideHelper fullGuideHelper = new ReplayGuideHelper(this, replayInfoPresenter.getMsgTabView(), liveTypeButton, orientationButton, fullscreenButton, this::seekToLastProgress);
            fullGuideHelper.show();
        }, 50L);
    }

    // Stores the flag, updates the icon and player display, and tells the engine to enter
    // traffic-saving mode with the inverted flag. It then stops unless the engine is alive and the
    // room has a speaker for the large uid: the teacher's speaker when the large uid is the
    // teacher, otherwise the speaker looked up by that uid. Only then does it toggle the engine's
    // video stream, and only in rooms whose video style is 4 does the mic panel's visibility
    // follow the flag.
    @Override
    public void onTrafficSavingChanged(boolean videoOn) {
        pendingRefresh = videoOn;
        if (liveTypeView != null) {
            ViewHelper.setVideoIcon(liveTypeView, videoOn);
        }
        playerView.switchDisplayMode(videoOn);
        if (replayEngine != null) {
            replayEngine.enterVideoTrafficSavingMode(!videoOn);
        }
        if (replayEngine == null || replayEngine.isRelease() || replayEngine.getRoomInfo() == null) {
            return;
        }
        RoomInfo roomInfo = replayEngine.getRoomInfo();
        if ((roomInfo.getLargeUid() == roomInfo.getTeacherId() ?
                roomInfo.getTeacherSpeaker() :
                roomInfo.getSpeakerByUid(roomInfo.getLargeUid())) == null) {
            return;
        }

        VideoStreamHelper.setVideoEnabled(replayEngine, !videoOn);

        boolean isInOne = roomInfo.getVideoStyle() == 4;
        if (isInOne && micPresenter != null) {
            micPresenter.setMicVisible(videoOn);
        }
    }

    // The order matters. createEngine must come before initPresenters, because most components
    // take replayEngine. The ticket must be assigned before setupScreenLock, which passes it to
    // playerPresenter.start. The enter statistic is reported only when the loaded episode lacked a
    // kePrefix, and that is the same branch that fills the prefix in.
    public void onEpisodeLoaded(@NonNull Episode episode, @NonNull EpisodeMeta episodeMeta, @NonNull Ticket ticket) {
        if (CharSequenceUtils.isEmpty(episode.getKePrefix())) {
            episode.setKePrefix(this.kePrefix);
            LiveStatistics.reportEnter(episode.getId(), this.kePrefix, CharSequenceUtils.equals(from, "download_episode_list"), false);
        }
        this.episode = episode;
        this.episodeMeta = episodeMeta;
        this.ticket = ticket;

        createEngine();
        initPresenters();
        attachTicket();
        setupScreenLock();
    }

    // This factory hook and the three below it are public and non-final, so a subclass can supply
    // a different component. initProgressBar, initBottomBar, initPlayer and addBackButton create
    // their components through these hooks instead of calling the constructors directly.
    public ProgressBarComponent createSeekBarPresenter(@NonNull ViewGroup progressLayout, @NonNull ProgressBarComponent.Callback callback) {
        return new ProgressBarComponent(progressLayout, callback);
    }

    public ControlBarComponent createBottomControlPresenter(@NonNull ViewGroup bottomLayout) {
        return new ControlBarComponent(bottomLayout);
    }

    // The source type comes from getSourceType, not from the parameters, and the activity itself
    // is passed as the mic-presenter parameters.
    public ReplayPlayerPresenter createPlayerPresenter(@NonNull FbActivity activity, @NonNull Episode episode, @NonNull ReplayEngine engine, @NonNull PlayerPresenter.MicPresenterParams microphonePresenter, @NonNull PlayerPresenter.PlayerView callback, @NonNull ReplayPlayerPresenter.PlaybackListener playbackListener) {
        return new ReplayPlayerPresenter(activity, episode, engine, getSourceType(), microphonePresenter, callback, playbackListener);
    }

    public TopBarComponent createTopBarPresenter(@NonNull ViewGroup topLayout) {
        return new TopBarComponent(topLayout);
    }

    // initComponents must run first because it creates the top, bottom and progress bars that
    // every add* method below puts buttons into. initPlayer must follow, because later steps such
    // as marks and screen cast use playerView and playerPresenter. loadEpisodeNodes is last and
    // completes asynchronously.
    @Override
    public void initPresenters() {
        super.initPresenters();
        initComponents();
        applyEpisodeTitle();

        initPlayer();

        QuestionComponent questionPresenter = new ReplayQuestionComponent(this, binding.questionContainer);
        // The component and its presenter reference each other: the presenter is built with the
        // component and then attached to it.
        questionPresenter.setPresenter(new ReplayQuestionPresenter(this, replayEngine, questionPresenter));
        orientationListeners.add(questionPresenter);

        // Exercise UI, when the episode has any, goes into the top bar's container.
        addKeTangExercise(episode, topBarPresenter.getContainer());

        // Registered only as an orientation listener; no other reference to this component is
        // kept.
        orientationListeners.add(new RoomInteractionComponent(livePresenter, episode, replayEngine, binding.rootViewAlias));

        addMoreMenu();
        addComplainButton();
        addFavoriteButton();
        addDownloadButton();
        addScreenCast();
        addMarkFeature();
        addControlsTrigger();
        addScreenLock();
        addScreenshotButton();
        addFullscreenButton();
        addOrientationButton();
        addLiveTypeSwitch();
        addSpeedButton();
        loadEpisodeNodes();
    }

    // Calling this again is harmless, because it does nothing once the field is null.
    public final void removeProgressBubble() {
        if (progressBubbleView != null) {
            binding.getRoot().removeView(progressBubbleView);
            progressBubbleView = null;
        }
    }

    // Reports videoActive, which the live-type button sets to true on its first click.
    @Override
    public boolean isPendingRefresh() {
        return videoActive;
    }

    public void applyEpisodeTitle() {
        topBarPresenter.setTitle(episode.getTitle());
    }

    public void addComplainButton() {
        ImageView complainImage = ViewHelper.createIconButton(getActivity(), R.drawable.top_bar_complain_ic);
        complainImage.setOnClickListener(v -> {
            // Opens the complaint page with type 1 and the episode id, for example
            // "/ke/complain/video?type=1&id=42", under request code 601.
            Router.getInstance().open(getActivity(), String.format("/ke/complain/video?type=%s&id=%s", 1, episode.getId()), 601);
            EventTracker.track(episode, "fb_course_live_click", "report", getSourceType(), getPageCode());
        });
        ButtonConfig config = new ButtonConfig(2, complainImage, false, true, ButtonStyle.TOP_BAR_SPACING, ButtonStyle.TOP_BAR_SPACING);
        topBarPresenter.addButton(config);
    }

    // Builds a 30 dp square download icon with a 10 dp right margin and seeds its state from the
    // presenter before it is added to the top bar. Nothing is added when isDownloadEnabled is
    // false.
    public void addDownloadButton() {
        if (!isDownloadEnabled()) return;

        DownloadView downloadIconView = new DownloadView(getActivity());
        int imageSize = DensityUtils.dp2px(30);
        LinearLayout.LayoutParams iconParams = new LinearLayout.LayoutParams(imageSize, imageSize);
        iconParams.rightMargin = DensityUtils.dp2px(10);
        downloadIconView.setLayoutParams(iconParams);

        DownloadPresenter downloadPresenter = new DownloadPresenter(this, downloadIconView, kePrefix, episode);
        downloadIconView.setDownloadState(downloadPresenter.getDownloadState(kePrefix, episode.getId()));

        downloadIconView.setOnClickListener(v -> {
            DownloadActions.startDownload(getActivity(), kePrefix, episode, downloadPresenter);
            EventTracker.track(episode, "fb_course_live_click", "live.download", getSourceType(), getPageCode());
        });
        ButtonConfig config = new ButtonConfig(4, downloadIconView, true, true, ButtonStyle.TOP_BAR_SPACING, ButtonStyle.TOP_BAR_SPACING);
        topBarPresenter.addButton(config);
    }

    // Runs only for bizType 0. When the response has at least one child, it creates the episode
    // selector and adds a text button with id 105 to the progress bar. Otherwise
    // episodeListPresenter stays null, and showEndDialog then finds no next episode.
    public void loadEpisodeNodes() {
        if (bizType != 0) {
            return;
        }
        EpisodeApi.getInstance().getEpisodeNodes(kePrefix, episodeId, bizId, bizType).subscribe(new BaseRspObserver<NodeWrapper<EpisodeNode>>(this) {

            @Override
            public void onFailed(int code, Throwable error) {
                // Failure handling is left entirely to BaseRspObserver; the selector button is
                // simply never added.
                super.onFailed(code, error);
            }

            @Override
            public void onSuccess(@NonNull NodeWrapper<EpisodeNode> nodeWrapper) {
                // 选集入口文案 && 列表逻辑
                if (nodeWrapper != null && !CollectionUtils.isEmpty(nodeWrapper.getChildren())) {
                    episodeListPresenter = new EpisodeSelectComponent(ReplayActivity.this.getActivity(), binding.episodeNodeContainer, livePresenter, kePrefix, episode, nodeWrapper);
                    TextView textView = new TextView(ReplayActivity.this.getActivity());
                    LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                            ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                    params.rightMargin = DensityUtils.dp2px(15.0F);
                    params.gravity = Gravity.CENTER;
                    textView.setLayoutParams(params);
                    textView.setPadding(
                            DensityUtils.dp2px(5.0F),
                            DensityUtils.dp2px(5.0F),
                            DensityUtils.dp2px(5.0F),
                            DensityUtils.dp2px(5.0F));
                    textView.setTextSize(12.0F);
                    textView.setTypeface(Typeface.DEFAULT_BOLD);
                    textView.setTextColor(ReplayActivity.this.getResources().getColor(R.color.white_default));
                    textView.setText("选集");
                    textView.setOnClickListener(view -> {
                        if (episodeListPresenter != null) {
                            // Other overlays are closed before the episode list opens, so the two
                            // never overlap.
                            dismissOverlays();
                            episodeListPresenter.show();
                            EventTracker.track(episode, "fb_course_live_click", "select.course", getSourceType(), getPageCode());
                        }
                    });
                    ButtonConfig buttonConfig = new ButtonConfig(105, textView, true, false, ButtonStyle.BOTTOM_BAR_SPACING_LEFT, ButtonStyle.BOTTOM_BAR_SPACING_RIGHT);
                    progressPresenter.addButton(buttonConfig);
                }
            }
        });
    }

    public void addFavoriteButton() {
        // Episodes that cannot be favorited get no favorite button at all.
        if (!episode.isCanFavorite()) return;
        ImageView favoriteIconView = ViewHelper.createIconButton(getActivity(), R.drawable.top_bar_favorite_normal_ic);
        FavoriteComponent favoritePresenter = new FavoriteComponent(getActivity(), favoriteIconView, kePrefix, episodeId, bizId, bizType);
        favoriteIconView.setOnClickListener(v -> {
            favoritePresenter.toggleFavorite();
            EventTracker.track(episode, "fb_course_live_click", "live.collect", getSourceType(), getPageCode());
        });
        ButtonConfig config = new ButtonConfig(3, favoriteIconView, true, true, ButtonStyle.TOP_BAR_SPACING, ButtonStyle.TOP_BAR_SPACING);
        topBarPresenter.addButton(config);
    }

    // Each click reads whether the landscape right area is visible before the click and inverts
    // it. After the click, isLandscapeLayout being true therefore means the area is now hidden,
    // and the icon's expanded state follows that flag.
    public void addFullscreenButton() {
        ImageView fullscreenImage = ViewHelper.createIconButton(getActivity(), R.drawable.video_land_right_area_expand);
        fullscreenImage.setOnClickListener(view -> {
            isLandscapeLayout = ScreenUtils.isVisible(binding.landRightArea);
            binding.landRightArea.setVisibility(isLandscapeLayout ? View.GONE : View.VISIBLE);
            ViewHelper.setExpanded(fullscreenImage, isLandscapeLayout);
            EventTracker.track(episode, "fb_course_live_click", "fullscreen", getSourceType(), getPageCode());
        });
        ButtonConfig buttonConfig = new ButtonConfig(100, fullscreenImage, true, false, ButtonStyle.BOTTOM_BAR_SPACING_LEFT, ButtonStyle.BOTTOM_BAR_SPACING_RIGHT);
        progressPresenter.addButton(buttonConfig);
    }

    public void addKeTangExercise(@NonNull Episode episode, @NonNull ViewGroup progressLayout) {
        // The exercise presenter reads the portrait state once when it is built, then gets later
        // rotations through orientationListeners.
        if (EpisodeTypeChecker.hasKeTangExercise(episode)) {
            KeTangExercisePresenter exercisePresenter = new KeTangExercisePresenter(getActivity(), progressLayout, ScreenUtils.isPortrait(orientation), binding.groupRankContainer, episodeId, bizId, bizType, false, replayEngine);
            orientationListeners.add(exercisePresenter);
        }
    }

    // Wires note marking. The mark list seeks by converting a mark's millisecond time to seconds,
    // so 125000 ms becomes seekTo(125), and it opens lecture notes through markPresenter. The sign
    // menu stores marks of type 1 (key point), 2 (doubt) and 3 (custom note) at the current page
    // and at the current progress in whole seconds times 1000, so 83 s is stored as 83000.
    public void addMarkFeature() {
        MarkViewModel markViewModel = new ViewModelFactory(getActivity(), new MarkViewModel.Factory(kePrefix, episodeId, bizId, bizType)).get(MarkViewModel.class);
        markPresenter = new KeTangNotePresenter(getActivity(), binding.keTangNoteView);
        orientationListeners.add(markPresenter);

        MarkListComponent markComponent = new MarkListComponent(getActivity(), livePresenter, kePrefix, episode,
                binding.markList, playerView, inputComponent, (ValueConsumer<Long>) time -> {
                    if (playerPresenter != null) {
                        playerPresenter.seekTo((int) (time / 1000L));
                    }
                }, (ValueConsumer<String>) lectureId -> markPresenter.showNote(kePrefix, episode, lectureId));

        ImageView minButton = ViewHelper.createIconButton(getActivity(), R.drawable.top_bar_mark_ic);
        // The mark list only opens in landscape; taps in portrait do nothing and send no event.
        minButton.setOnClickListener(v -> {
            if (!ScreenUtils.isLandscape(getResources())) {
                return;
            }
            dismissOverlays();
            markComponent.loadData();
            EventTracker.track(episode, "fb_course_live_click", "live.record", getSourceType(), getPageCode());
        });

        ButtonConfig buttonConfig = new ButtonConfig(6, minButton, true, false, ButtonStyle.TOP_BAR_SPACING, ButtonStyle.TOP_BAR_SPACING);
        topBarPresenter.addButton(buttonConfig);

        // initComponents normally creates the bottom bar before this runs; without it the sign
        // menu is simply not wired.
        if (bottomBarPresenter == null) {
            return;
        }
        bottomBarPresenter.setSignListener(true, new ControlBarComponent.SignListener() {

            @Override
            public void onKeyPointClick() {
                bottomBarPresenter.closeSignMenu();
                int keTangPage = playerPresenter.currentPage;
                long time = playerPresenter.getPlayProgressSeconds() * 1000L;
                markViewModel.addMark(1, keTangPage, time);
                EventTracker.track(episode, "fb_course_live_click", "sign.keypoint", getSourceType(), getPageCode());
            }

            @Override
            public void onCustomMarkClick() {
                bottomBarPresenter.closeSignMenu();
                int keTangPage = playerPresenter.currentPage;
                long time = playerPresenter.getPlayProgressSeconds() * 1000L;
                // canAddMark decides whether another mark is allowed at this time; when it
                // refuses, a toast is shown instead of the note input. The "sign.selfdefined"
                // event below is sent in both cases.
                if (markViewModel.canAddMark(time)) {
                    inputComponent.showInput(250, id -> markViewModel.addMarkWithNote(3, keTangPage, time, id, res -> {
                        if (res) {
                            EventTracker.track(episode, "fb_course_live_click", "sign.selfdefined.success", getSourceType(), getPageCode());
                        }
                    }));
                } else {
                    ToastHelper.show("不要频繁标记");
                }
                EventTracker.track(episode, "fb_course_live_click", "sign.selfdefined", getSourceType(), getPageCode());
            }

            @Override
            public void onDoubtClick() {
                bottomBarPresenter.closeSignMenu();
                int keTangPage = playerPresenter.currentPage;
                long time = playerPresenter.getPlayProgressSeconds() * 1000L;
                markViewModel.addMark(2, keTangPage, time);
                EventTracker.track(episode, "fb_course_live_click", "sign.doubt", getSourceType(), getPageCode());
            }

            @Override
            public void onSignClick() {
                bottomBarPresenter.openSignMenu();
                EventTracker.track(episode, "fb_course_live_click", "sign", getSourceType(), getPageCode());
            }

        });
    }

    public void addLiveTypeSwitch() {
        // Only mic-capable episodes get this button, and the same check makes initPlayer call
        // onTrafficSavingChanged(true).
        if (!EpisodeTypeChecker.supportsMic(episode)) return;
        liveTypeView = ViewHelper.createIconButton(getActivity(), R.drawable.video_bottom_bar_video_on);
        liveTypeView.setOnClickListener(v -> {
            videoActive = true;
            // Toggles relative to the last applied value: after initPlayer's
            // onTrafficSavingChanged(true), the first click passes false.
            onTrafficSavingChanged(!pendingRefresh);
            EventTracker.track(episode, "fb_course_live_click", "change.livetype", getSourceType(), getPageCode());
        });

        ButtonConfig buttonConfig = new ButtonConfig(102, liveTypeView, true, false, ButtonStyle.BOTTOM_BAR_SPACING_LEFT, ButtonStyle.BOTTOM_BAR_SPACING_RIGHT);
        progressPresenter.addButton(buttonConfig);
    }

    public void addScreenLock() {
        if (bottomBarPresenter == null) {
            return;
        }

        // While the screen is locked, tapping the cover shows or hides the bottom bar container.
        binding.lockScreenCover.setOnClickListener(view -> {
            if (binding.bottomBarContainer.getVisibility() != View.VISIBLE) {
                binding.bottomBarContainer.setVisibility(View.VISIBLE);
            } else {
                binding.bottomBarContainer.setVisibility(View.GONE);
            }
        });

        // Locking first closes the overlays, then flips screenLocked and shows the cover and the
        // lock icon that match the new state.
        bottomBarPresenter.setScreenLockListener(true, view -> {
            dismissOverlays();// 隐藏底部控制栏和蒙层
            screenLocked = !screenLocked; // 反转锁定状态
            binding.lockScreenCover.setVisibility(screenLocked ? View.VISIBLE : View.GONE);
            bottomBarPresenter.setScreenLocked(screenLocked); // 设置新的状态图标
            ToastHelper.show(screenLocked ? "屏幕已锁定" : "屏幕已解锁");
            EventTracker.track(episode, "fb_course_live_click", "screenlock", getSourceType(), getPageCode());
        });
    }

    // Creates the gesture controller on first use; initPlayer reuses the same instance and adds
    // its own listener to it.
    public void setupGestureListener() {
        if (gestureController == null) {
            gestureController = new GestureDetectorComponent(binding.videoArea);
        }
        gestureController.addListener(new GestureDetectorComponent.Listener() {
            @Override
            public boolean onSingleTap() {
                toggleControls();
                return true;
            }
        });
    }

    public void addMoreMenu() {
        MoreMenuComponent.Listener moreMenuListener = new MoreMenuComponent.Listener() {

            @Override
            public void onBrightnessChanged(int percent) {
                // The two boolean arguments are passed through to brightnessPresenter unchanged.
                brightnessPresenter.setBrightness(percent, true, true);
            }

            @Override
            public void onPipClick() {
                if (playerView == null) {
                    return;
                }
                moreMenuPresenter.hide();
                // The menu is hidden before PipHelper runs, and entering picture-in-picture
                // happens in PipHelper's callback.
                PipHelper.enterPipMode(ReplayActivity.this.getActivity(), v -> ReplayActivity.this.enterPictureInPicture());
                EventTracker.track(episode, "fb_course_live_click", "course.pip", livePresenter.getSourceType(), livePresenter.getPageCode());
            }

            @Override
            public void onReportClick() {
                Router.getInstance().open(ReplayActivity.this.getActivity(), String.format("/ke/complain/video?type=%s&id=%s", 1, episode.getId()), 601);
                EventTracker.track(episode, "fb_course_live_click", "report", getSourceType(), getPageCode());
            }

            @Override
            public void onVolumeChanged(int percent) {
                volumePresenter.setVolume(percent, 0);
            }

            @Override
            public void onSelectionChanged(String messages, boolean msgEnabled) {
                // Turning the subtitles on asks playerView to re-evaluate scrolling-message
                // visibility; turning them off hides the message.
                if (msgEnabled) {
                    ToastHelper.show("滚动字幕已开启");
                    playerView.updateScrollMessageVisibility();
                } else {
                    ToastHelper.show("滚动字幕已关闭");
                    playerView.hideMessage(false);
                }
                EventTracker.track(episode, "fb_course_live_click", "subtitle.switch", getSourceType(), getPageCode());
            }

            @Override
            public String getSelectionText() {
                // Builds a per-episode key, for example "scroll.message.switch.42" for episode 42.
                return String.format("%s%s", "scroll.message.switch.", episodeId);
            }

            @Override
            public void onPipShown() {
                EventTracker.track(episode, "fb_course_live_show", "course.pip", livePresenter.getSourceType(), livePresenter.getPageCode());
            }
        };
        moreMenuPresenter = new MoreMenuComponent(binding.moreMenuContainer, moreMenuListener);
        orientationListeners.add(moreMenuPresenter);
        ImageView minButton = ViewHelper.createIconButton(getActivity(), R.drawable.top_bar_menu_more_ic);
        minButton.setOnClickListener(v -> {
            // The menu only opens in landscape; before showing, it is filled with the current
            // volume range and value and with the brightness on a 0–255 scale.
            if (moreMenuPresenter != null && ScreenUtils.isLandscape(getResources())) {
                dismissOverlays();
                moreMenuPresenter.setVolume(
                        volumePresenter.getMinVolume(),
                        volumePresenter.getMaxVolume(),
                        volumePresenter.getVolume()
                );
                moreMenuPresenter.setBrightness(brightnessPresenter.getBrightness(), 255);
                moreMenuPresenter.show();
                EventTracker.track(episode, "fb_course_live_click", "live.more", getSourceType(), getPageCode());
            }
        });

        ButtonConfig buttonConfig = new ButtonConfig(1, minButton, true, false, ButtonStyle.TOP_BAR_SPACING, ButtonStyle.TOP_BAR_SPACING);
        topBarPresenter.addButton(buttonConfig);
    }

    // Pushes the current orientation to every listener registered during initPresenters, then
    // sends the page-show events, the second one with page code -1.
    public void attachTicket() {
        notifyOrientationChanged(orientation);
        EventTracker.trackPageShow(episode, kePrefix, bizType, bizId, false, getIntent());
        EventTracker.track(episode, "fb_course_livepage_show", null, getSourceType(), -1);
    }

    public void addOrientationButton() {
        ImageView orientationImage = ViewHelper.createIconButton(getActivity(), R.drawable.video_orientation_port);
        orientationImage.setOnClickListener(v -> {
            if (ScreenUtils.isPortrait(orientation)) {
                switchToLandscape();
            } else {
                switchToPortrait();
            }
            EventTracker.track(episode, "fb_course_live_click", "change.direction", getSourceType(), getPageCode());
        });
        ButtonConfig buttonConfig = new ButtonConfig(
                101,
                orientationImage,
                true,
                true,
                ButtonStyle.BOTTOM_BAR_SPACING_LEFT,
                ButtonStyle.BOTTOM_BAR_SPACING_RIGHT);
        progressPresenter.addButton(buttonConfig);
    }

    // A positive initWatchedProgress is sought to directly and shows no bubble. Otherwise the
    // stored watch progress is sought to only if the player reports it as seekable, and 100 ms
    // later a 102 dp wide bubble is centred on the progress anchor. At 3x density the bubble is
    // 306 px wide, so an anchor at x=500 gives a left margin of 500 - 153 = 347 px, and the bottom
    // margin is the screen height minus the anchor's y. An anchor reported at 0 on either axis
    // skips the bubble.
    public final void seekToLastProgress() {
        int initWatchedProgress = this.initWatchedProgress;
        if (initWatchedProgress > 0) {
            playerPresenter.seekTo(initWatchedProgress);
            return;
        }
        int lastProgress = WatchProgressUtils.getWatchedProgress(episode);
        if (playerPresenter.isSeekable(WatchProgressUtils.getWatchedProgress(episode))) {
            playerPresenter.seekTo(lastProgress);
            // show the "last watched" bubble above the progress anchor once it is laid out
            new Handler().postDelayed(() -> {
                int[] location = progressPresenter.getAnchorLocation();
                if (location != null && location.length >= 2 && location[0] != 0 && location[1] != 0) {
                    progressBubbleView = VideoLastWatchProgressBubbleViewBinding.inflate(getLayoutInflater()).getRoot();
                    ConstraintLayout.LayoutParams params = new ConstraintLayout.LayoutParams(
                            ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                    params.startToStart = 0;
                    params.bottomToBottom = 0;
                    int bubbleWidth = DensityUtils.dp2px(102.0F);
                    params.setMargins(location[0] - bubbleWidth / 2, 0, 0, DisplayUtils.getScreenHeight() - location[1]);
                    binding.getRoot().addView(progressBubbleView, params);
                }
            }, 100L);
        }
    }

    // In portrait, the button opens a side picker listing SpeedOptions in reverse order and marks
    // the current speed; choosing one applies it and closes the picker. In landscape, the button
    // sets the speed returned by SpeedUtils.nearestSpeed for the current speed, without a picker.
    public void addSpeedButton() {
        speedTextView = ViewHelper.createTextButton(getActivity(), "1.0X");
        speedTextView.setOnClickListener(v -> {
            if (ScreenUtils.isPortrait(orientation)) {
                // The options are copied before reversing, so SpeedOptions.values itself is left
                // in its original order.
                float[] speeds = ArrayUtils.copy(SpeedOptions.values);
                ArrayUtils.reverse(speeds);
                binding.speedSwitch.setData(speeds, playerPresenter.getSpeed(), speedValue -> {
                    playerPresenter.setSpeed(speedValue);
                    binding.speedSwitch.setVisibility(View.GONE);
                    String code = "";
                    if (speedValue == 1.0F) {
                        code = "speed1.0";
                    } else if (speedValue == 1.25F) {
                        code = "speed1.25";
                    } else if (speedValue == 1.5F) {
                        code = "speed1.5";
                    } else if (speedValue == 1.75F) {
                        code = "speed1.75";
                    } else if (speedValue == 2.0F) {
                        code = "speed2.0";
                    } else if (speedValue == 3.0F) {
                        code = "speed3.0";
                    }
                    // A chosen speed outside these six values leaves the code empty and sends no
                    // speed-specific event.
                    if (!CharSequenceUtils.isEmpty(code)) {
                        EventTracker.track(episode, "fb_course_live_click", code, getSourceType(), getPageCode());
                    }
                });
                EventTracker.track(episode, "fb_course_live_show", "倍速侧边栏", getSourceType(), getPageCode());
                binding.speedSwitch.setVisibility(View.VISIBLE);
            } else {
                playerPresenter.setSpeed(SpeedUtils.nearestSpeed(playerPresenter.getSpeed()));
            }
            EventTracker.track(episode, "fb_course_live_click", "live.speed", getSourceType(), getPageCode());
        });
        ButtonConfig buttonConfig = new ButtonConfig(104, speedTextView, true, true, ButtonStyle.BOTTOM_BAR_SPACING_LEFT, ButtonStyle.BOTTOM_BAR_SPACING_RIGHT);
        progressPresenter.addButton(buttonConfig);
    }

    // Starts playback with the ticket assigned in onEpisodeLoaded; it does nothing if initPlayer
    // has not created the presenter.
    public final void setupScreenLock() {
        if (playerPresenter != null) {
            playerPresenter.start(ticket);
        }
    }

    // Builds the player view and presenter, the mic presenter, the message and chat tabs, and the
    // replay gestures. The playback listener keeps the progress bar in sync.
    public void initPlayer() {
        playerView = new ReplayPlayerView(getActivity(), binding.videoArea);
        playerPresenter = createPlayerPresenter(this, episode, replayEngine, this, playerView, new ReplayPlayerPresenter.PlaybackListener() {

            @Override
            public void onPlayStateChanged(boolean playing) {
                progressPresenter.setPlaying(playing);
                if (playerView != null) {
                    playerView.onPlaybackToggled(playing);
                }
                // While in picture-in-picture on Android O or later, the params are rebuilt so the
                // PiP actions match the new play state.
                if (inPictureInPicture && Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    setPictureInPictureParams(buildPictureInPictureParams());
                }
            }

            @Override
            public void onPageChanged(int currentTime, int totalTime) {
                progressPresenter.setTime(currentTime, totalTime);
            }

            @Override
            public void onProgressChanged(int seconds, int totalTime) {
                progressPresenter.setProgress(seconds, totalTime);

                // Page buttons are enabled by comparing the current second with the start and end
                // points converted from milliseconds. With a start of 0 ms and an end of 3600000
                // ms, second 0 disables back and enables forward, and second 3600 disables
                // forward.
                boolean backView = seconds > (int) (playerPresenter.getStartNpt() / 1000L);
                boolean forwardView = seconds < (int) (playerPresenter.getEndNpt() / 1000L);
                progressPresenter.setPageButtonsEnabled(backView, forwardView);

                if (pipGuideDialog != null && pipGuideDialog.isShowing()) {
                    pipGuideDialog.updateProgress(seconds, totalTime);
                }
            }

            @Override
            public void onMarksLoaded(List<Integer> times) {
                progressPresenter.setMarkPoints(times);
            }

            @Override
            public void onSpeedChanged(float speed) {
                if (speedTextView != null) {
                    ViewHelper.setSpeedText(speedTextView, speed);
                }
            }

            @Override
            public void onSeek(int dragTime) {
                // Any seek clears the message presenter's state, so messages are rebuilt from the
                // new position.
                if (messagePresenter != null) {
                    messagePresenter.reset();
                }
            }
        });

        // The mic presenter is always created and given to playerView and the chat tabs; only
        // mic-capable episodes also get the scramble helper and an initial
        // onTrafficSavingChanged(true).
        micPresenter = new ReplayMicPresenter(this, replayEngine, this, playerView, episode, getSourceType());
        if (EpisodeTypeChecker.supportsMic(episode)) {
            micPresenter.setScrambleMicHelper(new ScrambleMicHelper(this, replayEngine, micPresenter));
            onTrafficSavingChanged(true);
        }
        playerView.setMicPresenter(micPresenter);
        orientationListeners.add(playerView);

        messagePresenter = new MessagePresenter(this, replayEngine);

        replayInfoPresenter = new ChatTabsPresenter(this.episode, livePresenter, messagePresenter, micPresenter, binding.landRightArea, binding.portBottomArea, new ChatPanelProvider(this, messagePresenter, episode), new MicPanelProvider(this));
        orientationListeners.add(replayInfoPresenter);

        if (gestureController == null) {
            gestureController = new GestureDetectorComponent(binding.videoArea);
        }

        // dragToTime holds the progress where a horizontal drag started, and progressing marks an
        // active drag.
        final GestureDetectorComponent.Listener replayGestureListener = new GestureDetectorComponent.Listener() {
            private int dragToTime = 0;
            private boolean progressing = false;

            @Override
            public boolean onDoubleTap() {
                playerPresenter.togglePlayback();
                return true;
            }

            @Override
            public void onHorizontalScrollEnd() {
                if (progressPresenter != null && progressing) {
                    progressing = false;
                    dragToTime = 0;
                    // The seek happens only when the drag ends, using whatever value
                    // onHorizontalScroll last wrote into the progress bar.
                    playerPresenter.seekTo(progressPresenter.getProgress());
                    removeProgressBubbleAndTip();
                }
            }

            // Each scroll maps the delta to seconds at 180 per unit, measured from the drag start
            // and clamped to [0, duration]. Starting at 600 s, a delta of 0.5 gives 690 and -5
            // gives 0. The progress timer is stopped on the first move so playback updates do not
            // overwrite the dragged position. A duration of 0 ignores the scroll.
            @Override
            public void onHorizontalScroll(float scaleDelta) {
                if (progressPresenter == null || progressPresenter.getDuration() == 0) {
                    return;
                }
                if (!progressing) {
                    progressing = true;
                    playerPresenter.stopProgressTimer();
                }
                int length = progressPresenter.getDuration();
                // Zero also stands for "start not recorded yet", so a drag starting at second 0
                // keeps reading the current progress, which is 0.
                if (dragToTime == 0) {
                    dragToTime = progressPresenter.getProgress();
                }
                int time = (int) (dragToTime + scaleDelta * 180.0F);
                if (time < 0) {
                    time = 0;
                }
                if (time > length) {
                    time = length;
                }
                int drag = time - dragToTime;
                updateProgressTip(length, time, drag >= 0);
                progressPresenter.setProgress(time, length);
                // 判断是否需要disable更新
                boolean backView = time > (int) (playerPresenter.getStartNpt() / 1000L);
                boolean forwardView = time < (int) (playerPresenter.getEndNpt() / 1000L);
                progressPresenter.setPageButtonsEnabled(backView, forwardView);
            }

            @Override
            public void onLongPressEnd() {
                // Hides the 3x tip, restores the speed saved by onLongPress, and sets savedSpeed
                // back to 0.
                Video3xSpeedTipsBinding.bind(binding.getRoot()).speedTipsView.setVisibility(View.GONE);
                playerPresenter.setSpeed(savedSpeed);
                savedSpeed = 0.0F;
            }

            @Override
            public void onLongPress() {
                Video3xSpeedTipsBinding.bind(binding.getRoot()).speedTipsView.setVisibility(View.VISIBLE);
                savedSpeed = playerPresenter.getSpeed();
                playerPresenter.setSpeed(3.0F);
                EventTracker.track(episode, "fb_course_live_show", "prses.speed", getSourceType(), getPageCode());
            }
        };
        gestureController.addListener(replayGestureListener);
    }

    // Back in portrait closes the page; back in landscape only rotates to portrait.
    public final void dismissOverlaysIfOrientation() {
        if (ScreenUtils.isPortrait(orientation)) {
            finish();
        } else {
            switchToPortrait();
        }
    }

    public void addScreenCast() {
        // The component's callback restarts playback through startWhenReady. onResume is called
        // immediately after creation.
        screenCast = new ScreenCastComponent(this, this, binding.videoArea, () -> {
            if (playerPresenter != null) {
                playerPresenter.startWhenReady();
            }
        });
        screenCast.onResume();
        ImageView screenCastIcon = ViewHelper.createIconButton(getActivity(), R.drawable.top_bar_cast_screen_cast_ic);
        screenCastIcon.setOnClickListener(v -> {
            if (playerPresenter == null) return;
            playerPresenter.castToDlna();
            EventTracker.track(episode, "fb_course_live_click", "live.tv", getSourceType(), getPageCode());
        });
        ButtonConfig config = new ButtonConfig(5, screenCastIcon, true, true, ButtonStyle.TOP_BAR_SPACING, ButtonStyle.TOP_BAR_SPACING);
        topBarPresenter.addButton(config);
    }

    public boolean isDownloadEnabled() {
        // Downloading needs both the route flag and a kePrefix other than "shjn".
        return downloadEnable && !CharSequenceUtils.equals(kePrefix, "shjn");
    }

    public void addScreenshotButton() {
        if (bottomBarPresenter == null) {
            return;
        }
        bottomBarPresenter.setScreenshotListener(true, view -> {
            // Overlays are dismissed before the capture so the control bars are not in the
            // screenshot.
            dismissOverlays();
            ScreenshotHelper.takeScreenshot(getActivity());
            EventTracker.track(episode, "fb_course_live_click", "screenshot", getSourceType(), getPageCode());
        });
    }

    // When the bottom bar reports itself as showing, the call only closes its sign menu and
    // returns, leaving the bars, the timer and controlsVisible untouched. Otherwise it cancels the
    // auto-hide timer, removes the bubble, hides the three bars and clears controlsVisible.
    public void dismissOverlays() {
        if (bottomBarPresenter != null && bottomBarPresenter.isShowing()) {
            // 首先隐藏快速入口窗口
            bottomBarPresenter.closeSignMenu();
            return;
        }
        releaseDisposable();
        removeProgressBubble();
        if (topBarPresenter != null) {
            topBarPresenter.hide();
        }
        if (progressPresenter != null) {
            progressPresenter.hide();
        }
        if (bottomBarPresenter != null) {
            bottomBarPresenter.hide();
        }
        controlsVisible = false;
    }

    public void addControlsTrigger() {
        // The trigger's callback shows the controls and returns TRUE.
        orientationListeners.add(new ControlsTriggerComponent(this, episode, topBarPresenter.getContainer(), binding.rootViewAlias, () -> {
            showControls();
            return Boolean.TRUE;
        }));
    }

    public void removeProgressBubbleAndTip() {
        if (progressTipPresenter != null) {
            progressTipPresenter.hide();
        }
        removeProgressBubble();
    }

    // Any pending timer is cancelled before a new one starts, so each call restarts the
    // five-second countdown. The timer runs on the io scheduler and its dismissOverlays call is
    // delivered on the main thread.
    public void showControls() {
        releaseDisposable();
        disposable = Observable.timer(5000L, TimeUnit.MILLISECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(aLong -> dismissOverlays());
        if (topBarPresenter != null) {
            topBarPresenter.show();
        }
        if (progressPresenter != null) {
            progressPresenter.show();
        }
        if (bottomBarPresenter != null) {
            bottomBarPresenter.show();
        }
        controlsVisible = true;
        EventTracker.track(episode, "fb_course_live_show", "显示控制栏", getSourceType(), getPageCode());
    }

    // Tracking page code that depends on orientation: 12 in portrait and 11 otherwise.
    @Override
    public int getPageCode() {
        if (ScreenUtils.isPortrait(orientation)) {
            return 12;
        } else {
            return 11;
        }
    }

    // The top bar is created first, because initPresenters' later steps add buttons to it and read
    // its container.
    public void initComponents() {
        addBackButton();
        initBottomBar();
        initProgressBar();
        setupGestureListener();
    }

    // Chooses the window type: a scoring window gives "comment.win"; otherwise a next episode id
    // above 0 gives "nextepisode.win" and anything else "normal.win". When there is a next
    // episode, the primary button plays it and the secondary button goes back to the list; without
    // one, the primary button finishes the page and there is no secondary text. Only the scoring
    // window can be cancelled.
    public final void showEndDialog(final boolean isCommentWin) {
        long nextEpisodeId = episodeListPresenter != null ? episodeListPresenter.getNextEpisodeId(episodeId) : 0L;
        final long nextId = nextEpisodeId;
        String windowType = isCommentWin ? "comment.win" : (nextEpisodeId > 0L ? "nextepisode.win" : "normal.win");

        final FinishDialog.Builder builder = new FinishDialog.Builder(getActivity());
        builder.setDialogManager(getDialogManager());
        builder.setTitle(isCommentWin ? "给老师评分" : "课程回放已结束");
        builder.setCancelable(isCommentWin);
        builder.setPrimaryText(nextId > 0L ? "播放下一节" : "返回列表");
        builder.setSecondaryText(nextId > 0L ? "返回列表" : null);
        builder.setCanceledOnTouchOutside(false);
        // Only the scoring window shows the stars.
        builder.setCommentMode(isCommentWin);
        builder.setListener(new FinishDialog.Listener() {

            @Override
            public void onPrimaryClick() {
                // go to next episode
                if (nextId > 0L) {
                    episodeListPresenter.playEpisode(ReplayActivity.this.getActivity(), kePrefix, nextId);
                } else {
                    finish();
                }
                // This click event carries "next.episode" as its content even when the primary
                // button finished the page instead.
                EventBuilder event = EventTracker.newEvent(episode, getSourceType(), getPageCode());
                event.addParam("element_content", "next.episode");
                event.addParam("window_type", windowType);
                event.send("fb_course_window_click");
            }

            @Override
            public void onSecondaryClick() {
                // go to list, close current page
                finish();
                EventBuilder event = EventTracker.newEvent(episode, getSourceType(), getPageCode());
                event.addParam("element_content", "back");
                event.addParam("window_type", windowType);
                event.send("fb_course_window_click");
            }

            @Override
            public void onScoreSubmit(float score) {
                // go to score page
                PlayPageRouter.openCommentPage(ReplayActivity.this.getActivity(), episode, "play_page_mp4", null, score, true);
                EventBuilder event = EventTracker.newEvent(episode, getSourceType(), getPageCode());
                event.addParam("element_content", "comment");
                event.addParam("window_type", windowType);
                event.send("fb_course_window_click");
            }

            @Override
            public void onDismiss() {
                // Clearing the field here is what stops onActivityResult from touching a dialog
                // that has closed.
                endDialog = null;
            }
        });
        endDialog = builder.build();
        endDialog.show();

        EventBuilder event = EventTracker.newEvent(episode, getSourceType(), getPageCode());
        event.addParam("window_type", windowType);
        event.send("fb_course_window_show");
    }

    // The progress bar's callbacks control playback: play toggling, drag-seeking with a preview,
    // and stepping between slide pages using the media info's page points.
    public void initProgressBar() {
        progressPresenter = createSeekBarPresenter(binding.middleBarContainer, new ProgressBarComponent.Callback() {

            @Override
            public void onPlayClick() {
                if (playerPresenter == null) {
                    return;
                }
                playerPresenter.togglePlayback();
                // The play state is read after the toggle, so the event names the state the player
                // just entered.
                String code = playerPresenter.isPlaying() ? "play" : "suspend";
                EventTracker.track(episode, "fb_course_live_click", code, getSourceType(), getPageCode());
            }

            @Override
            public void onSeeking(int startTime, int seekTo) {
                if (playerPresenter == null) {
                    return;
                }
                playerPresenter.stopProgressTimer();
                // The duration is converted from milliseconds to seconds so it uses the same unit
                // as seekTo.
                updateProgressTip(playerPresenter.getMediaDurationMillis() / 1000L, seekTo, seekTo - startTime >= 0);
            }

            @Override
            public void onSeekEnd(int seekTo) {
                if (playerPresenter == null) {
                    return;
                }
                playerPresenter.seekTo(seekTo);
                removeProgressBubbleAndTip();
            }

            // Walks the page points, which are in milliseconds, stopping at the first point at or
            // after the current time, while remembering the last two points before it. With points
            // 0, 60000 and 120000 and a current time of 130000, prior ends as 60000 and the seek
            // goes to 61 s. Before the second point, prior stays 0 and the seek goes to 1 s.
            @Override
            public void onPrevPage() {
                if (playerPresenter == null || playerPresenter.getMediaInfo() == null) {
                    return;
                }
                long videoTime = playerPresenter.getPlayProgressMillis();
                List<ReplayPageToPoint> pageToPotins = playerPresenter.getMediaInfo().getPageToPoints();
                if (AnswerFormatter.isEmpty(pageToPotins)) {
                    return;
                }
                // the last point before now starts the current page; go to the one before it
                long currentPagePoint = 0L;
                long priorPagePoint = 0L;
                for (ReplayPageToPoint pageToPoint : pageToPotins) {
                    if (pageToPoint.getNpt() >= videoTime) {
                        break;
                    }
                    priorPagePoint = currentPagePoint;
                    currentPagePoint = pageToPoint.getNpt();
                }
                playerPresenter.seekTo((int) (priorPagePoint / 1000L) + 1);
                EventTracker.track(episode, "fb_course_live_click", "ppt.priorpage", getSourceType(), getPageCode());
            }

            // Seeks one second past the first page point strictly after the current time. With
            // points 0, 60000 and 120000 at 65000 ms, it seeks to 121 s; past the last point no
            // seek happens, but the event is still sent.
            @Override
            public void onNextPage() {
                if (playerPresenter == null || playerPresenter.getMediaInfo() == null) {
                    return;
                }
                long videoTime = playerPresenter.getPlayProgressMillis();
                List<ReplayPageToPoint> pageToPotins = playerPresenter.getMediaInfo().getPageToPoints();
                if (AnswerFormatter.isEmpty(pageToPotins)) {
                    return;
                }
                for (ReplayPageToPoint pageToPoint : pageToPotins) {
                    if (pageToPoint.getNpt() > videoTime) {
                        // 快进1s
                        playerPresenter.seekTo((int) (pageToPoint.getNpt() / 1000L) + 1);
                        break;
                    }
                }
                EventTracker.track(episode, "fb_course_live_click", "ppt.nextpage", getSourceType(), getPageCode());
            }

            @Override
            public void onProgressChanged(int currentTime) {
            }
        });
        orientationListeners.add(progressPresenter);
    }

    // Both callers pass the total length in seconds first, then the target second, then the
    // direction flag. The preview is created on first use and immediately given the current
    // orientation, because it may appear after attachTicket has already broadcast one.
    public void updateProgressTip(long seekTo, long startTime, boolean forward) {
        if (progressTipPresenter == null) {
            progressTipPresenter = new SeekPreviewComponent(binding.videoArea, binding.rootViewAlias);
            progressTipPresenter.onOrientationChanged(orientation);
            orientationListeners.add(progressTipPresenter);
        }
        progressTipPresenter.showPreview(seekTo, startTime, forward);
        removeProgressBubble();
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // The note presenter sees every touch first; when it consumes one, the gesture controller
        // and the views never receive it.
        if (markPresenter != null && markPresenter.handleTouchEvent(ev)) {
            return true;
        }
        return super.dispatchTouchEvent(ev);
    }

    @Override
    public void onCurrentPage(String page) {
        super.onCurrentPage(page);
        LiveTrackHelper.trackPage(getSourceType(), episodeId, page);
    }

    public void createEngine() {
        // bizId fills two positions in the params, and the replay data version comes from the
        // loaded episode.
        ReplayEngineParams params = new ReplayEngineParams(kePrefix, bizId, episodeId,
                episode.getReplayDataVersion(), bizType, bizId, episodeMeta);
        replayEngine = LiveEngineFactory.getInstance()
                .createReplayEngine(this, FbAppConfig.getInstance().getAppName(), FbAppConfig.getInstance().getAppVersion(), 0, params);
    }

    public void toggleControls() {
        if (controlsVisible) {
            dismissOverlays();
        } else {
            showControls();
        }
    }

    // Each resume with a player view moves its keynote container into a new picture-in-picture
    // progress dialog and registers a receiver for the PiP media actions. Action 100 toggles
    // playback. Action 101 goes back 15 s, clamped at 0, so 10 s becomes 0. Action 102 goes
    // forward 15 s, clamped to the duration, so 3590 s of 3600 becomes 3600. Exceptions inside
    // each action are printed and swallowed.
    @Override
    public void onResumed() {
        super.onResumed();
        if (playerView != null) {
            ViewGroup container = playerView.detachKeynoteView();
            pipGuideDialog = new PipProgressDialog(this, getDialogManager(), null, container, true);
            pipGuideDialog.show();

            pipMediaReceiver = new BroadcastReceiver() {
                @Override
                public void onReceive(Context context, Intent intent) {
                    if (intent != null && "action_pip_media_control".equals(intent.getAction())) {
                        int keyCode = intent.getIntExtra("extra_pip_media_control_type", 0);
                        switch (keyCode) {
                            case 100: {
                                try {
                                    playerPresenter.togglePlayback();
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }
                            break;
                            case 101: {
                                try {
                                    int rewindTime = (int) playerPresenter.getPlayProgressSeconds() - 15;
                                    if (rewindTime < 0) {
                                        rewindTime = 0;
                                    }
                                    playerPresenter.seekTo(rewindTime);

                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }
                            break;
                            case 102: {
                                try {
                                    int forwardTime = (int) playerPresenter.getPlayProgressSeconds() + 15;
                                    if (forwardTime > playerPresenter.getMediaDurationMillis() / 1000L) {
                                        forwardTime = (int) playerPresenter.getMediaDurationMillis() / 1000;
                                    }
                                    playerPresenter.seekTo(forwardTime);
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }
                            break;
                        }
                    }
                }
            };

            registerReceiver(pipMediaReceiver, new IntentFilter("action_pip_media_control"));
        }

        LiveTrackHelper.trackResume(getSourceType(), episodeId);
    }

    public void initBottomBar() {
        bottomBarPresenter = createBottomControlPresenter(binding.bottomBarContainer);
        orientationListeners.add(bottomBarPresenter);
    }

    // The watch progress is stored as the activity result and the engine is paused before the
    // activity finishes.
    @Override
    public void finish() {
        if (playerPresenter != null) {
            playerPresenter.setResultWithProgress(this);
        }
        if (replayEngine != null && !replayEngine.isRelease()) {
            replayEngine.pause();
        }
        super.finish();
    }

    // Undoes onResumed: the dialog is dismissed, playerView restores its keynote view, and the
    // receiver is unregistered.
    @Override
    public void onPaused() {
        super.onPaused();
        if (pipGuideDialog != null) {
            pipGuideDialog.dismiss();
            pipGuideDialog = null;
        }
        if (playerView != null) {
            playerView.restoreView();
        }

        if (pipMediaReceiver != null) {
            unregisterReceiver(pipMediaReceiver);
        }

        LiveTrackHelper.trackPause(getSourceType(), episodeId);
    }

    public void addBackButton() {
        topBarPresenter = createTopBarPresenter(binding.topBarContainer);
        // Routing the back button through onBackPressed means it also gets the picture-in-picture
        // prompt and the orientation-dependent exit.
        topBarPresenter.setBackListener(v -> {
            onBackPressed();
            EventTracker.track(episode, "fb_course_live_click", "live.back", getSourceType(), getPageCode());
        });
        orientationListeners.add(topBarPresenter);
    }

    // On Android O or later, the PiP actions are built with a predicate that reports whether
    // playback is running, so they can show play or pause.
    @Override
    public void customizePictureInPictureParams(PictureInPictureParams.Builder builder) {
        super.customizePictureInPictureParams(builder);
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            return;
        }
        builder.setActions(PipHelper.buildPipActions(this, context ->
                playerPresenter != null && playerPresenter.isPlaying()));
    }

    @Override
    public void onEnterClassFailed() {
        // 进教室失败
        hideLoading();
        showErrorToast("进入教室失败，请稍后重试");
    }

    // Local data is used only when the page was opened from the download list and local data
    // exists. Otherwise the passed episode is loaded, or the ids when there is none. d is the
    // statistics payload; a failure adds the error message to it. The result map is keyed by
    // simple class names such as "Episode" and "Ticket".
    @Override
    public void loadData() {
        setLoading(false);

        boolean hasVideoData = LiveApi.hasLocalData(kePrefix, episodeId);

        final Observable observable;
        if (CharSequenceUtils.equals(from, "download_episode_list") && hasVideoData) {
            observable = Observable.just(LiveApi.loadLocalData(kePrefix, episodeId));
        } else {
            observable = episode != null ? LiveApi.loadByEpisode(kePrefix, episode) : LiveApi.load(kePrefix, episodeId, bizId, bizType);
        }

        final Map d = new HashMap<>();
        d.put("play_type", "replay");
        d.put("episode_id", String.valueOf(episodeId));
        if (!CharSequenceUtils.isEmpty(from)) {
            d.put("from", from);
        }
        d.put("has_local_video_data", String.valueOf(hasVideoData));
        observable.subscribe(new BaseObserver<Map<String, Object>>() {
            @Override
            public void onFailed(int code, Throwable error) {
                ReplayActivity.this.hideLoading();
                String errorMsg = error.getMessage();
                // An error dialog appears only when BaseObserver.handleError does not handle the
                // code itself; the error is reported to statistics either way.
                if (!BaseObserver.handleError(code, error)) {
                    ReplayActivity.this.showErrorDialog("数据加载失败", errorMsg);
                }
                d.put("error_message", errorMsg);
                LiveStatistics.reportError(d);
            }

            @Override
            public void onSuccess(@NonNull Map<String, Object> dataMap) {
                ReplayActivity.this.hideLoading();
                Episode episode = (Episode) dataMap.get(Episode.class.getSimpleName());
                EpisodeMeta episodeMeta = (EpisodeMeta) dataMap.get(EpisodeMeta.class.getSimpleName());
                Ticket ticket = (Ticket) dataMap.get(Ticket.class.getSimpleName());
                ReplayActivity.this.onEpisodeLoaded(episode, episodeMeta, ticket);
                LiveStatistics.reportSuccess(d);
            }
        });
    }

    // Fetches the viewer's comment when the class ends: a null comment opens the scoring window,
    // an existing one opens the normal end window, and a failed request also opens the normal
    // window.
    @Override
    public void onClassEnded() {
        EpisodeApi.getInstance().getEpisodeComment(kePrefix, episodeId).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new BaseRspObserver<Object>() {
            @Override
            public void onFailed(int code, Throwable error) {
                showEndDialog(false);
            }

            @Override
            public void onSuccess(@NonNull Object comment) {
                showEndDialog(comment == null);
            }
        });
    }

    // Screen cast handles its own results first and stops further processing. A comment result
    // pushes the returned score into the end dialog if it is still showing, with the second
    // argument true when the result is not RESULT_OK. Anything else falls through to the
    // superclass.
    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        if (screenCast != null && screenCast.handleActivityResult(requestCode, resultCode, data)) {
            return;
        }
        if (requestCode == PlayPageRouter.REQUEST_COMMENT && data != null) {
            if (endDialog != null && endDialog.isShowing()) {
                float score = data.getFloatExtra("episode_comment_score", 0.0F);
                endDialog.setScore(score, resultCode != Activity.RESULT_OK);
            }
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onBackPressed() {
        // The picture-in-picture prompt appears only while the remote "guide.pip" flag reads
        // false; the flag is set to TRUE right after the dialog is shown.
        if (PipHelper.isPipEnabled(this) && !RemoteConfig.getBoolean("video", "guide.pip", Boolean.FALSE).booleanValue()) {
            ConfirmDialog.ConfirmDialogBuilder builder = new ConfirmDialog.ConfirmDialogBuilder(getActivity());
            builder.setDialogManager(getDialogManager());
            builder.setTitle("是否要开启画中画模式？");
            builder.setMessage("您可以在页面右上角“更多”中手动开启“画中画模式");
            builder.setNegativeText("返回列表");
            builder.setPositiveText("立即开启");
            builder.setListener(new ConfirmDialog.ConfirmListener() {
                @Override
                public void onNegativeClick() {
                    ReplayActivity.this.dismissOverlaysIfOrientation();
                }

                @Override
                public void onPositiveClick() {
                    ReplayActivity.this.enterPictureInPicture();
                }
            });
            builder.build().show();
            RemoteConfig.putBoolean("video", "guide.pip", Boolean.TRUE);
        } else {
            dismissOverlaysIfOrientation();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The course prefix and episode id are attached to crash reports as custom keys.
        super.onCreate(savedInstanceState);
        CrashReporter.putCustomKey("course", kePrefix);
        CrashReporter.putCustomKey("episode_id", episodeId);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancels the auto-hide timer, so it cannot call dismissOverlays after the activity is
        // destroyed.
        releaseDisposable();
    }

    @Override
    public void notifyOrientationChanged(int orientation) {
        super.notifyOrientationChanged(orientation);
        // The bubble's margins were computed from the anchor's on-screen position in the old
        // layout, so it is removed on rotation.
        removeProgressBubble();
    }

    @Override
    public void onStartLoading() {
        setLoading(false);
    }

    @Override
    public int getSourceType() {
        // Constant source type passed to the player presenter and to every tracking call.
        return 2;
    }

    @Override
    public String getPageName() {
        return "lecture.play";
    }
}
