/*
 * Plays one recorded course episode from MP4 sources. It loads the episode and its media list,
 * either from local download data or from the network, then builds the player, gesture handlers
 * and the top, seek and control bars around a single video area. Loading ends in onEpisodeLoaded,
 * which runs initComponents, applies the orientation and opens the player; player callbacks then
 * drive watch-progress restore and the end-of-playback dialog. Components kept in componentList
 * receive each orientation change, and one GestureDetectorComponent is shared by the
 * control-toggle, brightness, volume and seek listeners. Picture-in-picture moves the video area
 * into a floating dialog and maps broadcast media-control intents to presenter calls.
 */
package com.vallenix.android.module.video.play.mp4;

import io.reactivex.android.schedulers.AndroidSchedulers;
import android.annotation.SuppressLint;
import android.app.PictureInPictureParams;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.res.Configuration;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.util.Rational;
import android.view.Gravity;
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
import com.vallenix.android.business.ke.data.MediaMeta;
import com.vallenix.android.business.ke.data.NodeWrapper;
import com.vallenix.android.common.activity.FbActivity;
import com.vallenix.android.module.video.R;
import com.vallenix.android.module.video.databinding.Mp4ActivityBinding;
import com.vallenix.android.module.video.databinding.Video3xSpeedTipsBinding;
import com.vallenix.android.module.video.databinding.VideoLastWatchProgressBubbleViewBinding;
import com.vallenix.android.module.video.play.BaseVideoActivity;
import com.vallenix.android.module.video.play.common.brightness.BrightnessPresenter;
import com.vallenix.android.module.video.play.common.download.DownloadPresenter;
import com.vallenix.android.module.video.play.common.download.DownloadView;
import com.vallenix.android.module.video.play.common.input.InputComponent;
import com.vallenix.android.module.video.play.common.mark.MarkListComponent;
import com.vallenix.android.module.video.play.common.mark.MarkViewModel;
import com.vallenix.android.module.video.play.common.screencast.ScreenCastComponent;
import com.vallenix.android.module.video.play.common.volume.VolumePresenter;
import com.vallenix.android.retrofit.exception.ApiRspContentException;
import com.vallenix.android.retrofit.observer.BaseObserver;
import com.vallenix.android.retrofit.observer.BaseRspObserver;
import com.vallenix.android.router.annotation.PathVariable;
import com.vallenix.android.router.annotation.RequestParam;
import com.vallenix.android.router.annotation.Route;
import com.vallenix.android.viewbinding.ViewBinding;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import unnamed.ViewModelFactory;
import unnamed.VideoBottomBarController;
import unnamed.LoadingDialog;
import unnamed.ControlBarComponent;
import unnamed.FinishDialog;
import unnamed.TopBarComponent;
import unnamed.Router;
import unnamed.EpisodeApi;
import unnamed.SurfaceHelper;
import unnamed.ToastHelper;
import unnamed.ConfirmDialog;
import unnamed.WatchProgressUtils;
import unnamed.ChatTabLifecycle;
import unnamed.BrightnessController;
import unnamed.ArrayUtils;
import unnamed.OrientationUtils;
import unnamed.GuideHelper;
import unnamed.DensityUtils;
import unnamed.EventBuilder;
import unnamed.EpisodeInfoBinder;
import androidx.lifecycle.LifecycleOwner;
import unnamed.EventTracker;
import unnamed.CharSequenceUtils;
import unnamed.ReportHelper;
import unnamed.DownloadActions;
import unnamed.LayoutModeHelper;
import unnamed.LiveStatistics;
import unnamed.MoreMenuComponent;
import unnamed.SpeedUtils;
import io.reactivex.disposables.Disposable;
import unnamed.ScreenUtils;
import unnamed.CollectionUtils;
import unnamed.PipProgressDialog;
import unnamed.SpeedOptions;
import unnamed.LiveTrackHelper;
import unnamed.SeekPreviewComponent;
import unnamed.PlayPageRouter;
import unnamed.PipHelper;
import unnamed.RemoteConfig;
import unnamed.LiveApi;
import unnamed.EpisodeSelectComponent;
import unnamed.ScreenshotHelper;
import io.reactivex.schedulers.Schedulers;
import unnamed.ButtonConfig;
import unnamed.FavoriteComponent;
import io.reactivex.Observable;
import unnamed.ViewHelper;
import unnamed.ButtonStyle;
import unnamed.GestureDetectorComponent;
import unnamed.VolumeGestureHelper;

/**
 * The two route patterns supply kePrefix and episodeId from the path, and the other injected
 * fields come from request parameters. The activity passes itself to createPresenter as both the
 * lifecycle owner and the PlayerView, so it must outlive every component it builds.
 */
@Route(value = {"/mp4/player/{kePrefix}/episode/{episodeId}", "/{kePrefix}/video/replay/{episodeId}"})
public class Mp4Activity extends BaseVideoActivity implements Mp4PlayerPresenter.PlayerView {
    @ViewBinding
    public Mp4ActivityBinding binding;

    @PathVariable
    public String kePrefix;
    @PathVariable
    public long episodeId;
    // Only 0 lets addEpisodeListButton request the episode tree; any other value skips the episode
    // list, so the finish dialog then never offers a next episode.
    @RequestParam
    public int bizType;
    @RequestParam
    public long bizId;

    // When above 0 it wins over the saved progress and goes straight to playerPresenter.seekTo, in
    // the same unit as getWatchedSeconds; 0 or less falls back to the stored watch progress.
    @RequestParam
    public int initWatchedProgress;
    // Read only through isDownloadEnabled, so an override of that method can ignore this
    // parameter.
    @RequestParam
    public boolean downloadEnable = true;
    // The value "download_episode_list" selects local episode data in loadMediaSource when local
    // data exists, and the same value is reported to statistics in onEpisodeLoaded.
    @RequestParam
    public String from;

    public LoadingDialog loadingDialog;
    // Holds the pending five-second auto-hide started by showControls; cancelControlsTimer
    // disposes it so that only one countdown runs at a time.
    public Disposable hideControlsTimer;
    public Episode episode;
    public List<MediaMeta> mediaMetaList;
    public SurfaceHelper surfaceHelper;
    public Mp4PlayerPresenter playerPresenter;
    public TopBarComponent topBarComponent;
    public VideoBottomBarController seekBarComponent;
    public ControlBarComponent bottomBarComponent;
    // Each entry receives onOrientationChanged from applyOrientation. Entries are appended as
    // components are created, and showSeekPreview adds its component lazily, so the list grows
    // after startup.
    public List<ChatTabLifecycle> componentList = new ArrayList<>();
    public EpisodeSelectComponent episodeListComponent;
    public InputComponent inputComponent;
    public SeekPreviewComponent seekPreviewComponent;
    public ScreenCastComponent screenCastComponent;
    public BrightnessPresenter brightnessPresenter;
    public VolumePresenter volumePresenter;
    public GestureDetectorComponent gestureComponent;
    public MoreMenuComponent moreMenu;
    public FinishDialog finishDialog;
    // Created on each picture-in-picture entry and unregistered on exit; it is the link between
    // broadcast media-control intents and the player presenter.
    public BroadcastReceiver pipMediaControlReceiver;
    public PipProgressDialog floatingPlayerDialog;
    // Saved just before the video area leaves rootContainer, so that exiting picture-in-picture
    // can put it back with its original constraints.
    public ConstraintLayout.LayoutParams originalLayoutParams;

    // Starts as landscape and is updated from configuration changes only outside multi-window
    // mode; in multi-window mode setPortrait and setLandscape write it directly.
    public int screenOrientation = Configuration.ORIENTATION_LANDSCAPE;
    public boolean controlsShown = false;
    public boolean screenLocked;
    // Toggled by the fullscreen button; applyLayoutMode treats the layout as landscape-locked only
    // while this is false.
    public boolean landscapeExpanded;

    // Holds the speed that was active before the press-and-hold 3x boost, so the gesture can
    // restore it; it is reset to 0 after each restore.
    public float playbackSpeed = 0f;

    public TextView speedView;
    public TextView qualityView;
    // The last-watched bubble, if shown. Every path that hides controls, seeks or rotates calls
    // removeLastWatchBubble, so at most one bubble is attached.
    public View lastWatchBubble;

    // Relayouts the video and side areas first, then notifies every registered component, and
    // drops the last-watch bubble because its position was computed for the previous layout.
    public final void applyOrientation(int screenOrientation) {
        applyLayoutMode(screenOrientation);
        for (ChatTabLifecycle component : componentList) {
            component.onOrientationChanged(screenOrientation);
        }
        removeLastWatchBubble();
    }

    // In multi-window mode the window's configuration orientation is ignored and the last chosen
    // screenOrientation is reapplied, because setPortrait and setLandscape set the field directly
    // there instead of locking the device orientation.
    @Override
    public void onConfigurationChanged(@NonNull Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        if (!isInMultiWindowMode()) {
            screenOrientation = newConfig.orientation;
        }
        applyOrientation(screenOrientation);
    }

    public boolean isDownloadEnabled() {
        return downloadEnable;
    }

    // Returns false here, so addFullscreenButton adds nothing and applyLayoutMode never locks the
    // landscape layout unless an override returns true.
    public boolean isLandscapeLocked() {
        return false;
    }

    @Override
    public String getPageName() {
        return "video.mp4";
    }

    @Override
    public int getSourceType() {
        return 3;
    }

    // Returns 12 in portrait and 11 otherwise; every click event passes this value, so the
    // reported page follows the current orientation.
    @Override
    public int getPageCode() {
        return ScreenUtils.isPortrait(screenOrientation) ? 12 : 11;
    }

    // Picture-in-picture uses a fixed 16:9 window, the same ratio applyLayoutMode gives the video
    // area.
    @Override
    public Rational getAspectRatio() {
        return new Rational(16, 9);
    }

    // Reports the failure with the episode id in addition to the base handling.
    @Override
    public void showPictureInPictureError(String message) {
        super.showPictureInPictureError(message);
        LiveTrackHelper.reportPipError(getSourceType(), episodeId, message);
    }

    // Entering picture-in-picture detaches the video area from rootContainer and hands it to a
    // PipProgressDialog, so the playing surface keeps rendering in the floating window. The
    // receiver registered at the end turns media-control broadcasts into presenter calls.
    @Override
    public void markPictureInPictureEntered() {
        super.markPictureInPictureEntered();
        // Must be read before removeView; markPictureInPictureExited re-adds the view with these
        // exact params.
        originalLayoutParams = (ConstraintLayout.LayoutParams) binding.videoArea.getLayoutParams();
        binding.rootContainer.removeView(binding.videoArea);
        floatingPlayerDialog = new PipProgressDialog(this, getDialogManager(), null, binding.videoArea, true);
        floatingPlayerDialog.show();
        pipMediaControlReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                PushAutoTrackHelper.onBroadcastReceiver(this, context, intent);
                // Type 100 toggles play, 101 jumps back 15 seconds and 102 jumps forward 15
                // seconds. Each branch catches its own exception, so a failed call does not break
                // later controls.
                if (intent != null && "action_pip_media_control".equals(intent.getAction())) {
                    switch (intent.getIntExtra("extra_pip_media_control_type", 0)) {
                        case 100:
                            try {
                                playerPresenter.togglePlay();
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            break;
                        case 101:
                            try {
                                // Clamped at 0: at 10 seconds watched, 10 - 15 = -5 becomes a seek
                                // to 0.
                                int target = playerPresenter.getWatchedSeconds() - 15;
                                target = target < 0 ? 0 : target;
                                playerPresenter.seekTo(target);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            break;
                        case 102:
                            try {
                                // Clamped at the duration: at 95 seconds of a 100-second video, 95
                                // + 15 = 110 becomes a seek to 100.
                                int target = playerPresenter.getWatchedSeconds() + 15;
                                target = target > playerPresenter.getDuration() ? playerPresenter.getDuration() : target;
                                playerPresenter.seekTo(target);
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
        // Registered only here, so controls work only while picture-in-picture is active.
        registerReceiver(pipMediaControlReceiver, new IntentFilter("action_pip_media_control"));
        LiveTrackHelper.reportPipEnter(getSourceType(), episodeId);
    }

    // Hands the current progress to setResultProgress before the activity closes, so the caller
    // gets it with the result; before loading completes the presenter is null and nothing is set.
    @Override
    public void finish() {
        if (playerPresenter != null) {
            playerPresenter.setResultProgress(this);
        }
        super.finish();
    }

    // Reverses markPictureInPictureEntered: closes the floating dialog, puts the video area back
    // and stops listening for media-control broadcasts.
    @Override
    public void markPictureInPictureExited() {
        super.markPictureInPictureExited();
        if (floatingPlayerDialog != null) {
            floatingPlayerDialog.dismiss();
            floatingPlayerDialog = null;
        }
        // Index 0 puts the video area back as the first child of rootContainer, and
        // originalLayoutParams restores its constraints.
        binding.rootContainer.addView(binding.videoArea, 0, originalLayoutParams);
        if (pipMediaControlReceiver != null) {
            unregisterReceiver(pipMediaControlReceiver);
        }
        LiveTrackHelper.reportPipExit(getSourceType(), episodeId);
    }

    // After the base setup the video area gets a black background and loading starts at once; all
    // other components wait for the episode data.
    @SuppressLint("SourceLockedOrientationActivity")
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding.videoArea.setBackgroundColor(getResources().getColor(android.R.color.black));
        loadMediaSource();
    }

    // Below Android O the builder is left as the base class configured it, with no custom actions.
    @Override
    public void customizePictureInPictureParams(PictureInPictureParams.Builder builder) {
        super.customizePictureInPictureParams(builder);
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            return;
        }
        // The play/pause action reflects isPlaying at build time. onPlayingChanged rebuilds the
        // params while in picture-in-picture, so the icon follows the player.
        builder.setActions(PipHelper.buildPipActions(this,
                ignored -> playerPresenter != null && playerPresenter.isPlaying()));
    }

    // Only dismisses the loading dialog. loadMediaSource also calls it on both success and failure
    // to close the dialog it opened.
    @Override
    public void onFirstFrame() {
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
    }

    // Returns the current orientation value.
    @Override
    public int getCount() {
        return screenOrientation;
    }

    // Shows a non-cancelable loading dialog, picks a data source, and then on the main thread
    // either builds the page via onEpisodeLoaded or shows a load error. Both outcomes are reported
    // to statistics with the same parameter map.
    public void loadMediaSource() {
        showLoading(false);
        // Checked once and reused both to choose the source and as has_local_video_data in the
        // report.
        boolean isLocalEpisode = LiveApi.hasLocalData(kePrefix, episodeId);
        Observable<Map<String, Object>> ob;
        // Local data is used only when both conditions hold; opening a downloaded episode from
        // anywhere else still goes to the network.
        if (CharSequenceUtils.equals(from, "download_episode_list") && isLocalEpisode) {
            ob = Observable.just(LiveApi.getLocalEpisode(kePrefix, episodeId));
        } else {
            ob = LiveApi.getEpisode(kePrefix, episodeId, bizId, bizType);
        }

        // The map is captured by both callbacks; onFailed adds error_message to it before
        // reporting.
        Map<String, Object> params = new HashMap<>();
        params.put("play_type", "mp4");
        params.put("episode_id", String.valueOf(episodeId));
        if (!CharSequenceUtils.isEmpty(from)) {
            params.put("from", from);
        }
        params.put("has_local_video_data", String.valueOf(isLocalEpisode));
        ob.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<Map<String, Object>>() {
                    @Override
                    public void onSuccess(@NonNull Map<String, Object> data) {
                        onFirstFrame();
                        // The result map is keyed by the simple class names, so the loader and
                        // this reader must use the same keys; the unchecked cast expects a List of
                        // MediaMeta.
                        Episode episode = (Episode) data.get(Episode.class.getSimpleName());
                        List<MediaMeta> metaList = (List<MediaMeta>) data.get(MediaMeta.class.getSimpleName());
                        onEpisodeLoaded(episode, metaList);
                        LiveStatistics.reportSuccess(params);
                    }

                    @Override
                    public void onFailed(int type, Throwable t) {
                        onFirstFrame();
                        // Stays empty unless the error is an ApiRspContentException, and it is
                        // reported either way.
                        String errorMessage = "";
                        if (t instanceof ApiRspContentException) {
                            errorMessage = ((ApiRspContentException) t).message;
                        }
                        // The generic handler runs first; the page's own load-error view is shown
                        // only when that handler does not take the error.
                        if (!BaseObserver.handleError(type, t)) {
                            showLoadError("数据加载失败", errorMessage);
                        }
                        params.put("error_message", errorMessage);
                        LiveStatistics.reportError(params);
                    }
                });
    }

    // Brightness is forwarded only after initComponents has created the brightness presenter;
    // earlier focus changes are ignored.
    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        if (brightnessPresenter != null) {
            brightnessPresenter.onWindowFocusChanged(hasFocus);
        }
    }

    // Runs once the data arrives. An episode without a ke prefix takes the route's prefix, and
    // only in that case is an enter event sent. Components must exist before onPageShown applies
    // the orientation to them, and updateWatchProgress opens the player last.
    public void onEpisodeLoaded(@NonNull Episode episode, @NonNull List<MediaMeta> mediaMeta) {

        if (CharSequenceUtils.isEmpty(episode.getKePrefix())) {
            episode.setKePrefix(kePrefix);
            LiveStatistics.reportEnter(episode.getId(), kePrefix, CharSequenceUtils.equals(from, "download_episode_list"), false);
        }
        this.episode = episode;
        this.mediaMetaList = mediaMeta;
        initComponents();
        onPageShown();
        updateWatchProgress();
    }

    // Applies the current orientation to the freshly built components and logs the page-show
    // event.
    public void onPageShown() {
        applyOrientation(screenOrientation);
        EventTracker.logEvent(episode, "fb_course_livepage_show", null, getSourceType(), -1);
    }

    // When playback ends, fetches the episode comment before showing the finish dialog. A null
    // result opens the dialog in comment mode, while a non-null result or a failure opens the
    // plain version.
    @Override
    public void onPlayComplete() {
        EpisodeApi.getInstance().getEpisodeComment(kePrefix, episodeId)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseRspObserver<Object>() {
                    @Override
                    public void onResult(@NonNull Object data) {
                        showFinishDialog(data == null);
                    }

                    @Override
                    public void onFailed(int code, Throwable e) {
                        showFinishDialog(false);
                    }
                });
    }

    // Sends the play statistic. If the guide should show, it is anchored to seek-bar button 101,
    // the orientation switch, and restoring progress waits for the guide's callback; otherwise
    // progress is restored at once.
    @Override
    public void onVideoPrepared() {
        LiveStatistics.reportPlay(episodeId);
        if (!GuideHelper.shouldShow()) {
            restoreWatchProgress();
            return;
        }
        View anchor = seekBarComponent.getButton(101);
        GuideHelper guideHelper = new GuideHelper(this, anchor, this::restoreWatchProgress);
        // The 50 ms delay lets the bar finish layout before the guide measures its anchor.
        binding.rootContainer.postDelayed(guideHelper::show, 50L);
    }

    // Seeks to the requested or last watched position; for the latter also shows a bubble above the seek bar
    public final void restoreWatchProgress() {
        if (initWatchedProgress > 0) {
            playerPresenter.seekTo(initWatchedProgress);
        } else {
            int watchedProgress = WatchProgressUtils.getWatchedProgress(episode);
            // Only a position the presenter accepts triggers the seek; otherwise playback starts
            // wherever the player opened and no bubble appears.
            if (playerPresenter.isValidPosition(WatchProgressUtils.getWatchedProgress(episode))) {
                // Controls are shown first so the seek bar is visible and its thumb position can
                // be measured for the bubble.
                showControls();
                playerPresenter.seekTo(watchedProgress);
                // Waits 100 ms so the thumb has moved to the restored position before it is read.
                new Handler().postDelayed(() -> {
                    int[] location = seekBarComponent.getThumbPosition();
                    // A zero coordinate is treated as an unmeasured bar and no bubble is added.
                    if (location != null && location.length >= 2 && location[0] != 0 && location[1] != 0) {
                        lastWatchBubble = VideoLastWatchProgressBubbleViewBinding.inflate(getLayoutInflater()).getRoot();
                        ConstraintLayout.LayoutParams params = new ConstraintLayout.LayoutParams(
                                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                        params.startToStart = 0;
                        params.bottomToBottom = 0;
                        int bubbleWidth = DensityUtils.dpToPx(102.0F);
                        // Centres the bubble on the thumb and lifts it above it. With a thumb at x
                        // = 500 px and a 102 dp bubble of 306 px at density 3, the left margin is
                        // 500 - 153 = 347 px; the bottom margin is the screen height minus the
                        // thumb's y.
                        params.setMargins(location[0] - bubbleWidth / 2, 0, 0,
                                OrientationUtils.getScreenHeight() - location[1]);
                        binding.getRoot().addView(lastWatchBubble, params);
                    }
                }, 100L);
            }
        }
    }

    // Factory hook for the player presenter; initPlayer passes the activity as view, owner and
    // context, the SurfaceHelper as player, and a listener that updates the bars.
    public Mp4PlayerPresenter createPresenter(FbActivity activity,
                                              LifecycleOwner lifecycleHost,
                                              @NonNull Episode episode,
                                              Mp4PlayerPresenter.PlayerView playerView,
                                              Mp4PlayerPresenter.Player player2,
                                              List<MediaMeta> metaList,
                                              Mp4PlayerPresenter.PlayerListener playerListener) {
        return new Mp4PlayerPresenter(activity, lifecycleHost, episode, playerView, player2, metaList,
                playerListener);
    }

    // Order matters: initTopComponents creates the top bar, control bar, seek bar and the shared
    // gesture detector that later steps add buttons and listeners to. The input component must
    // exist before addMarkButton, and the player must exist before buttons that call it.
    public void initComponents() {
        initTopComponents();
        updateTitle();
        initBrightnessGesture();
        initVolumeGesture();
        initInputComponent();
        initPlayer();
        bindEpisodeInfo();
        addMoreMenuButton();
        addComplainButton();
        addFavoriteButton();
        addDownloadButton();
        addCastButton();
        addMarkButton();
        addScreenLockButton();
        addScreenshotButton();
        addFullscreenButton();
        addOrientationButton();
        addQualityButton();
        addSpeedButton();
        addEpisodeListButton();
    }

    // Creates the three bars and the first gesture listener; everything built later assumes these
    // fields are set.
    public void initTopComponents() {
        initBackButton();
        initBottomBar();
        initSeekBar();
        bindGestureListener();
    }

    // Creates the shared detector if needed; its listener toggles the controls from isStrokeValid
    // and returns true.
    public void bindGestureListener() {
        if (gestureComponent == null) {
            gestureComponent = new GestureDetectorComponent(binding.videoArea);
        }
        gestureComponent.addListener(new GestureDetectorComponent.PenStroke() {
            @Override
            public boolean isStrokeValid() {
                toggleControls();
                return true;
            }
        });
    }

    public void updateTitle() {
        topBarComponent.setTitle(episode.getTitle());
    }

    public void bindEpisodeInfo() {
        //绑定媒体信息
        new EpisodeInfoBinder(binding.portBottomArea)
                .bind(episode);
    }

    // Creates the shared detector if missing, so it also works when bindGestureListener has not
    // run; this listener sends onPenCancel and onPressureChange to the brightness controller.
    public void initBrightnessGesture() {
        BrightnessController controller = new BrightnessController(binding.videoArea);
        brightnessPresenter = new BrightnessPresenter(this, controller);
        controller.setBrightnessPresenter(brightnessPresenter);
        if (gestureComponent == null) {
            gestureComponent = new GestureDetectorComponent(binding.videoArea);
        }
        gestureComponent.addListener(new GestureDetectorComponent.PenStroke() {
            @Override
            public void onPenCancel() {
                controller.onGestureEnd();
            }

            @Override
            public void onPressureChange(float normal) {
                controller.onGestureScroll(normal);
            }
        });
    }

    // Unlike the brightness and player setup, this does not create the detector, so it must run
    // after bindGestureListener or initBrightnessGesture. The onPressureEnd value is passed on as
    // the vertical scroll ratio.
    public void initVolumeGesture() {
        VolumeGestureHelper helper = new VolumeGestureHelper(binding.videoArea);
        VolumePresenter presenter = new VolumePresenter(this, helper);
        volumePresenter = presenter;
        helper.setVolumePresenter(presenter);
        gestureComponent.addListener(new GestureDetectorComponent.PenStroke() {
            @Override
            public void onPenCancel() {
                helper.onGestureEnd();
            }

            @Override
            public void onPressureEnd(float scrollRatioY) {
                helper.onGestureScroll(scrollRatioY);
            }
        });
    }

    // Registered in componentList so the input area follows orientation changes; addMarkButton
    // reuses it for custom mark notes.
    public void initInputComponent() {
        InputComponent inputComponent = new InputComponent(this, getWindow(), binding.inputContainer);
        this.inputComponent = inputComponent;
        componentList.add(inputComponent);
    }

    // The SurfaceHelper acts as the presenter's player, and the listener passes player state to
    // the seek bar, the floating dialog, the speed label and the quality label. The seek gesture
    // listener is added last to the shared detector.
    public void initPlayer() {
        surfaceHelper = new SurfaceHelper(binding.videoArea);
        playerPresenter = createPresenter(this, this, episode, this, surfaceHelper, mediaMetaList,
                new Mp4PlayerPresenter.PlayerListener() {
                    @Override
                    public void onPlayingChanged(boolean isPlaying) {
                        // The play action follows the playing state. In picture-in-picture on O
                        // and later the params are rebuilt so the window's actions follow it too.
                        seekBarComponent.setActionEnabled(isPlaying);
                        if (inPictureInPicture && Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                            setPictureInPictureParams(buildPictureInPictureParams());
                        }
                    }

                    @Override
                    public void onProgress(int current, int duration) {
                        // The floating dialog exists only during picture-in-picture, so progress
                        // goes there only while it is showing.
                        seekBarComponent.updateProgress(current, duration);
                        if (floatingPlayerDialog != null && floatingPlayerDialog.isShowing()) {
                            floatingPlayerDialog.updateProgress(current, duration);
                        }
                    }

                    @Override
                    public void onMarks(List<Integer> marks) {
                        // The mark positions become ticks on the seek bar.
                        seekBarComponent.setTicks(marks);
                    }

                    @Override
                    public void onSpeedChanged(float speed) {
                        if (speedView != null) {
                            ViewHelper.setSpeedText(speedView, speed);
                        }
                    }

                    @Override
                    public void onQualityList(List<MediaMeta> metas, int currentQuality) {
                        if (qualityView != null) {
                            // The label text comes from MEDIA_QUALITY_DESC for the current
                            // quality; the metadata list itself is only used when the quality
                            // panel opens.
                            qualityView.setText(MediaMeta.MEDIA_QUALITY_DESC.get(currentQuality));
                        }
                    }
                });
        componentList.add(surfaceHelper);
        if (gestureComponent == null) {
            gestureComponent = new GestureDetectorComponent(binding.videoArea);
        }
        gestureComponent.addListener(createGestureListener());
    }

    // Factory hook, so an override can supply a different seek bar controller.
    public VideoBottomBarController createSeekBarComponent(@NonNull ViewGroup container,
                                                           @NonNull VideoBottomBarController.Callback callback) {
        return new VideoBottomBarController(container, callback);
    }

    // Seek-bar drags call onSeek for each move and onSeekStop on release. Moves mark a manual
    // pause and update the preview, and release goes through this activity's seekTo so the preview
    // is hidden and the manual pause cleared.
    public void initSeekBar() {

        VideoBottomBarController seekBarComponent =
                createSeekBarComponent(binding.bottomBarContainer, new VideoBottomBarController.Callback() {
                    @Override
                    public void onActionClick() {
                        if (playerPresenter == null) {
                            return;
                        }
                        playerPresenter.togglePlay();
                        // Read after togglePlay, so the event names the new state: "play" when
                        // playback just resumed, "suspend" when it paused.
                        String buttonName = playerPresenter.isPlaying() ? "play" : "suspend";
                        EventTracker.logEvent(episode, "fb_course_live_click", buttonName, getSourceType(),
                                getPageCode());
                    }

                    @Override
                    public void onSeekStart(int position) {
                    }

                    @Override
                    public void onSeek(int from, int to) {
                        if (playerPresenter == null) {
                            return;
                        }
                        playerPresenter.markManualPause();
                        // Forward is decided by to - from >= 0, so a move of zero counts as
                        // forward.
                        showSeekPreview(playerPresenter.getDuration(), to, to - from >= 0);
                    }

                    @Override
                    public void onSeekStop(int position) {
                        seekTo(position);
                    }
                });
        this.seekBarComponent = seekBarComponent;
        componentList.add(seekBarComponent);
    }

    // The control bar lives in middleBarContainer, which the screen-lock cover also shows and
    // hides.
    public void initBottomBar() {
        bottomBarComponent = createBottomBarComponent(binding.middleBarContainer);
        componentList.add(bottomBarComponent);
    }

    public ControlBarComponent createBottomBarComponent(@NonNull ViewGroup container) {
        return new ControlBarComponent(container);
    }

    // Builds the top bar and wires its back button to onBackPressed, so the back button and the
    // system back share the picture-in-picture prompt and orientation handling.
    public void initBackButton() {
        TopBarComponent topBarComponent = createTopBarComponent(binding.topBarContainer);
        this.topBarComponent = topBarComponent;
        topBarComponent.setBackListener(v -> {
            onBackPressed();
            EventTracker.logEvent(episode, "fb_course_live_click", "live.back", getSourceType(), getPageCode());
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        componentList.add(topBarComponent);
    }

    public TopBarComponent createTopBarComponent(@NonNull ViewGroup container) {
        return new TopBarComponent(container);
    }

    // Each call cancels any pending timer and starts a new five-second countdown, so repeated
    // calls keep the controls visible five seconds from the latest one.
    public void showControls() {
        cancelControlsTimer();
        hideControlsTimer =
                Observable.timer(5000L, TimeUnit.MILLISECONDS)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(v -> hideControls());
        if (topBarComponent != null) {
            topBarComponent.show();
        }
        if (seekBarComponent != null) {
            seekBarComponent.show();
        }
        if (bottomBarComponent != null) {
            bottomBarComponent.show();
        }
        controlsShown = true;
        EventTracker.logEvent(episode, "fb_course_live_show", "显示控制栏", getSourceType(), getPageCode());
    }

    public final void cancelControlsTimer() {
        if (hideControlsTimer != null && !hideControlsTimer.isDisposed()) {
            hideControlsTimer.dispose();
            hideControlsTimer = null;
        }
    }

    // While the control bar reports itself showing, the call only closes its sign menu and
    // returns; the timer, the bubble and the bars are then left as they are.
    public void hideControls() {
        if (bottomBarComponent != null && bottomBarComponent.isShowing()) {
            bottomBarComponent.closeSignMenu();
            return;
        }
        cancelControlsTimer();
        removeLastWatchBubble();
        if (this.topBarComponent != null) {
            this.topBarComponent.hide();
        }
        if (seekBarComponent != null) {
            seekBarComponent.hide();
        }
        if (this.bottomBarComponent != null) {
            this.bottomBarComponent.hide();
        }
        controlsShown = false;
    }

    // The listener wires the menu's volume and brightness sliders to the two presenters and
    // handles the picture-in-picture and report entries. The top-bar button opens the menu only on
    // tablets; elsewhere a click is only tracked.
    public void addMoreMenuButton() {
        moreMenu = new MoreMenuComponent(binding.moreMenuContainer, new MoreMenuComponent.Listener() {
            @Override
            public String getSelectionText() {
                return null;
            }

            @Override
            public void onSelectionChanged(String text, boolean hasSelection) {
            }

            @Override
            public void onVolumeChanged(int volume) {
                if (volumePresenter != null) {
                    volumePresenter.setVolume(volume, 0);
                }
            }

            @Override
            public void onBrightnessChanged(int brightness) {
                if (brightnessPresenter != null) {
                    brightnessPresenter.setBrightness(brightness, true, true);
                }
            }

            @Override
            public void onPipClick() {
                // The surface helper exists only after initPlayer, and picture-in-picture is
                // entered only through PipHelper's callback.
                if (surfaceHelper == null) {
                    return;
                }
                moreMenu.hide();
                PipHelper.enterPipMode(Mp4Activity.this.getActivity(), result -> enterPictureInPicture());
                EventTracker.logEvent(episode, "fb_course_live_click", "course.pip",
                        livePresenter.getSourceType(), livePresenter.getPageCode());
            }

            @Override
            public void onPipShown() {
                EventTracker.logEvent(episode, "fb_course_live_show", "course.pip",
                        livePresenter.getSourceType(), livePresenter.getPageCode());
            }

            @Override
            public void onReportClick() {
                ReportHelper.openReport(Mp4Activity.this.getActivity(), episode.getId());
                EventTracker.logEvent(episode, "fb_course_live_click", "report", getSourceType(), getPageCode());
            }
        });
        componentList.add(moreMenu);
        ImageView btnMore = ViewHelper.createIconButton(getActivity(), R.drawable.top_bar_menu_more_ic);
        btnMore.setOnClickListener(v -> {
            if (moreMenu == null || !ScreenUtils.isTablet(getResources())) {
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                return;
            }
            hideControls();
            // Reads the presenters' current values just before showing, so the sliders match the
            // state at the moment of opening; brightness uses a 0–255 range.
            moreMenu.setVolumeRange(volumePresenter.getMinVolume(), volumePresenter.getMaxVolume(),
                    volumePresenter.getVolume());
            moreMenu.setBrightness(brightnessPresenter.getBrightness(), 255);
            moreMenu.show();
            EventTracker.logEvent(episode, "fb_course_live_click", "live.more", getSourceType(), getPageCode());
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        // Top-bar buttons are identified by id: 1 more, 2 complain, 3 favorite, 4 download, 5 cast
        // and 6 mark.
        topBarComponent.addButton(new ButtonConfig(
                1, btnMore, true, false, ButtonStyle.TOP_BAR_SPACING, ButtonStyle.TOP_BAR_SPACING));
    }

    public void addComplainButton() {
        ImageView btnComplain = ViewHelper.createIconButton(getActivity(), R.drawable.top_bar_complain_ic);
        btnComplain.setOnClickListener(v -> {
            // Opens the complaint page with type 1 and the episode id, using request code 601.
            Router.getInstance().open(getActivity(),
                    String.format("/ke/complain/video?type=%s&id=%s", 1, episode.getId()), 601);
            EventTracker.logEvent(episode, "fb_course_live_click", "report", getSourceType(), getPageCode());
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        topBarComponent.addButton(new ButtonConfig(
                2, btnComplain, false, true, ButtonStyle.TOP_BAR_SPACING, ButtonStyle.TOP_BAR_SPACING));
    }

    // The lock button toggles screenLocked and the full-screen cover. Taps on the cover only show
    // or hide the middle bar, so while locked the user can reach the unlock button and nothing
    // else behind the cover.
    public void addScreenLockButton() {
        if (bottomBarComponent == null) {
            return;
        }
        binding.lockScreenCover.setOnClickListener(v -> {
            if (binding.middleBarContainer.getVisibility() != View.VISIBLE) {
                binding.middleBarContainer.setVisibility(View.VISIBLE);
            } else {
                binding.middleBarContainer.setVisibility(View.GONE);
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        bottomBarComponent.setScreenLockListener(true, v -> {
            hideControls();
            screenLocked = !screenLocked;
            binding.lockScreenCover.setVisibility(screenLocked ? View.VISIBLE : View.GONE);
            bottomBarComponent.setScreenLocked(screenLocked);
            ToastHelper.show(screenLocked ? "屏幕已锁定" : "屏幕已解锁");
            EventTracker.logEvent(episode, "fb_course_live_click", "screenlock", getSourceType(), getPageCode());
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });

    }

    public void addScreenshotButton() {
        if (bottomBarComponent == null) {
            return;
        }
        bottomBarComponent.setScreenshotListener(true, v -> {
            hideControls();
            ScreenshotHelper.takeScreenshot(getActivity());
            EventTracker.logEvent(episode, "fb_course_live_click", "screenshot", getSourceType(), getPageCode());
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
    }

    // Casting pauses local playback through onCastStart. The component's onResume is called right
    // after creation, and its activity results are checked first in onActivityResult.
    public void addCastButton() {
        Runnable onCastStart = () -> {
            if (playerPresenter != null) {
                playerPresenter.pausePlayback();
            }
        };
        screenCastComponent = new ScreenCastComponent(this, this, binding.videoArea, onCastStart);
        screenCastComponent.onResume();
        ImageView btnCast = ViewHelper.createIconButton(getActivity(), R.drawable.top_bar_cast_screen_cast_ic);
        btnCast.setOnClickListener(v -> {
            if (playerPresenter == null) {
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                return;
            }
            playerPresenter.castToDevice();
            EventTracker.logEvent(episode, "fb_course_live_click", "live.tv",
                    getSourceType(), getPageCode());
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        topBarComponent.addButton(new ButtonConfig(
                5, btnCast, true, true, ButtonStyle.TOP_BAR_SPACING, ButtonStyle.TOP_BAR_SPACING));
    }

    // Returns at once unless isLandscapeLocked is true. The button then hides or shows the
    // landscape right-hand area and records the choice in landscapeExpanded.
    public void addFullscreenButton() {
        if (!isLandscapeLocked()) {
            return;
        }
        ImageView btnExpand = ViewHelper.createIconButton(getActivity(), R.drawable.video_land_right_area_expand);
        btnExpand.setOnClickListener(v -> {
            landscapeExpanded = ScreenUtils.toggleView(binding.landRightArea);
            // GONE when expanded: the right-hand area is hidden so the video takes the full width.
            binding.landRightArea.setVisibility(landscapeExpanded ? View.GONE : View.VISIBLE);
            ViewHelper.setExpanded(btnExpand, landscapeExpanded);
            EventTracker.logEvent(episode, "fb_course_live_click", "fullscreen", getSourceType(), getPageCode());
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        seekBarComponent.addButton(new ButtonConfig(
                100, btnExpand, true, false, ButtonStyle.BOTTOM_BAR_SPACING_LEFT,
                ButtonStyle.BOTTOM_BAR_SPACING_RIGHT));
    }

    // Passes the landscape-lock flag only while the side area is not expanded, together with the
    // fixed "16:9" ratio.
    public void applyLayoutMode(int screenOrientation) {
        LayoutModeHelper.apply(binding.videoArea, binding.landRightArea, binding.portBottomArea,
                screenOrientation, isLandscapeLocked() && !landscapeExpanded, "16:9");
    }

    // Seek-bar buttons use ids 100 fullscreen, 101 orientation, 103 quality, 104 speed and 105
    // episode list; onVideoPrepared anchors its guide to id 101.
    public void addOrientationButton() {
        ImageView btnSwitch = ViewHelper.createIconButton(getActivity(), R.drawable.video_orientation_port);
        btnSwitch.setOnClickListener(v -> {
            if (ScreenUtils.isPortrait(screenOrientation)) {
                setLandscape();
            } else {
                setPortrait();
            }
            EventTracker.logEvent(episode, "fb_course_live_click", "change.direction", getSourceType(), getPageCode());
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        seekBarComponent.addButton(new ButtonConfig(
                101, btnSwitch, true, true, ButtonStyle.BOTTOM_BAR_SPACING_LEFT,
                ButtonStyle.BOTTOM_BAR_SPACING_RIGHT));
    }

    // Outside multi-window mode this only locks the device orientation, and the resulting
    // configuration change updates screenOrientation. In multi-window mode no such change is
    // relied on, so the field is set and applied directly; setLandscape mirrors this.
    public void setPortrait() {
        if (!isInMultiWindowMode()) {
            ScreenUtils.lockPortrait(this);
        } else {
            screenOrientation = Configuration.ORIENTATION_PORTRAIT;
            applyOrientation(screenOrientation);
        }
    }

    public void setLandscape() {
        if (!isInMultiWindowMode()) {
            ScreenUtils.lockLandscape(this);
        } else {
            screenOrientation = Configuration.ORIENTATION_LANDSCAPE;
            applyOrientation(screenOrientation);
        }
    }

    // Safe to call repeatedly; the field is cleared so the view is removed only once.
    public final void removeLastWatchBubble() {
        if (lastWatchBubble != null) {
            binding.getRoot().removeView(lastWatchBubble);
            lastWatchBubble = null;
        }
    }

    // The quality panel reports the chosen media metadata, which switches quality and closes the
    // panel. The button hides the controls, then fills the panel from the presenter's current list
    // and format.
    public void addQualityButton() {
        binding.qualitySwitch.setListener(meta -> {
            playerPresenter.switchQuality(meta);
            binding.qualitySwitch.setVisibility(View.GONE);
        });
        TextView text = ViewHelper.createTextButton(getActivity(), "高清");
        qualityView = text;
        text.setOnClickListener(v -> {
            hideControls();
            binding.qualitySwitch.showQualities(playerPresenter.getMetaList(), playerPresenter.getFormat());
            binding.qualitySwitch.setVisibility(View.VISIBLE);
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });

        ButtonConfig button = new ButtonConfig(103, text, true,
                false, ButtonStyle.BOTTOM_BAR_SPACING_LEFT, ButtonStyle.BOTTOM_BAR_SPACING_RIGHT);
        seekBarComponent.addButton(button);
    }

    // In portrait the button opens a sorted copy of SpeedOptions.values as a side list. In
    // landscape it sets the speed to the value SpeedUtils.nearestSpeed returns for the current
    // one.
    public void addSpeedButton() {
        TextView text = ViewHelper.createTextButton(getActivity(), "1.0X");
        speedView = text;
        text.setOnClickListener(v -> {
            if (ScreenUtils.isPortrait(screenOrientation)) {
                float[] speeds = ArrayUtils.copy(SpeedOptions.values);
                ArrayUtils.sort(speeds);
                binding.speedSwitch.setData(speeds, playerPresenter.getPlaybackSpeed(),
                        speed -> {
                            playerPresenter.setSpeed(speed);
                            binding.speedSwitch.setVisibility(View.GONE);
                            final String buttonName;
                            // Exact float matches map the chosen speed to an event name; any other
                            // value leaves the name empty, and no speed-specific event is sent.
                            if (speed == 1.0f) {
                                buttonName = "speed1.0";
                            } else if (speed == 1.25f) {
                                buttonName = "speed1.25";
                            } else if (speed == 1.5f) {
                                buttonName = "speed1.5";
                            } else if (speed == 1.75f) {
                                buttonName = "speed1.75";
                            } else if (speed == 2.0f) {
                                buttonName = "speed2.0";
                            } else if (speed == 3.0f) {
                                buttonName = "speed3.0";
                            } else {
                                buttonName = "";
                            }
                            if (!CharSequenceUtils.isEmpty(buttonName)) {
                                EventTracker.logEvent(episode, "fb_course_live_click", buttonName,
                                        getSourceType(), getPageCode());
                            }
                        }
                );
                EventTracker.logEvent(episode, "fb_course_live_show", "倍速侧边栏", getSourceType(), getPageCode());
                binding.speedSwitch.setVisibility(View.VISIBLE);
            } else {
                float currentSpeed = playerPresenter.getPlaybackSpeed();
                float nextSpeed = SpeedUtils.nearestSpeed(currentSpeed);
                playerPresenter.setSpeed(nextSpeed);
            }
            EventTracker.logEvent(episode, "fb_course_live_click", "live.speed",
                    getSourceType(), getPageCode());
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        ButtonConfig button = new ButtonConfig(104, text, true, true,
                ButtonStyle.BOTTOM_BAR_SPACING_LEFT, ButtonStyle.BOTTOM_BAR_SPACING_RIGHT);
        seekBarComponent.addButton(button);
    }

    // Runs only for bizType 0 and fetches the episode tree. The button and episodeListComponent
    // are created only when the response has children, so without them showFinishDialog finds no
    // next episode.
    public void addEpisodeListButton() {
        if (bizType != 0) {
            return;
        }
        EpisodeApi.getInstance()
                .getEpisodeNodes(kePrefix, episodeId, bizId, bizType)
                .subscribe(new BaseRspObserver<NodeWrapper<EpisodeNode>>(Mp4Activity.this) {
                    @Override
                    public void onFailed(int arg0, Throwable arg1) {
                        super.onFailed(arg0, arg1);
                    }

                    @Override
                    public void onResult(@NonNull NodeWrapper<EpisodeNode> data) {
                        if (data == null || CollectionUtils.isEmpty(data.getChildren())) {
                            return;
                        }
                        episodeListComponent = new EpisodeSelectComponent(Mp4Activity.this.getActivity(),
                                binding.episodeNodeContainer, livePresenter, kePrefix, episode, data);
                        //增加(bottombar里的)选集按钮
                        TextView moreEpisodeBtn = new TextView(Mp4Activity.this.getActivity());
                        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                                ViewGroup.LayoutParams.WRAP_CONTENT);
                        lp.rightMargin = DensityUtils.dpToPx(15.0F);
                        lp.gravity = Gravity.CENTER;
                        moreEpisodeBtn.setLayoutParams(lp);
                        moreEpisodeBtn.setPadding(
                                DensityUtils.dpToPx(5.0F), DensityUtils.dpToPx(5.0F), DensityUtils.dpToPx(5.0F), DensityUtils.dpToPx(5.0F));
                        moreEpisodeBtn.setTextSize(12.0F);
                        moreEpisodeBtn.setTypeface(Typeface.DEFAULT_BOLD);
                        moreEpisodeBtn.setTextColor(getResources().getColor(R.color.white_default));
                        moreEpisodeBtn.setText("选集");
                        moreEpisodeBtn.setOnClickListener(v -> {
                            if (episodeListComponent == null) {
                                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                                return;
                            }
                            hideControls();
                            episodeListComponent.show();
                            EventTracker.logEvent(episode, "fb_course_live_click", "select.course", getSourceType(), getPageCode());
                            SensorsDataAutoTrackHelper.trackViewOnClick(v);
                        });
                        ButtonConfig config = new ButtonConfig(105, moreEpisodeBtn, true, false,
                                ButtonStyle.BOTTOM_BAR_SPACING_LEFT, ButtonStyle.BOTTOM_BAR_SPACING_RIGHT);
                        // The button is added after the response arrives, so it can appear after
                        // the other bottom-bar buttons.
                        seekBarComponent.addButton(config);
                    }
                });
    }

    // Called when a seek ends; it also drops the last-watch bubble.
    public void hideSeekPreview() {
        if (seekPreviewComponent != null) {
            seekPreviewComponent.hide();
        }
        removeLastWatchBubble();
    }

    // Adds nothing when the episode reports it cannot be favorited. The FavoriteComponent receives
    // the button and owns the toggle state.
    public void addFavoriteButton() {
        if (!episode.isCanFavorite()) {
            return;
        }
        ImageView btnFavorite = ViewHelper.createIconButton(getActivity(), R.drawable.top_bar_favorite_normal_ic);
        FavoriteComponent favoriteComponent = new FavoriteComponent(getActivity(), btnFavorite, kePrefix, episodeId, bizId, bizType);
        btnFavorite.setOnClickListener(v -> {
            favoriteComponent.toggleFavorite();
            EventTracker.logEvent(episode, "fb_course_live_click", "live.collect", getSourceType(), getPageCode());
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        ButtonConfig config = new ButtonConfig(3, btnFavorite, true, true,
                ButtonStyle.TOP_BAR_SPACING, ButtonStyle.TOP_BAR_SPACING);
        topBarComponent.addButton(config);
    }

    public void addDownloadButton() {
        if (!isDownloadEnabled()) {
            return;
        }
        DownloadView view = new DownloadView(getActivity());
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(
                DensityUtils.dpToPx(30), DensityUtils.dpToPx(30));
        lp.rightMargin = DensityUtils.dpToPx(10);
        view.setLayoutParams(lp);
        DownloadPresenter downloadPresenter = new DownloadPresenter(this, view, kePrefix, episode);
        // The icon shows the stored download state at creation; later changes go through the
        // DownloadPresenter bound to the same view.
        view.setDownloadState(downloadPresenter.getDownloadState(kePrefix, episode.getId()));
        view.setOnClickListener(v -> {
            DownloadActions.startDownload(getActivity(), kePrefix, episode, downloadPresenter);
            EventTracker.logEvent(episode, "fb_course_live_click", "live.download", getSourceType(), getPageCode());
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        ButtonConfig config = new ButtonConfig(4, view, true, true,
                ButtonStyle.TOP_BAR_SPACING, ButtonStyle.TOP_BAR_SPACING);
        topBarComponent.addButton(config);
    }

    // One MarkViewModel serves the mark list and the sign menu. Positions are written in
    // milliseconds: the list's seek callback divides by 1000 to get player seconds, and the sign
    // actions multiply watched seconds by 1000.
    public void addMarkButton() {
        MarkViewModel markViewModel = new ViewModelFactory(getActivity(), new MarkViewModel.Factory(kePrefix,
                episodeId, bizId, bizType)).get(MarkViewModel.class);
        MarkListComponent markListComponent = new MarkListComponent(getActivity(), livePresenter,
                this.kePrefix, this.episode, binding.markList,
                null,
                inputComponent,
                seekTime -> {
                    if (playerPresenter != null) {
                        // Converts milliseconds to seconds with integer division: 125 400 ms seeks
                        // to 125.
                        playerPresenter.seekTo((int) (seekTime / 1000L));
                    }
                },
                null
        );
        ImageView btnMark = ViewHelper.createIconButton(getActivity(), R.drawable.top_bar_mark_ic);
        btnMark.setOnClickListener(v -> {
            // The mark list opens only on tablets; elsewhere a click is only tracked.
            if (!ScreenUtils.isTablet(getResources())) {
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                return;
            }
            hideControls();
            markListComponent.loadData();
            EventTracker.logEvent(episode, "fb_course_live_click", "live.record", getSourceType(), getPageCode());
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        topBarComponent.addButton(
                new ButtonConfig(6, btnMark, true, false,
                        ButtonStyle.TOP_BAR_SPACING, ButtonStyle.TOP_BAR_SPACING)
        );
        // The sign menu belongs to the control bar, so without it no mark actions are wired.
        if (bottomBarComponent != null) {
            bottomBarComponent.setSignListener(true, new ControlBarComponent.SignListener() {
                @Override
                public void onKeyPointClick() {
                    bottomBarComponent.closeSignMenu();
                    // Key points use type 1 and doubts type 2 at the current second; custom marks
                    // use type 3 with a note of up to 250 characters from the input component.
                    long markPosition = playerPresenter.getWatchedSeconds() * 1000;
                    markViewModel.addMark(1, -1, markPosition);
                    EventTracker.logEvent(episode, "fb_course_live_click", "sign.keypoint", getSourceType(), getPageCode());
                }

                @Override
                public void onCustomMarkClick() {
                    bottomBarComponent.closeSignMenu();
                    long markPosition = playerPresenter.getWatchedSeconds() * 1000;
                    // The view model decides whether a new mark is allowed at this position. When
                    // it refuses, the input never opens and the user sees a toast instead.
                    if (markViewModel.canAddMark(markPosition)) {
                        inputComponent.showInput(250, text -> markViewModel.addMarkWithNote(3, -1, markPosition, text,
                                success -> {
                                    if (success) {
                                        EventTracker.logEvent(episode,
                                                "fb_course_live_click", "sign.selfdefined.success", getSourceType(), getPageCode());
                                    }
                                }));

                    } else {
                        ToastHelper.show("不要频繁标记");
                    }
                    EventTracker.logEvent(episode, "fb_course_live_click", "sign.selfdefined", getSourceType(), getPageCode());
                }

                @Override
                public void onDoubtClick() {
                    bottomBarComponent.closeSignMenu();
                    long markPosition = playerPresenter.getWatchedSeconds() * 1000;
                    markViewModel.addMark(2, -1, markPosition);
                    EventTracker.logEvent(episode, "fb_course_live_click", "sign.doubt", getSourceType(), getPageCode());
                }

                @Override
                public void onSignClick() {
                    bottomBarComponent.openSignMenu();
                    EventTracker.logEvent(episode, "fb_course_live_click", "sign", getSourceType(), getPageCode());
                }
            });
        }
    }

    // Creates the preview on first use, gives it the current orientation at once, and registers it
    // so later rotations reach it.
    public void showSeekPreview(long duration, long current, boolean forward) {
        if (seekPreviewComponent == null) {
            seekPreviewComponent = new SeekPreviewComponent(binding.videoArea, binding.rootContainer);
            seekPreviewComponent.onOrientationChanged(screenOrientation);
            componentList.add(seekPreviewComponent);
        }
        seekPreviewComponent.showPreview(duration, current, forward);
        removeLastWatchBubble();
    }

    // Hides the preview first, then seeks and clears the manual pause set during the drag, so
    // playback can resume after the seek.
    public void seekTo(int position) {
        if (playerPresenter == null) {
            return;
        }
        hideSeekPreview();
        playerPresenter.seekTo(position);
        playerPresenter.clearManualPause();
    }

    // Opens playback for the loaded episode; before initPlayer it does nothing.
    public final void updateWatchProgress() {
        if (playerPresenter != null) {
            playerPresenter.open(kePrefix, bizId, bizType);
        }
    }

    // hasNext selects comment mode and the rating title. The next episode comes from the episode
    // list component, and the result of these two picks the window type sent with every dialog
    // event.
    public final void showFinishDialog(boolean hasNext) {
        long nextEpisode = 0;
        if (episodeListComponent != null) {
            nextEpisode = episodeListComponent.getNextEpisodeId(episodeId);
        }
        final long nextEpisodeId = nextEpisode;
        // comment.win when hasNext is true; otherwise nextepisode.win when a next id exists,
        // otherwise normal.win.
        String hasNextText = hasNext ? "comment.win" : nextEpisode > 0 ? "nextepisode.win" : "normal.win";
        FinishDialog.Builder builder = new FinishDialog.Builder(getActivity());
        builder.setDialogManager(getDialogManager());
        builder.setTitle(hasNext ? "给老师评分" : "课程回放已结束");

        boolean isCommentMode = hasNext;
        builder.setCommentMode(isCommentMode);
        builder.setPrimaryText(nextEpisode > 0 ? "播放下一节" : "返回列表");
        // With no next episode the secondary text is null and the primary button acts as
        // back-to-list.
        builder.setSecondaryText(nextEpisode > 0 ? "返回列表" : null);
        builder.setCancelable(false);
        builder.setListener(new FinishDialog.Listener() {
            @Override
            public void onPrimaryClick() {
                // A positive id can only come from episodeListComponent, so it is non-null in this
                // branch.
                if (nextEpisodeId > 0) {
                    EpisodeSelectComponent component = episodeListComponent;
                    component.playEpisode(Mp4Activity.this.getActivity(), kePrefix, nextEpisodeId);
                } else {
                    finish();
                }
                EventBuilder event = EventTracker.createWindowEvent(episode, getSourceType(), getPageCode());
                event.put("element_content", "next.episode");
                event.put("window_type", hasNextText);
                event.send("fb_course_window_click");
            }

            @Override
            public void onSecondaryClick() {
                finish();
                EventBuilder event = EventTracker.createWindowEvent(episode, getSourceType(), getPageCode());
                event.put("element_content", "back");
                event.put("window_type", hasNextText);
                event.send("fb_course_window_click");
            }

            @Override
            public void onScoreSubmit(float score) {
                PlayPageRouter.openCommentPage(Mp4Activity.this.getActivity(), episode, "play_page_mp4", null, score, true);
                EventBuilder event = EventTracker.createWindowEvent(episode, getSourceType(), getPageCode());
                event.put("element_content", "comment");
                event.put("window_type", hasNextText);
                event.send("fb_course_window_click");
            }

            @Override
            public void onDismiss() {
                // Clearing the field keeps onActivityResult from forwarding a score to a closed
                // dialog.
                finishDialog = null;
            }
        });
        finishDialog = builder.build();
        finishDialog.show();
        EventBuilder event = EventTracker.createWindowEvent(episode, getSourceType(), getPageCode());
        event.put("window_type", hasNextText);
        event.send("fb_course_window_show");
    }

    // The cast component gets the result first and consumes it if it handles it. A comment result
    // with data updates the score of a showing finish dialog; the score defaults to 0, and the
    // second argument is true when the result is not OK.
    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        if (screenCastComponent != null && screenCastComponent.handleActivityResult(requestCode, resultCode, data)) {
            return;
        }
        if (requestCode == PlayPageRouter.REQUEST_COMMENT && data != null && finishDialog != null && finishDialog.isShowing()) {
            float score = data.getFloatExtra("episode_comment_score", 0f);
            finishDialog.setScore(score, resultCode != RESULT_OK);
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    // Reuses one dialog and shows it only if it is not already visible, so repeated calls do not
    // stack dialogs.
    public void showLoading(boolean showCancel) {
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog(getActivity(), null);
        }
        loadingDialog.setCancelable(showCancel);
        if (!loadingDialog.isShowing()) {
            loadingDialog.show();
        }
    }

    public void toggleControls() {
        if (controlsShown) {
            hideControls();
        } else {
            showControls();
        }
    }

    // Back in landscape does not close the page: it switches to portrait, and a second back then
    // finishes.
    public void handleBackOrExit() {
        if (ScreenUtils.isPortrait(screenOrientation)) {
            finish();
        } else {
            screenOrientation = Configuration.ORIENTATION_PORTRAIT;
            setPortrait();
        }
    }

    // The picture-in-picture prompt appears when picture-in-picture is available and the remote
    // flag is unset. The flag is stored right after the dialog is shown, so the prompt appears at
    // most once; declining takes the normal back path.
    @Override
    public void onBackPressed() {
        if (PipHelper.isPipEnabled(this) && !RemoteConfig.getBoolean("video", "guide.pip", false)) {
            ConfirmDialog.ConfirmDialogBuilder builder = new ConfirmDialog.ConfirmDialogBuilder(getActivity());
            builder.setDialogManager(getDialogManager());
            builder.setTitle("是否要开启画中画模式？");
            builder.setMessage("您可以在页面右上角“更多”中手动开启“画中画模式");
            builder.setNegativeText("返回列表");
            builder.setPositiveText("立即开启");
            builder.setListener(new ConfirmDialog.ConfirmListener() {
                @Override
                public void onNegativeClick() {
                    handleBackOrExit();
                }

                @Override
                public void onPositiveClick() {
                    enterPictureInPicture();
                }
            });
            builder.build().show();
            RemoteConfig.put("video", "guide.pip", true);
        } else {
            handleBackOrExit();
        }
    }

    // Listener for the shared detector. isEnabled toggles play and returns true; onPenUp saves the
    // current speed and boosts to 3x, and onPenDown restores it. Pressure changes scrub the seek
    // bar, and onPenCancel commits the scrub.
    public GestureDetectorComponent.PenStroke createGestureListener() {
        return new GestureDetectorComponent.PenStroke() {
            // Per-scrub state: startProgress is the bar position when the scrub began, and
            // scrubbing marks an uncommitted drag.
            int startProgress = 0;
            boolean scrubbing = false;

            @Override
            public boolean isEnabled() {
                playerPresenter.togglePlay();
                return true;
            }

            @Override
            public void onPenDown() {
                Video3xSpeedTipsBinding.bind(binding.getRoot()).speedTipsView.setVisibility(View.GONE);
                // Restores the speed saved in onPenUp, then resets the saved value to 0.
                playerPresenter.setSpeed(playbackSpeed);
                playbackSpeed = 0;
            }

            @Override
            public void onPenUp() {
                Video3xSpeedTipsBinding.bind(binding.getRoot()).speedTipsView.setVisibility(View.VISIBLE);
                playbackSpeed = playerPresenter.getPlaybackSpeed();
                playerPresenter.setSpeed(3.0f);
                EventTracker.logEvent(episode, "fb_course_live_show", "prses.speed", getSourceType(), getPageCode());
            }

            @Override
            public void onPenCancel() {
                VideoBottomBarController component = seekBarComponent;
                // Commits only an active scrub: it seeks to the bar's position, clears the manual
                // pause and hides the preview.
                if (component != null && scrubbing) {
                    scrubbing = false;
                    startProgress = 0;
                    playerPresenter.seekTo(component.getProgress());
                    playerPresenter.clearManualPause();
                    hideSeekPreview();
                }
            }

            @Override
            public void onPressureStart(float pressure) {
                VideoBottomBarController component = seekBarComponent;
                // A max of 0 means no duration is known yet, so scrubbing is ignored.
                if (component == null || component.getMax() == 0) {
                    return;
                }
                if (!scrubbing) {
                    scrubbing = true;
                    playerPresenter.markManualPause();
                    // The anchor is read from the bar once per scrub and reset to 0 in
                    // onPenCancel.
                    startProgress = component.getProgress();
                }
                int max = component.getMax();
                // Each pressure unit moves 180 from the anchor, clamped to the bar. With
                // startProgress 60 and max 100, pressure 0.5 gives 150, clamped to 100, and
                // pressure -0.5 gives -30, clamped to 0.
                int current = (int) (startProgress + pressure * 180);
                current = current < 0 ? 0 : current;
                current = current > max ? max : current;
                showSeekPreview(max, current, current - startProgress >= 0);
                component.updateProgress(current, max);
            }
        };
    }
}
