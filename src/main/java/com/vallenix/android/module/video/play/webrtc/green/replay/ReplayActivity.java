/*
 * Plays back a recorded class episode as a full screen with chat, page navigation, marks, speed
 * control and picture-in-picture. loadData fetches the episode, its replay meta and a ticket,
 * either from local download data or from the network. onEpisodeLoaded then builds the replay
 * engine, the presenters and the toolbar buttons in a fixed order, and starts playback with the
 * ticket. Engine callbacks feed chat messages, room state and video frames into the ChatPresenter,
 * while player callbacks drive the progress bar. Orientation state flows through
 * OrientationViewModel, taps and drags through one shared GestureDetectorComponent, and
 * picture-in-picture media buttons through a receiver that exists only while picture-in-picture is
 * active.
 */
package com.vallenix.android.module.video.play.webrtc.green.replay;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import android.app.PictureInPictureParams;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.os.Build;
import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.vallenix.android.business.ke.data.Episode;
import com.vallenix.android.business.ke.downloader.EpisodeDownloadMeta;
import com.vallenix.android.common.FbAppConfig;
import com.vallenix.android.common.activity.FbActivity;
import com.vallenix.android.module.video.R;
import com.vallenix.android.module.video.databinding.Video3xSpeedTipsBinding;
import com.vallenix.android.module.video.databinding.VideoLastWatchProgressBubbleViewBinding;
import com.vallenix.android.module.video.play.common.download.DownloadPresenter;
import com.vallenix.android.module.video.play.common.download.DownloadView;
import com.vallenix.android.module.video.play.common.mark.MarkListComponent;
import com.vallenix.android.module.video.play.common.mark.MarkViewModel;
import com.vallenix.android.module.video.play.webrtc.green.BaseGreenActivity;
import com.vallenix.android.module.video.play.webrtc.green.common.messgae.ExploreMessageView;
import com.vallenix.android.module.video.play.webrtc.normal.common.PlayerPresenter;
import com.vallenix.android.module.video.play.webrtc.normal.replay.ReplayPlayerPresenter;
import com.vallenix.android.retrofit.exception.ApiRspContentException;
import com.vallenix.android.retrofit.observer.BaseObserver;
import com.vallenix.android.router.annotation.PathVariable;
import com.vallenix.android.router.annotation.RequestParam;
import com.vallenix.android.router.annotation.Route;
import com.vallenix.android.truman.common.data.EpisodeMeta;
import com.vallenix.android.truman.common.data.Message;
import com.vallenix.android.truman.common.data.ReplayPageToPoint;
import com.vallenix.android.truman.common.data.RoomInfo;
import com.vallenix.android.truman.common.data.Ticket;
import com.vallenix.android.truman.common.data.YUVData;
import com.vallenix.android.truman.engine.CallbackListener;
import com.vallenix.android.truman.engine.ReplayEngine;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.TimeUnit;

import unnamed.AnswerFormatter;
import unnamed.ArrayUtils;
import unnamed.ButtonConfig;
import unnamed.ButtonStyle;
import unnamed.ConfirmDialog;
import unnamed.ControlBarComponent;
import unnamed.DensityUtils;
import unnamed.DownloadActions;
import unnamed.EpisodeDownloadHelper;
import unnamed.EventTracker;
import unnamed.FavoriteComponent;
import unnamed.GestureDetectorComponent;
import unnamed.LiveApi;
import unnamed.LiveEngineFactory;
import unnamed.LiveStatistics;
import unnamed.LiveTrackHelper;
import unnamed.ChatPresenter;
import unnamed.MessageFormatter;
import unnamed.MoreMenuComponent;
import unnamed.OrientationUtils;
import unnamed.OrientationViewModel;
import unnamed.PipHelper;
import unnamed.PipProgressDialog;
import unnamed.SeekPreviewComponent;
import unnamed.ProgressBarComponent;
import unnamed.ReplayEngineParams;
import unnamed.Router;
import unnamed.ScreenUtils;
import unnamed.ScreenshotHelper;
import unnamed.SpeedUtils;
import unnamed.SpeedOptions;
import unnamed.CharSequenceUtils;
import unnamed.ToastHelper;
import unnamed.TopBarComponent;
import unnamed.UserManager;
import unnamed.ViewModelFactory;
import unnamed.ViewHelper;
import unnamed.WatchProgressUtils;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.Observer;
import io.reactivex.Observable;

@Route("/webrtc/offline/explore/{kePrefix}/episode/{episodeId}")
public class ReplayActivity extends BaseGreenActivity {
    /**
     * Filled from the {episodeId} placeholder of the route; used for data loading, the download
     * meta lookup, favorites, marks and statistics.
     */
    @PathVariable
    public long episodeId;
    @PathVariable
    public String kePrefix;

    /**
     * Passed twice into ReplayEngineParams, and also to favorites, marks and the network load.
     */
    @RequestParam
    public long bizId;
    @RequestParam
    public int bizType;
    /**
     * The value "download_episode_list" makes loadData prefer local data when it exists; any
     * non-empty value is also written to the load statistics.
     */
    @RequestParam
    public String from;
    /**
     * A positive value is used as the seek target in restoreWatchProgress and takes precedence
     * over the stored watch progress; zero or less falls back to the stored progress.
     */
    @RequestParam
    public int initWatchedProgress;
    /**
     * Defaults to true; isDownloadEnabled also requires kePrefix to differ from "shjn" before the
     * download button is added.
     */
    @RequestParam
    public boolean downloadEnable = true;

    /**
     * Created in initTopBar; updateTitle and every add...Button method that targets the top bar
     * depend on it existing.
     */
    public TopBarComponent topBarPresenter;
    /**
     * Assigned in onEpisodeLoaded before initEngine runs, because initEngine passes it into
     * ReplayEngineParams.
     */
    public EpisodeMeta replayMeta;

    /**
     * Created in initProgressBar; the speed, fullscreen and orientation buttons are added to it,
     * and player callbacks write progress into it.
     */
    public ProgressBarComponent progressPresenter;
    /**
     * Holds the bottom control bar; screen lock, screenshot and the sign menu all go through it,
     * and a non-null value with an open menu makes show/hideControls only close the menu.
     */
    public ControlBarComponent markPresenter;
    /**
     * Created in initPlayer; engine callbacks write into it, so engine events that arrive before
     * initPlayer would meet a null value.
     */
    public ChatPresenter messagePresenter;
    public SeekPreviewComponent progressBubble;
    /**
     * Null until initPlayer runs, which is why the progress bar callbacks guard against null
     * before using it.
     */
    public ReplayPlayerPresenter replayPresenter;
    public MoreMenuComponent moreMenu;
    public OrientationViewModel orientationViewModel;
    /**
     * Created in initEngine and handed to the player presenter in initPlayer, so initEngine has to
     * run first.
     */
    public ReplayEngine replayEngine;

    /**
     * The last-watched bubble placed by restoreWatchProgress; removeWatchProgressBubble detaches
     * it and resets the field.
     */
    public View watchProgressBubbleView;
    public ImageView fullscreenButton;

    /**
     * Stays null until addSpeedButton runs, so onSpeedChanged checks for null before updating the
     * label.
     */
    public TextView speedText;
    /**
     * Speed saved when a long press switches playback to 3x, restored when the press ends, then
     * reset to 0.
     */
    public float playbackSpeed = 0f;
    /**
     * Flipped by the lock button; while true the lock cover is visible and the control bar is told
     * it is locked.
     */
    public boolean screenLocked;

    /**
     * Both exist only between entering and leaving picture-in-picture; created in
     * markPictureInPictureEntered and released in markPictureInPictureExited.
     */
    public PipProgressDialog pipDialog;
    public BroadcastReceiver pipReceiver;

    /**
     * Builds the top bar, the control bar, the progress bar and the single-tap listener.
     * initPresenters calls this before initPlayer, so these bars exist by the time player
     * callbacks and button adders use them.
     */
    public void initViews() {
        initTopBar();
        initScreenLockPresenter();
        initProgressBar();
        initGestureListener();
    }

    public void initTopBar() {
        // Back goes through onBackPressed, which calls finish, so the watch progress result is set
        // before the screen closes.
        topBarPresenter = createTopBarPresenter(binding.topBarContainer);
        topBarPresenter.setBackListener(view -> {
            onBackPressed();
            EventTracker.trackEvent(episode, "fb_course_live_click", "live.back", getSourceType(), getPageCode());
        });
        // Added to the orientation listeners so the bar is told about later orientation changes.
        orientationListeners.add(topBarPresenter);
    }

    public void initScreenLockPresenter() {
        markPresenter = createMarkPresenter(binding.bottomBarContainer);
        orientationListeners.add(markPresenter);
    }

    public void initProgressBar() {
        // Progress bar events arrive here; every handler returns early while replayPresenter is
        // still null.
        progressPresenter = createProgressPresenter(binding.middleBarContainer, new ProgressBarComponent.Callback() {
            @Override
            public void onPlayClick() {
                if (replayPresenter == null) {
                    return;
                }
                replayPresenter.togglePlayback();
                // Reads the state after the toggle, so "play" is tracked when playback has just
                // resumed and "suspend" when it has just paused.
                String eventId = replayPresenter.isPlaying() ? "play" : "suspend";
                EventTracker.trackEvent(episode, "fb_course_live_click", eventId, getSourceType(), getPageCode());
            }

            @Override
            public void onSeeking(int currSeekPos, int maxSeekPos) {
                if (replayPresenter == null) {
                    return;
                }
                // Stops the progress timer for the duration of the drag; the real seek happens
                // only in onSeekEnd.
                replayPresenter.stopProgressTimer();
                // The media duration is converted from milliseconds to seconds for the preview,
                // e.g. 3,600,000 ms becomes 3600.
                showWatchProgressBubble(replayPresenter.getMediaDurationMillis() / 1000L, maxSeekPos, maxSeekPos - currSeekPos >= 0);
            }

            @Override
            public void onProgressChanged(int maxSeekPos) {

            }

            @Override
            public void onSeekEnd(int realSeekSeconds) {
                if (replayPresenter == null) {
                    return;
                }
                // Only here does playback actually move; the position reported during onSeeking
                // was only previewed.
                replayPresenter.seekTo(realSeekSeconds);
                hideWatchProgressBubble();
            }

            @Override
            public void onPrevPage() {
                if (replayPresenter == null || replayPresenter.getMediaInfo() == null) {
                    return;
                }
                // getPlayProgressMillis() is compared directly with each point's npt, so both are in
                // milliseconds. seekTo takes whole seconds.
                long second = replayPresenter.getPlayProgressMillis();
                // Page points are assumed to be in ascending order of npt, since the loop below
                // stops at the first point at or past the current position.
                List<ReplayPageToPoint> ppts = replayPresenter.getMediaInfo().getPageToPoints();
                if (AnswerFormatter.isEmpty(ppts)) {
                    return;
                }

                // 记录当前页与上一页的起始时间点，定位到上一页
                long npt1 = 0L;
                // After the loop, npt1 holds the start of the current page and npt the start of
                // the page before it. With points at 0, 60000 and 120000 ms and the position at
                // 130000, npt1 ends at 120000 and npt at 60000, so the seek goes to 60 + 1 = 61
                // seconds.
                long npt = 0L;
                for (ReplayPageToPoint point : ppts) {
                    if (point.getNpt() >= second) {
                        break;
                    }
                    long nowNpt = point.getNpt();
                    npt = npt1;
                    npt1 = nowNpt;
                }
                // If the position is still on the first or second page, npt stays 0 and the seek
                // goes to second 1. The +1 puts playback one second after the page's start point.
                int seek = (int) (npt / 1000L);
                replayPresenter.seekTo(seek + 1);
                EventTracker.trackEvent(episode, "fb_course_live_click", "ppt.priorpage", getSourceType(), getPageCode());
            }

            @Override
            public void onNextPage() {
                if (replayPresenter == null || replayPresenter.getMediaInfo() == null) {
                    return;
                }
                long second = replayPresenter.getPlayProgressMillis();
                List<ReplayPageToPoint> ppts = replayPresenter.getMediaInfo().getPageToPoints();
                if (AnswerFormatter.isEmpty(ppts)) {
                    return;
                }

                // Seeks to the first page point strictly after the current position, plus one
                // second. With the position at 130000 ms and the next point at 180000, the seek
                // goes to 181. If no point lies ahead there is no seek, but the click is still
                // tracked.
                for (ReplayPageToPoint point : ppts) {
                    long nowNpt = point.getNpt();
                    if (nowNpt > second) {
                        int seek = (int) (point.getNpt() / 1000L);
                        replayPresenter.seekTo(seek + 1);
                        break;
                    }
                }
                EventTracker.trackEvent(episode, "fb_course_live_click", "ppt.nextpage", getSourceType(), getPageCode());
            }
        });
        orientationListeners.add(progressPresenter);
    }

    /**
     * Needs episode and replayMeta, which onEpisodeLoaded assigns first. The listener registered
     * here writes into messagePresenter and the binding, so it relies on initPlayer having created
     * the chat presenter before the engine delivers events.
     */
    public void initEngine() {
        ReplayEngineParams engineParams = new ReplayEngineParams(kePrefix, bizId, episodeId,
                episode.getReplayDataVersion(), bizType, bizId, replayMeta);
        replayEngine = LiveEngineFactory.getInstance().createReplayEngine(this, FbAppConfig.getInstance().getAppName(),
                FbAppConfig.getInstance().getAppVersion(), 0, engineParams);
        replayEngine.addCallbackListener(new CallbackListener() {
            @Override
            public void onChatMessagedReceived(Message msg) {
                // Each message goes to both the ChatPresenter and the portrait message view, so
                // the two message lists stay in step.
                messagePresenter.addMessage(msg);
                binding.portMessageView.appendMessage(msg);
                // Only message type 1 becomes the pinned top message. User types 14, 4 and 1 each
                // tint its background, and any other user type leaves the previous tint in place.
                if (1 == msg.getMessageType()) {
                    switch (msg.getUserType()) {
                        case 14:
                            binding.portTopMessageContainer.setBackgroundColor(Color.parseColor("#F2FFF9F0"));
                            break;
                        case 4:
                            binding.portTopMessageContainer.setBackgroundColor(Color.parseColor("#F2F4F7FF"));
                            break;
                        case 1:
                            binding.portTopMessageContainer.setBackgroundColor(Color.parseColor("#F2FFF5F0"));
                            break;
                        default:
                            break;
                    }

                    binding.portTopMessage.setText(MessageFormatter.format(false,
                            binding.portTopMessage, msg));
                    binding.portTopMessageContainer.setVisibility(View.VISIBLE);
                    messagePresenter.setTopMessage(msg);
                }
            }

            @Override
            public void onDeviceEvent(int roomId, boolean isVideo, boolean greater2Devices) {
                // The teacher video flag follows greater2Devices; the room id and isVideo
                // arguments are not used.
                messagePresenter.setTeacherVideoOpened(greater2Devices);
            }

            @Override
            public void onSystemMessage(Message message) {
                // System messages take the same path as chat messages, so a system message of type
                // 1 is pinned as well.
                onChatMessagedReceived(message);
            }

            @Override
            public void onTopMessageCanceled() {
                // Clears the pinned message in both places: the portrait container is hidden and
                // the ChatPresenter's top message is set to null.
                binding.portTopMessageContainer.setVisibility(View.GONE);
                messagePresenter.setTopMessage(null);
            }

            @Override
            public void onVideoYUV(int videoType, int userId, YUVData.Frame frame) {
                messagePresenter.renderVideoFrame(frame);
            }

            @Override
            public void onRoomInfo(RoomInfo roomInfo) {
                messagePresenter.setTeacherVideoOpened(roomInfo.isTeacherVideoOpened());
                // Chat is disabled when the whole room is muted or the current user is banned, and
                // enabled otherwise, so each room update sets the chat state afresh.
                if (roomInfo.isBanAllMessage() || roomInfo.isUserChatBanned(UserManager.getInstance().getUserId())) {
                    messagePresenter.disableChat();
                } else {
                    messagePresenter.enableChat();
                }
            }
        });
    }

    public void initPlayer() {
        // One delegate is shared by the ChatPresenter and the portrait message view, so closing
        // either hides both lists. An anchor change goes through the view model, and its observer
        // below then applies it to the portrait view.
        ExploreMessageView.Delegate fullScreenForScroll = new ExploreMessageView.Delegate() {
            @Override
            public void onClose() {
                messagePresenter.hideMessages();
                binding.portMessageView.hideMessageList();
            }

            @Override
            public boolean isLive() {
                return false;
            }

            @Override
            public void onAnchorChanged(boolean screenAnchor) {
                orientationViewModel.setMessageAnchored(screenAnchor);
            }
        };
        messagePresenter = new ChatPresenter(getActivity(), binding.videoArea, fullScreenForScroll);
        // Replay has no chat input, so input is disabled here and the portrait input button is
        // hidden.
        messagePresenter.setInputEnabled(false);

        binding.portMessageView.setInputBtnVisible(false);
        binding.portMessageView.setDelegate(fullScreenForScroll);

        // The activity serves as both the FbActivity and the PlayerView callback, and the
        // ChatPresenter is passed as the mic presenter parameters.
        replayPresenter = createReplayPlayerPresenter(this, episode, replayEngine, this, messagePresenter,
                new ReplayPlayerPresenter.PlaybackListener() {
                    @Override
                    public void onPlayStateChanged(boolean started) {
                        // progressPresenter already exists because initViews runs before
                        // initPlayer inside initPresenters.
                        progressPresenter.setPlaying(started);
                        if (messagePresenter != null) {
                            messagePresenter.onPlaybackToggled(started);
                        }
                    }

                    @Override
                    public void onPageChanged(int currSlideIndex, int maxSlideIndex) {
                        progressPresenter.setSlideProgress(currSlideIndex, maxSlideIndex);
                    }

                    @Override
                    public void onProgressChanged(int currSeekPos, int maxSeekPos) {
                        progressPresenter.setProgress(currSeekPos, maxSeekPos);
                    }

                    @Override
                    public void onMarksLoaded(List<Integer> ptsList) {
                        progressPresenter.setMarkPoints(ptsList);
                    }

                    @Override
                    public void onSpeedChanged(float speed) {
                        if (speedText != null) {
                            ViewHelper.setSpeedText(speedText, speed);
                        }
                    }

                    // After a seek the message lists are refreshed in both views, so the chat
                    // matches the new position.
                    @Override
                    public void onSeek(int msgId) {
                        messagePresenter.refreshMessages();
                        binding.portMessageView.refreshMessageList();
                    }
                });
        // Links the ChatPresenter back to the player presenter, completing a two-way reference
        // between them.
        messagePresenter.setPlayerPresenter(replayPresenter);

        // The view model is scoped to this activity, and the observer follows the activity
        // lifecycle. Each state change sets the layout orientation, the fullscreen icon and
        // whether the portrait message list is anchored.
        orientationViewModel = new ViewModelProvider(this).get(OrientationViewModel.class);
        // 屏幕方向模型监听。
        orientationViewModel.getState().observe(this, new Observer<OrientationViewModel.State>() {
            @Override
            public void onChanged(OrientationViewModel.State state) {
                if (state.isLandscape()) {
                    switchToLandscape();
                } else {
                    switchToPortrait();
                }

                if (fullscreenButton != null) {
                    ViewHelper.setExpanded(fullscreenButton, state.isFullscreen());
                }
                if (state.isMessageAnchored()) {
                    binding.portMessageView.anchorMessageList();
                } else {
                    binding.portMessageView.releaseMessageList();
                }
            }
        });

        EpisodeDownloadMeta meta = EpisodeDownloadHelper.getDownloadMeta(kePrefix, episodeId);
        // Episodes whose download meta has downloadMode 1 get fullscreen and rotation disabled;
        // without download meta both stay as the view model has them.
        if (meta != null && meta.downloadMode == 1) {
            orientationViewModel.setFullscreenEnabled(false);
            orientationViewModel.setRotateEnabled(false);
        }

        // initGestureListener, which runs earlier through initViews, usually creates the detector
        // already, so both sets of listeners attach to the same detector.
        if (gestureController == null) {
            gestureController = new GestureDetectorComponent(binding.videoArea);
        }
        // firstTimeSeekPos and startTouch persist across the scroll events of one drag and are
        // reset in onHorizontalScrollEnd.
        GestureDetectorComponent.Listener guestListener = new GestureDetectorComponent.Listener() {
            // 第一次左右滑动时进度条的位置
            public int firstTimeSeekPos = 0;
            // 是否拖动了进度条
            public boolean startTouch = false;

            @Override
            public void onHorizontalScroll(float distanceX) {
                // A duration of 0 means there is no media length yet, so horizontal drags are
                // ignored.
                if (progressPresenter == null || progressPresenter.getDuration() == 0) {
                    return;
                }
                /**
                 * 横向滑动时触发。滑动的过程中，根据每次滑动的距离，慢慢调整进度条的位置。
                 */
                if (!startTouch) {
                    startTouch = true;
                    replayPresenter.stopProgressTimer();
                }
                int maxSeekProgress = progressPresenter.getDuration();
                // 如果没滑动过就用当前的位置
                if (firstTimeSeekPos == 0) {
                    firstTimeSeekPos = progressPresenter.getProgress();
                }
                // Horizontal distance is scaled into progress units, which are seconds because
                // they are compared with getStartNpt()/1000 below. For example, a
                // firstTimeSeekPos of 300 and a distanceX of 0.5 give 300 + 90 = 390. The result
                // is then clamped to the range [0, max].
                distanceX *= 180f;
                int seekPos = (int) (firstTimeSeekPos + distanceX);
                if (seekPos < 0) {
                    seekPos = 0;
                }
                if (seekPos > maxSeekProgress) {
                    seekPos = maxSeekProgress;
                }
                // 更新气泡，显示拖动进度条的时间。
                showWatchProgressBubble(maxSeekProgress, seekPos, seekPos - firstTimeSeekPos >= 0);
                // 更新进度条显示到拖动到的位置，此处并不真正定位到拖动到的进度
                progressPresenter.setProgress(seekPos, maxSeekProgress);
                // Progress is in seconds while the start and end npt are in milliseconds, hence
                // the division. With startNpt 60000, a seekPos of 45 disables the previous-page
                // button because 45 is not greater than 60.
                boolean prevEnabled = seekPos > (int) (replayPresenter.getStartNpt() / 1000L);
                boolean nextEnabled = seekPos < (int) (replayPresenter.getEndNpt() / 1000L);
                progressPresenter.setPageButtonsEnabled(prevEnabled, nextEnabled);
            }

            @Override
            public void onHorizontalScrollEnd() {
                // The seek happens only if a drag actually started; afterwards the drag state is
                // reset so the next drag captures a fresh base position.
                if (progressPresenter != null && startTouch) {
                    startTouch = false;
                    firstTimeSeekPos = 0;
                    // 真正的将播放器的进度设置到拖动条对应的位置。
                    replayPresenter.seekTo(progressPresenter.getProgress());
                    hideWatchProgressBubble();
                }
            }

            @Override
            public boolean onDoubleTap() {
                // Consumes the double tap by returning true after toggling playback.
                replayPresenter.togglePlayback();
                return true;
            }

            @Override
            public void onLongPressEnd() {
                // Binds to the tips view that is already in the root layout and hides it again.
                Video3xSpeedTipsBinding tipsBinding = Video3xSpeedTipsBinding.bind(binding.getRoot());
                tipsBinding.speedTipsView.setVisibility(View.GONE);
                // Restores the speed saved in onLongPress, then clears the saved value back to 0.
                replayPresenter.setSpeed(playbackSpeed);
                playbackSpeed = 0f;
            }

            @Override
            public void onLongPress() {
                Video3xSpeedTipsBinding tipsBinding = Video3xSpeedTipsBinding.bind(binding.getRoot());
                tipsBinding.speedTipsView.setVisibility(View.VISIBLE);
                // Saves the current speed before forcing 3x, so that onLongPressEnd can restore
                // it.
                playbackSpeed = replayPresenter.getSpeed();
                replayPresenter.setSpeed(3.0F);
                EventTracker.trackEvent(episode, "fb_course_live_show", "prses.speed", getSourceType(), getPageCode());
            }
        };
        gestureController.addListener(guestListener);
    }

    /**
     * Creates the detector if needed and adds a single-tap listener that shows or hides the
     * controls.
     */
    public void initGestureListener() {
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

    /**
     * Steps must run in this order: the engine must exist before initPresenters calls initPlayer,
     * which passes replayEngine on, and applyTicket needs the replayPresenter that initPlayer
     * creates.
     */
    public void onEpisodeLoaded(@NonNull Episode episode, @NonNull EpisodeMeta replayMeta, @NonNull Ticket ticket) {
        this.episode = episode;
        this.replayMeta = replayMeta;
        this.ticket = ticket;
        this.initEngine();
        initPresenters();
        reportLivePageShow();
        applyTicket();
    }


    /**
     * Order matters: initViews creates the bars that updateTitle and the button adders use, and
     * initPlayer creates the messagePresenter and replayPresenter that the more menu, mark and
     * speed buttons use.
     */
    @Override
    public void initPresenters() {
        super.initPresenters();
        initViews();
        updateTitle();
        initPlayer();
        addMoreMenuButton();
        addComplainButton();
        addFavoriteButton();
        addDownloadButton();
        addMarkButton();
        bindScreenLockButton();
        bindScreenshotButton();
        addFullscreenButton();
        addOrientationButton();
        addSpeedButton();
    }

    /**
     * Sends the current orientation to the listeners registered so far, then tracks the page show
     * with page code -1.
     */
    public void reportLivePageShow() {
        notifyOrientationChanged(orientation);
        EventTracker.trackEvent(episode, "fb_course_livepage_show", null, getSourceType(), -1);
    }

    @Override
    public int getSourceType() {
        return 2;
    }

    @Override
    public int getPageCode() {
        // Returns 12 in landscape and 11 in portrait; this value is sent with every tracked click.
        return ScreenUtils.isLandscape(orientation) ? 12 : 11;
    }

    @Override
    public String getPageName() {
        return "lecture.play";
    }

    /**
     * Detaches the last-watched bubble and resets the field, so repeated calls do nothing.
     */
    public final void removeWatchProgressBubble() {
        if (watchProgressBubbleView != null) {
            binding.getRoot().removeView(watchProgressBubbleView);
            watchProgressBubbleView = null;
        }
    }

    public void updateTitle() {
        topBarPresenter.setTitle(episode.getTitle());
    }

    public boolean isDownloadEnabled() {
        // Both conditions must hold: with kePrefix "shjn" the result is false even when
        // downloadEnable is true.
        return downloadEnable && !CharSequenceUtils.equals(this.kePrefix, "shjn");
    }

    public void addComplainButton() {
        ImageView complainButton = ViewHelper.createIconButton(getActivity(), R.drawable.top_bar_complain_ic);
        complainButton.setOnClickListener(view -> {
            // Opens the complaint route with type 1 and the episode id, using request code 601;
            // the more menu's report item opens the same route.
            Router.getInstance().open(getActivity(), String.format("/ke/complain/video?type=%s&id=%s",
                            1, episode.getId()),
                    601);
            EventTracker.trackEvent(episode, "fb_course_live_click", "report", getSourceType(), getPageCode());
        });
        ButtonConfig config = new ButtonConfig(2, complainButton, false, true,
                ButtonStyle.TOP_BAR_SPACING, ButtonStyle.TOP_BAR_SPACING);
        topBarPresenter.addButton(config);
    }

    public void addDownloadButton() {
        if (!isDownloadEnabled()) {
            return;
        }
        DownloadView downloadView = new DownloadView(getActivity());
        // The download view is a 30dp square with a 10dp right margin, and its initial state comes
        // from the presenter before any click.
        int size = DensityUtils.toPx(30);
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(size, size);
        lp.rightMargin = DensityUtils.toPx(10);
        downloadView.setLayoutParams(lp);
        DownloadPresenter presenter = new DownloadPresenter(this, downloadView, this.kePrefix, this.episode);
        downloadView.setDownloadState(presenter.getDownloadState(this.kePrefix, this.episode.getId()));
        downloadView.setOnClickListener(v -> {
            DownloadActions.startDownload(getActivity(), this.kePrefix, this.episode, presenter);
            EventTracker.trackEvent(this.episode, "fb_course_live_click", "live.download", getSourceType(), getPageCode());
        });
        ButtonConfig config = new ButtonConfig(4, downloadView, true, true,
                ButtonStyle.TOP_BAR_SPACING, ButtonStyle.TOP_BAR_SPACING);
        topBarPresenter.addButton(config);
    }

    public void addFavoriteButton() {
        // Episodes that cannot be favorited get no favorite button at all.
        if (!episode.isCanFavorite()) {
            return;
        }
        ImageView normalImage = ViewHelper.createIconButton(getActivity(), R.drawable.top_bar_favorite_normal_ic);
        FavoriteComponent favoriteComponent = new FavoriteComponent(getActivity(), normalImage,
                this.kePrefix, this.episodeId, this.bizId, this.bizType);
        normalImage.setOnClickListener(view -> {
            favoriteComponent.toggleFavorite();
            EventTracker.trackEvent(episode, "fb_course_live_click", "live.collect", getSourceType(), getPageCode());
        });
        ButtonConfig config = new ButtonConfig(3, normalImage, true, true,
                ButtonStyle.TOP_BAR_SPACING, ButtonStyle.TOP_BAR_SPACING);
        topBarPresenter.addButton(config);
    }

    public void addMarkButton() {
        // The mark view model is keyed by kePrefix, episodeId, bizId and bizType.
        MarkViewModel viewModel = new ViewModelFactory(getActivity(), new MarkViewModel.Factory(kePrefix, episodeId, bizId, bizType)).get(MarkViewModel.class);
        MarkListComponent markButton = new MarkListComponent(getActivity(), livePresenter, kePrefix, episode,
                binding.markList, messagePresenter, inputComponent, null, null);
        ImageView markImage = ViewHelper.createIconButton(getActivity(), R.drawable.top_bar_mark_ic);
        markImage.setOnClickListener(view -> {
            // The mark list opens only in landscape mode; in portrait the click does nothing.
            if (!ScreenUtils.isLandscapeMode(getResources())) {
                return;
            }
            hideControls();
            markButton.loadData();
            EventTracker.trackEvent(episode, "fb_course_live_click", "live.record", getSourceType(), getPageCode());
        });
        ButtonConfig btnConfig = new ButtonConfig(6, markImage, true, false,
                ButtonStyle.TOP_BAR_SPACING, ButtonStyle.TOP_BAR_SPACING);
        topBarPresenter.addButton(btnConfig);

        // 打标记按钮接口。
        if (markPresenter != null) {
            // Each mark stores the current page and the play position converted from seconds to
            // milliseconds, e.g. 125 s is stored as 125000. The mark types passed are 1, 3 and 2
            // for key point, custom and doubt.
            markPresenter.setSignListener(true, new ControlBarComponent.SignListener() {
                @Override
                public void onKeyPointClick() {
                    markPresenter.closeSignMenu();
                    int answerCardBtnId = replayPresenter.currentPage;
                    long npt = replayPresenter.getPlayProgressSeconds() * 1000L;
                    viewModel.addMark(1, answerCardBtnId, npt);
                    EventTracker.trackEvent(episode, "fb_course_live_click", "sign.keypoint", getSourceType(), getPageCode());
                }

                @Override
                public void onCustomMarkClick() {
                    markPresenter.closeSignMenu();

                    int answerCardBtnId = replayPresenter.currentPage;
                    long npt = replayPresenter.getPlayProgressSeconds() * 1000L;

                    // canAddMark can refuse a custom mark at this position, which shows a toast
                    // instead of the input. The "sign.selfdefined" click event is tracked either
                    // way, while the success event is tracked only when adding the note succeeds.
                    if (!viewModel.canAddMark(npt)) {
                        ToastHelper.show("不要频繁标记");
                    } else {
                        // The input is opened with 250; the mark is saved only after the entered
                        // content comes back through the callback.
                        inputComponent.showInput(250, content -> {
                            viewModel.addMarkWithNote(3, answerCardBtnId, npt, content, result -> {
                                if (result) {
                                    EventTracker.trackEvent(episode, "fb_course_live_click", "sign.selfdefined.success", getSourceType(), getPageCode());
                                }
                            });
                        });
                    }
                    EventTracker.trackEvent(episode, "fb_course_live_click", "sign.selfdefined", getSourceType(), getPageCode());
                }

                @Override
                public void onDoubtClick() {
                    markPresenter.closeSignMenu();

                    int answerCardBtnId = replayPresenter.currentPage;
                    long npt = replayPresenter.getPlayProgressSeconds() * 1000L;
                    viewModel.addMark(2, answerCardBtnId, npt);
                    EventTracker.trackEvent(episode, "fb_course_live_click", "sign.doubt", getSourceType(), getPageCode());
                }

                @Override
                public void onSignClick() {
                    markPresenter.openSignMenu();
                    EventTracker.trackEvent(episode, "fb_course_live_click", "sign", getSourceType(), getPageCode());
                }
            });
        }
    }

    public void addMoreMenuButton() {
        // The more menu sets brightness and volume, toggles scrolling subtitles, starts
        // picture-in-picture and opens the complaint page. It is added to the orientation
        // listeners.
        moreMenu = new MoreMenuComponent(binding.moreMenuContainer, new MoreMenuComponent.Listener() {
            @Override
            public void onBrightnessChanged(int brightness) {
                brightnessPresenter.setBrightness(brightness, true, true);
            }

            @Override
            public void onPipClick() {
                // Picture-in-picture is ignored until initPlayer has created the ChatPresenter.
                if (messagePresenter == null) {
                    return;
                }
                moreMenu.hide();
                PipHelper.enterPipMode(getActivity(), view -> enterPictureInPicture());
                EventTracker.trackEvent(episode, "fb_course_live_click", "course.pip",
                        livePresenter.getSourceType(), livePresenter.getPageCode());
            }

            @Override
            public void onReportClick() {
                Router.getInstance().open(getActivity(), String.format("/ke/complain/video?type=%s&id=%s",
                                1, episode.getId()),
                        601);
                EventTracker.trackEvent(episode, "fb_course_live_click", "report", getSourceType(), getPageCode());
            }

            @Override
            public void onVolumeChanged(int volume) {
                volumePresenter.setVolume(volume, 0);
            }

            @Override
            public void onSelectionChanged(String key, boolean value) {
                // Turning the subtitles on calls showScrollMessages, and turning them off calls
                // setScrollMessagesVisible(false).
                if (value) {
                    ToastHelper.show("滚动字幕已开启");
                    messagePresenter.showScrollMessages();
                } else {
                    ToastHelper.show("滚动字幕已关闭");
                    messagePresenter.setScrollMessagesVisible(false);
                }
                EventTracker.trackEvent(episode, "fb_course_live_click", "subtitle.switch", getSourceType(), getPageCode());
            }

            @Override
            public String getSelectionText() {
                // The selection key is kept per episode, e.g. episode 42 gives
                // "scroll.message.switch.42".
                return String.format("%s%s", "scroll.message.switch.", episodeId);
            }

            @Override
            public void onPipShown() {
                EventTracker.trackEvent(episode, "fb_course_live_show", "course.pip",
                        livePresenter.getSourceType(), livePresenter.getPageCode());
            }
        });
        this.orientationListeners.add(moreMenu);

        ImageView moreMenuButton = ViewHelper.createIconButton(getActivity(), R.drawable.top_bar_menu_more_ic);
        moreMenuButton.setOnClickListener(v -> {
            // The menu opens only in landscape mode. Before it is shown, the volume range and
            // value and the brightness with a maximum of 255 are loaded into it.
            if (moreMenu == null || !ScreenUtils.isLandscapeMode(getResources())) {
                return;
            }
            hideControls();
            moreMenu.setVolume(volumePresenter.getMinVolume(), volumePresenter.getMaxVolume(), volumePresenter.getVolume());
            moreMenu.setBrightness(brightnessPresenter.getBrightness(), 255);
            moreMenu.show();
            EventTracker.trackEvent(episode, "fb_course_live_click", "live.more", getSourceType(), getPageCode());
        });
        ButtonConfig config = new ButtonConfig(1, moreMenuButton, true, false,
                ButtonStyle.TOP_BAR_SPACING, ButtonStyle.TOP_BAR_SPACING);
        topBarPresenter.addButton(config);
    }

    public void addSpeedButton() {
        // Starts with the label "1.0X", which onSpeedChanged replaces whenever the player reports
        // a new speed.
        speedText = ViewHelper.createTextButton(getActivity(), "1.0X");
        speedText.setOnClickListener(view -> {
            // In landscape a side list of speeds in reversed order is shown. In portrait, clicks
            // set the speed returned by SpeedUtils.nearestSpeed for the current speed.
            if (ScreenUtils.isLandscape(orientation)) {
                float[] speeds = ArrayUtils.copy(SpeedOptions.values);
                ArrayUtils.reverse(speeds);
                binding.speedSwitch.setData(speeds, replayPresenter.getSpeed(), speed -> {
                    replayPresenter.setSpeed(speed);
                    binding.speedSwitch.setVisibility(View.GONE);

                    String targetId = "";
                    // 1.25, 1.5 and 1.75 are exact binary fractions, so these float equality
                    // checks match those literals exactly. Any other speed leaves targetId empty,
                    // and no speed-specific event is tracked.
                    if (speed == 1.0f) {
                        targetId = "speed1.0";
                    } else if (speed == 1.25f) {
                        targetId = "speed1.25";
                    } else if (speed == 1.5f) {
                        targetId = "speed1.5";
                    } else if (speed == 1.75f) {
                        targetId = "speed1.75";
                    } else if (speed == 2f) {
                        targetId = "speed2.0";
                    } else if (speed == 3f) {
                        targetId = "speed3.0";
                    }

                    if (!CharSequenceUtils.isEmpty(targetId)) {
                        EventTracker.trackEvent(episode, "fb_course_live_click", targetId, getSourceType(), getPageCode());
                    }
                });
                EventTracker.trackEvent(episode, "fb_course_live_show", "倍速侧边栏", getSourceType(), getPageCode());
                binding.speedSwitch.setVisibility(View.VISIBLE);
            } else {
                replayPresenter.setSpeed(SpeedUtils.nearestSpeed(replayPresenter.getSpeed()));
            }
            EventTracker.trackEvent(episode, "fb_course_live_click", "live.speed", getSourceType(), getPageCode());
        });
        ButtonConfig config = new ButtonConfig(104, speedText, true, true,
                ButtonStyle.BOTTOM_BAR_SPACING_LEFT, ButtonStyle.BOTTOM_BAR_SPACING_RIGHT);
        progressPresenter.addButton(config);
    }

    public void addFullscreenButton() {
        fullscreenButton = ViewHelper.createIconButton(getActivity(), R.drawable.video_land_right_area_expand);
        fullscreenButton.setOnClickListener(view -> {
            //下次切换状态
            boolean toNextLand = !Objects.requireNonNull(orientationViewModel.getState().getValue()).isFullscreen();
            orientationViewModel.setFullscreen(toNextLand);
            EventTracker.trackEvent(episode, "fb_course_live_click", "fullscreen", getSourceType(), getPageCode());
        });
        ButtonConfig btnConfig = new ButtonConfig(100, fullscreenButton, true, false,
                ButtonStyle.BOTTOM_BAR_SPACING_LEFT, ButtonStyle.BOTTOM_BAR_SPACING_RIGHT);
        progressPresenter.addButton(btnConfig);
    }

    public void addOrientationButton() {
        ImageView landRotateImage = ViewHelper.createIconButton(getActivity(), R.drawable.video_orientation_port);
        landRotateImage.setOnClickListener(view -> {
            // Flips landscape based on the current view model state; the observer then switches
            // the layout.
            orientationViewModel.setLandscape(!orientationViewModel.getState().getValue().isLandscape());
            EventTracker.trackEvent(episode, "fb_course_live_click", "change.direction", getSourceType(), getPageCode());
        });
        ButtonConfig btnConfig = new ButtonConfig(101, landRotateImage, true, true,
                ButtonStyle.BOTTOM_BAR_SPACING_LEFT, ButtonStyle.BOTTOM_BAR_SPACING_RIGHT);
        progressPresenter.addButton(btnConfig);
    }


    /**
     * Does nothing without a control bar. Tapping the lock cover shows or hides the bottom bar, so
     * it can be reached while the screen is locked.
     */
    public void bindScreenLockButton() {
        if (markPresenter == null) {
            return;
        }
        binding.lockScreenCover.setOnClickListener(view -> {
            if (binding.bottomBarContainer.getVisibility() != View.VISIBLE) {
                binding.bottomBarContainer.setVisibility(View.VISIBLE);
            } else {
                binding.bottomBarContainer.setVisibility(View.GONE);
            }
        });
        markPresenter.setScreenLockListener(true, view -> {
            hideControls();
            // Each click flips the lock state; the cover visibility, the control bar and the toast
            // all follow the new value.
            screenLocked = !screenLocked;
            binding.lockScreenCover.setVisibility(screenLocked ? View.VISIBLE : View.GONE);
            markPresenter.setScreenLocked(this.screenLocked);
            ToastHelper.show(screenLocked ? "屏幕已锁定" : "屏幕已解锁");
            EventTracker.trackEvent(episode, "fb_course_live_click", "screenlock", getSourceType(), getPageCode());
        });
    }

    public void bindScreenshotButton() {
        if (markPresenter == null) {
            return;
        }
        // Hides the controls before taking the screenshot.
        markPresenter.setScreenshotListener(true, view -> {
            hideControls();
            ScreenshotHelper.takeScreenshot(getActivity());
            EventTracker.trackEvent(episode, "fb_course_live_click", "screenshot", getSourceType(), getPageCode());
        });
    }

    /**
     * A positive initWatchedProgress wins. Otherwise the stored progress is used only if the
     * presenter reports it as seekable, and in that case a bubble is placed over the progress bar
     * anchor.
     */
    public final void restoreWatchProgress() {
        if (initWatchedProgress > 0) {
            replayPresenter.seekTo(initWatchedProgress);
        } else {
            int watchProgress = WatchProgressUtils.getWatchedProgress(this.episode);
            if (replayPresenter.isSeekable(watchProgress)) {
                replayPresenter.seekTo(watchProgress);
                // Waits 100 ms so the anchor location is available; an anchor at x or y equal to 0
                // is treated as not laid out yet, and no bubble is added.
                new Handler().postDelayed(() -> {
                    int[] seekLocation = this.progressPresenter.getAnchorLocation();
                    if (seekLocation != null && seekLocation.length >= 2 && seekLocation[0] != 0 && seekLocation[1] != 0) {
                        watchProgressBubbleView = VideoLastWatchProgressBubbleViewBinding.inflate(getLayoutInflater()).getRoot();
                        ConstraintLayout.LayoutParams lp = new ConstraintLayout.LayoutParams(
                                ConstraintLayout.LayoutParams.WRAP_CONTENT,
                                ConstraintLayout.LayoutParams.WRAP_CONTENT);
                        lp.startToStart = ConstraintLayout.LayoutParams.PARENT_ID;
                        lp.bottomToBottom = ConstraintLayout.LayoutParams.PARENT_ID;
                        int bubbleWidth = DensityUtils.dp2px(102f);
                        // Centers the bubble on the anchor horizontally and places its bottom at
                        // the anchor. With anchor x 500 and a bubble width of 204 px, the left
                        // margin is 398; with anchor y 1800 and a screen height of 2000, the
                        // bottom margin is 200.
                        lp.setMargins(seekLocation[0] - bubbleWidth / 2, 0, 0, OrientationUtils.getScreenHeight() - seekLocation[1]);
                        binding.getRoot().addView(watchProgressBubbleView, lp);
                    }
                }, 100L);
            }
        }
    }

    /**
     * Starts playback with the loaded ticket; it does nothing if the player presenter was not
     * created.
     */
    public final void applyTicket() {
        if (replayPresenter != null) {
            replayPresenter.start(ticket);
        }
    }

    @Override
    public void onStartLoading() {
        setLoading(false);
    }

    /**
     * Local data is used only when from is "download_episode_list" and local data exists;
     * otherwise the network load runs. logParams collects the context for the success or error
     * report.
     */
    @Override
    public void loadData() {
        this.setLoading(false);
        boolean local = LiveApi.hasLocalData(kePrefix, episodeId);
        Observable<Map<String, Object>> task = CharSequenceUtils.equals(from, "download_episode_list") && local
                ? Observable.just(LiveApi.loadLocalData(kePrefix, episodeId))
                : LiveApi.load(kePrefix, episodeId, bizId, bizType);
        Map<String, Object> logParams = new HashMap<>();
        logParams.put("play_type", "replay");
        logParams.put("episode_id", String.valueOf(episodeId));
        if (!CharSequenceUtils.isEmpty(from)) {
            logParams.put("from", from);
        }
        logParams.put("has_local_video_data", String.valueOf(local));
        task.subscribe(new BaseObserver<Map<String, Object>>() {
            @Override
            public void onFailed(int code, Throwable e) {
                hideLoading();
                String errorMsg = "";
                // Only an ApiRspContentException supplies an error text; other errors keep it
                // empty.
                if (e instanceof ApiRspContentException) {
                    errorMsg = ((ApiRspContentException) e).message;
                }
                // The error dialog appears only when BaseObserver.handleError did not handle the
                // error. The failure is always reported with the error text.
                if (!BaseObserver.handleError(code, e)) {
                    showErrorDialog("数据加载失败", errorMsg);
                }
                logParams.put("error_message", errorMsg);
                LiveStatistics.reportError(logParams);
            }

            @Override
            public void onSuccess(@NonNull Map<String, Object> map) {
                hideLoading();

                // Results are looked up by class simple name and cast; onEpisodeLoaded expects all
                // three to be present.
                Episode episode = (Episode) map.get(Episode.class.getSimpleName());
                EpisodeMeta episodeMeta = (EpisodeMeta) map.get(EpisodeMeta.class.getSimpleName());
                Ticket ticket = (Ticket) map.get(Ticket.class.getSimpleName());
                onEpisodeLoaded(episode, episodeMeta, ticket);
                LiveStatistics.reportSuccess(logParams);
            }
        });
    }

    @Override
    public void onEnterClassFailed() {
        hideLoading();
        showErrorToast("进入教室失败，请稍后重试");
    }

    @Override
    public void onClassEnded() {
        // The dialog cannot be cancelled and has empty negative text. The screen finishes in
        // onDismiss, and the positive click does nothing on its own.
        ConfirmDialog.ConfirmDialogBuilder builder = new ConfirmDialog.ConfirmDialogBuilder(this);
        builder.setDialogManager(this.getDialogManager());
        builder.setMessage("课程已结束");
        builder.setPositiveText(getString(R.string.ok));
        builder.setNegativeText("");
        builder.setCancelable(false);
        builder.setListener(new ConfirmDialog.ConfirmListener() {
            @Override
            public void onPositiveClick() {
            }

            @Override
            public void onDismiss() {
                finish();
            }
        });
        builder.build().show();
    }

    public void onLinkOpened(String webViewLink) {
        LiveTrackHelper.trackLinkOpened(getSourceType(), episodeId, webViewLink);
    }

    /**
     * The seek preview is created on first use, given the current orientation and registered for
     * later changes; showing it always removes the last-watched bubble.
     */
    public void showWatchProgressBubble(long videoDuration, long currTimeSeconds, boolean isForward) {
        if (progressBubble == null) {
            progressBubble = new SeekPreviewComponent(binding.videoArea, binding.rootLayout);
            progressBubble.onOrientationChanged(orientation);
            orientationListeners.add(progressBubble);
        }
        progressBubble.showPreview(videoDuration, currTimeSeconds, isForward);
        removeWatchProgressBubble();
    }

    public void hideWatchProgressBubble() {
        if (progressBubble != null) {
            progressBubble.hide();
        }
        removeWatchProgressBubble();
    }

    @Override
    public void onBackPressed() {
        finish();
    }

    /**
     * Sets the activity result with the play progress before the screen closes, whenever the
     * player presenter exists.
     */
    @Override
    public void finish() {
        if (replayPresenter != null) {
            replayPresenter.setResultWithProgress(this);
        }
        super.finish();
    }

    /**
     * The create... methods are the only places where the bars and the player presenter are
     * constructed.
     */
    public ProgressBarComponent createProgressPresenter(@NonNull ViewGroup root, @NonNull ProgressBarComponent.Callback listener) {
        return new ProgressBarComponent(root, listener);
    }

    public ControlBarComponent createMarkPresenter(@NonNull ViewGroup root) {
        return new ControlBarComponent(root);
    }

    public ReplayPlayerPresenter createReplayPlayerPresenter(@NonNull FbActivity activity,
                                                             @NonNull Episode episode,
                                                             @NonNull ReplayEngine engine,
                                                             @NonNull PlayerPresenter.MicPresenterParams messagePresenter,
                                                             @NonNull PlayerPresenter.PlayerView callback,
                                                             @NonNull ReplayPlayerPresenter.PlaybackListener listener) {
        return new ReplayPlayerPresenter(activity, episode, engine, getSourceType(), messagePresenter, callback,
                listener);
    }

    public TopBarComponent createTopBarPresenter(@NonNull ViewGroup root) {
        return new TopBarComponent(root);
    }

    /**
     * Runs once the screen is ready: it hides loading, shows the controls and restores the watch
     * progress.
     */
    @Override
    public void checkGuide() {
        hideLoading();
        showControls();
        restoreWatchProgress();
    }

    public void toggleControls() {
        if (controlsVisible) {
            hideControls();
        } else {
            showControls();
        }
    }

    /**
     * While the sign menu is open, the call only closes the menu and leaves visibility unchanged.
     * Otherwise any earlier auto-hide timer is released, and a new one hides the controls after 5
     * seconds on the main thread.
     */
    public void showControls() {
        if (markPresenter != null && markPresenter.isShowing()) {
            markPresenter.closeSignMenu();
            return;
        }
        releaseDisposable();
        EventTracker.trackEvent(episode, "fb_course_live_show", "显示控制栏", getSourceType(), getPageCode());
        disposable = Observable.timer(5000L, TimeUnit.MILLISECONDS).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(time -> hideControls());
        if (topBarPresenter != null) {
            topBarPresenter.show();
        }
        if (progressPresenter != null) {
            progressPresenter.show();
        }
        if (markPresenter != null) {
            markPresenter.show();
        }
        controlsVisible = true;
    }

    /**
     * Same sign menu rule as showControls; it also cancels the auto-hide timer and removes the
     * last-watched bubble.
     */
    public void hideControls() {
        if (markPresenter != null && markPresenter.isShowing()) {
            markPresenter.closeSignMenu();
            return;
        }
        releaseDisposable();
        removeWatchProgressBubble();
        if (topBarPresenter != null) {
            topBarPresenter.hide();
        }
        if (progressPresenter != null) {
            progressPresenter.hide();
        }
        if (markPresenter != null) {
            markPresenter.hide();
        }
        controlsVisible = false;
    }

    /**
     * Needs the ChatPresenter for the dialog's container. The receiver maps control type 100 to
     * play/pause, 101 to back 15 seconds and 102 to forward 15 seconds.
     */
    @Override
    public void markPictureInPictureEntered() {
        super.markPictureInPictureEntered();
        if (messagePresenter != null) {
            ViewGroup mPopWindowContainer = messagePresenter.getPopupContainer();
            pipDialog = new PipProgressDialog(this, getDialogManager(), null, mPopWindowContainer, true);
            pipDialog.show();

            pipReceiver = new BroadcastReceiver() {
                @Override
                public void onReceive(Context context, Intent intent) {
                    if (intent == null) {
                        return;
                    }
                    if ("action_pip_media_control".equals(intent.getAction())) {
                        int controlType = intent.getIntExtra("extra_pip_media_control_type", 0);
                        switch (controlType) {
                            case 100:
                                try {
                                    replayPresenter.togglePlayback();
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }

                                break;
                            //快退
                            case 101:
                                try {
                                    // Clamped at zero, e.g. a position of 10 seconds gives -5 and
                                    // seeks to 0.
                                    int progress = (int) replayPresenter.getPlayProgressSeconds() - 15;
                                    if (progress < 0) {
                                        progress = 0;
                                    }
                                    replayPresenter.seekTo(progress);
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                                break;
                            //快进
                            case 102:
                                try {
                                    int curProgress = (int) replayPresenter.getPlayProgressSeconds() + 15;
                                    // Clamped to the media length in seconds, e.g. 3590 + 15 with
                                    // a 3,600,000 ms duration seeks to 3600.
                                    if (curProgress > (replayPresenter.getMediaDurationMillis() / 1000L)) {
                                        curProgress = (int) replayPresenter.getMediaDurationMillis() / 1000;
                                    }
                                    replayPresenter.seekTo(curProgress);
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                                break;
                            default:
                                break;
                        }
                    }
                }
            };
            registerReceiver(pipReceiver, new IntentFilter("action_pip_media_control"));
        }
        LiveTrackHelper.reportPipEnter(getSourceType(), episodeId);
    }

    @Override
    public void customizePictureInPictureParams(@NonNull PictureInPictureParams.Builder builder) {
        super.customizePictureInPictureParams(builder);
        // Before Android O no actions are added; otherwise the picture-in-picture buttons reflect
        // whether playback is running, and report not playing while there is no presenter.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            return;
        }
        builder.setActions(PipHelper.buildPipActions(this, v -> {
            if (replayPresenter == null) {
                return false;
            }
            return replayPresenter.isPlaying();
        }));
    }

    /**
     * Undoes what picture-in-picture entry set up: the progress dialog is dismissed, the chat
     * popup is released and the media control receiver is unregistered.
     */
    @Override
    public void markPictureInPictureExited() {
        super.markPictureInPictureExited();
        if (pipDialog != null) {
            pipDialog.dismiss();
            pipDialog = null;
        }
        if (messagePresenter != null) {
            messagePresenter.releasePopup();
        }
        if (pipReceiver != null) {
            unregisterReceiver(pipReceiver);
        }
        LiveTrackHelper.reportPipExit(getSourceType(), episodeId);
    }
}
