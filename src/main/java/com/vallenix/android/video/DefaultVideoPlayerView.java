/*
 * Shows an ExoPlayer video under a custom control overlay and handles its fullscreen mode. The
 * constructor inflates the layout and creates an ExoVideoPresenter that reports back through the
 * VideoView methods here and through playerListener. It also wires control clicks to the
 * presenter, and taps on the view to ControlsDelegate. Fullscreen moves this view from its parent
 * into the activity's content view, in landscape with system bars hidden; the back button,
 * fullscreen button or system back puts it back. release frees the player once; later clicks find
 * player null and only record the click.
 */
package com.vallenix.android.video;

import android.app.Activity;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.SeekBar;

import androidx.activity.ComponentActivity;
import androidx.activity.OnBackPressedCallback;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.blankj.utilcode.util.ToastUtils;
import com.vallenix.android.log.logback.ExternalMarker;
import com.vallenix.android.videoplayer.R;
import com.vallenix.android.videoplayer.databinding.VideoDefaultPlayerViewBinding;
import com.google.android.exoplayer2.PlaybackException;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import unnamed.CollectionUtils;
import unnamed.ControlsDelegate;
import unnamed.ExoVideoPresenter;
import unnamed.Slf4jLog;
import unnamed.PlaybackSpeeds;
import unnamed.ScreenUtils;
import unnamed.TimeFormatter;
import unnamed.ViewPostHelper;
import unnamed.ViewUtils;
import unnamed.VideoPresenter;
import unnamed.VideoView;
import unnamed.VideoViewDefaults;

/**
 * video_default_player_view.xml 对应 view
 */
public class DefaultVideoPlayerView extends FrameLayout implements VideoView, ControlsDelegate.Listener {

    /**
     * Tells the fullscreen button whether to enter or leave; set only at the end of
     * enterFullScreen and exitFullScreen.
     */
    public boolean fullScreen = false;
    public final VideoDefaultPlayerViewBinding binding;
    public VideoPresenter.PlaybackListener playerListener;
    public final ViewPostHelper controller;
    public ExoVideoPresenter player;
    /**
     * When false, showError shows nothing.
     */
    public boolean toastOnError = true;
    /**
     * Parent and layout params saved by enterFullScreen so exitFullScreen can put the view back
     * where it was.
     */
    public ViewGroup originalParent;
    public ViewGroup.LayoutParams originalLayoutParams;
    /**
     * The activity's android.R.id.content, looked up on the first fullscreen and reused after
     * that.
     */
    public ViewGroup contentView;
    public final ControlsDelegate controlsDelegate;
    public final PlaybackSpeedCycler speedHolder;
    public String title;

    public DefaultVideoPlayerView(@NonNull Context context) {
        this(context, null);
    }

    public DefaultVideoPlayerView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DefaultVideoPlayerView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        // 初始化
        binding = VideoDefaultPlayerViewBinding.inflate(LayoutInflater.from(context), this, true);
        player = new ExoVideoPresenter(context, this);
        binding.video.setPlayer(player.getExoPlayer());
        // The ExoPlayer's own controller is turned off; the bars in this layout serve instead.
        binding.video.setUseController(false);
        binding.videoLoading.setVisibility(View.GONE);
        controller = new ViewPostHelper(context);
        playerListener = new VideoPresenter.PlaybackListener() {
            @Override
            public void onComplete() {
                controller.cancel();
            }

            @Override
            public void onRenderedFirstFrame() {
                VideoPresenter.PlaybackListener.super.onRenderedFirstFrame();
            }

            @Override
            public void onPrepared() {
                // Once prepared, the cover is hidden and a task is posted through controller that
                // pauses the player if it is playing; the task checks for null because release
                // clears player.
                binding.videoCover.setVisibility(View.GONE);
                controller.post(DefaultVideoPlayerView.this, () -> {
                    if (player == null) {
                        return;
                    }
                    if (player.getExoPlayer() != null && player.getExoPlayer().isPlaying()) {
                        player.getExoPlayer().pause();
                    }
                });
            }

            @Override
            public void onLoadingChanged(boolean loading) {
                VideoPresenter.PlaybackListener.super.onLoadingChanged(loading);
            }

            @Override
            public void onPlayingChanged(boolean playing) {
                VideoPresenter.PlaybackListener.super.onPlayingChanged(playing);
            }

            @Override
            public void onBuffered(long position, long totalDuration) {
                VideoPresenter.PlaybackListener.super.onBuffered(position, totalDuration);
            }

            @Override
            public void onProgress(long position, long totalDuration) {
                VideoPresenter.PlaybackListener.super.onProgress(position, totalDuration);
            }

            @Override
            public void onError(Throwable error) {
                controller.cancel();
            }

            @Override
            public void onKeepScreenOn(boolean keepScreenOn) {
                // Sets or clears the window's keep-screen-on flag; nothing happens when the host
                // is not a ComponentActivity.
                Activity activity = getHostPage();
                if (activity == null) {
                    return;
                }

                if (keepScreenOn) {
                    activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
                } else {
                    activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
                }
            }
        };
        player.addListener(playerListener);
        controlsDelegate = new ControlsDelegate(this);

        // 事件监听
        setOnClickListener(v -> {
            controlsDelegate.toggleControls();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        // The bars' own listeners only record the click, but having a listener makes each bar take
        // its own taps, so tapping a bar does not reach the toggle on the whole view.
        binding.videoBarTop.setOnClickListener(v -> {
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        binding.videoBarBottom.setOnClickListener(v -> {
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        binding.videoBack.setOnClickListener(v -> {
            exitFullScreen();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        speedHolder = new PlaybackSpeedCycler();
        binding.videoSpeed.setOnClickListener(v -> {
            if (player == null) {
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                return;
            }
            // Advances the cycler first, then applies its new speed to the player.
            speedHolder.nextSpeed();
            player.setPlaybackSpeed(speedHolder.currentSpeed());
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        binding.videoBarPlay.setOnClickListener(v -> {
            if (player == null) {
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                return;
            }
            player.togglePlayback();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        binding.videoBarFullscreen.setOnClickListener(v -> {
            if (fullScreen) {
                exitFullScreen();
            } else {
                enterFullScreen();
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        binding.videoBarProgress.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Runs for drags and for programmatic setProgress alike, keeping the current-time
                // label on the thumb while the user drags.
                updateProgress(progress);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
                // Tells ControlsDelegate a drag has begun; endSeek follows once the seek is
                // issued.
                controlsDelegate.beginSeek();
            }

            @Override
            @SensorsDataInstrumented
            public void onStopTrackingTouch(SeekBar seekBar) {
                if (player == null) {
                    SensorsDataAutoTrackHelper.trackViewOnClick(seekBar);
                    return;
                }
                // Progress is in milliseconds because updateDuration sets the bar's max to the
                // duration in ms, so it passes straight to seekTo.
                player.seekTo(seekBar.getProgress());
                controlsDelegate.endSeek();
                SensorsDataAutoTrackHelper.trackViewOnClick(seekBar);
            }
        });
    }

    @Override
    public void onKeepScreenOnChanged(boolean keepScreenOn) {
        VideoViewDefaults.applyKeepScreenOn(this, keepScreenOn);
    }

    public void release() {
        // The released flag makes repeat calls do nothing.
        if (released) {
            return;
        }
        // 释放
        if (player != null) {
            // Removes playerListener before freeing the player, then drops both references, so
            // later clicks and the posted pause task see a null player.
            player.removeListener(playerListener);
            player.release();
        }
        playerListener = null;
        player = null;
        if (controller != null) {
            controller.cancel();
        }
        released = true;
    }

    public boolean released = false;

    /**
     * Returns the host only when it is a ComponentActivity, which enterFullScreen needs for its
     * back dispatcher; otherwise it logs why and returns null.
     */
    private ComponentActivity getHostPage() {
        Activity act = ViewUtils.findActivity(this);

        if (act instanceof ComponentActivity) {
            return (ComponentActivity) act;
        }

        String msg;

        if (act == null) {
            msg = "DefaultPlayerView host activity is null";
        } else {
            msg = "DefaultPlayerView host activity is not OnBackPressedDispatcherOwner";
        }

        Slf4jLog.logger.debug(ExternalMarker.create("video-player"), msg);

        return null;
    }

    /**
     * Steps through PlaybackSpeeds.speeds in order from index 0 and wraps at the end: with three
     * speeds, index 2 goes to 3 and is reset to 0.
     */
    public static class PlaybackSpeedCycler {
        public int index;

        public float currentSpeed() {
            return PlaybackSpeeds.speeds[index];
        }

        public void nextSpeed() {
            index++;
            if (index >= PlaybackSpeeds.speeds.length) {
                index = 0;
            }
        }
    }

    public final void updateFullScreenIcon(boolean fullScreen) {
        binding.videoBarFullscreen.setImageResource(fullScreen ? R.drawable.video_dis_full_screen : R.drawable.video_full_screen);
    }

    @Override
    public void showLoading() {
        binding.videoLoading.setVisibility(View.VISIBLE);
        binding.videoLoading.startAnimation();
    }

    @Override
    public void hideLoading() {
        binding.videoLoading.stopAnimation();
        binding.videoLoading.setVisibility(View.INVISIBLE);
    }

    @Override
    public void updateProgress(long progressMs) {
        // Positions are in ms and cast to int, matching the max set by updateDuration.
        binding.videoBarProgress.setProgress((int) progressMs);
        binding.videoBarTimeCurr.setText(TimeFormatter.formatTime(progressMs));
    }

    @Override
    public void hideControls() {
        ScreenUtils.setVisible(binding.videoBarTop, false);
        ScreenUtils.setVisible(binding.videoBarBottom, false);
    }

    @Override
    public void showControls() {
        ScreenUtils.setVisible(binding.videoBarTop, true);
        ScreenUtils.setVisible(binding.videoBarBottom, true);
    }

    @Override
    public void updatePlayIcon(boolean playing) {
        binding.videoBarPlay.setImageResource(playing ? R.drawable.video_pause : R.drawable.video_play);
    }

    @Override
    public void updateBufferProgress(long bufferedPositionMs) {
        // The buffered position uses the same ms scale, drawn as the bar's secondary progress.
        binding.videoBarProgress.setSecondaryProgress((int) bufferedPositionMs);
    }

    public ImageView getCoverView() {
        return binding.videoCover;
    }

    public VideoPresenter getPlayer() {
        return player;
    }

    @Override
    public void updateSpeedText(float speed) {
        // One decimal place, so a speed of 2 shows as 2.0x.
        binding.videoSpeed.setText(String.format("%.1fx", speed));
    }

    @Override
    public void updateDuration(long durationMs) {
        binding.videoBarProgress.setMax((int) durationMs);
        binding.videoBarTimeTotal.setText(TimeFormatter.formatTime(durationMs));
    }

    public void setScaleType(int scaleType) {
        binding.video.setResizeMode(scaleType);
    }

    public void setTitle(String title) {
        this.title = title;
        binding.videoTitle.setText(title);
    }

    public void setToastError(boolean toastError) {
        this.toastOnError = toastError;
    }

    @Override
    public void showError(String err, PlaybackException e) {
        if (toastOnError) {
            // An empty err gives a fixed message about an empty media URL; otherwise the
            // exception's text is shown.
            ToastUtils.showShort(TextUtils.isEmpty(err) ? "媒体url为空" : e.toString());
        }
    }

    @Override
    public boolean isPlaying3() {
        // Reports whether the bottom bar is visible.
        return ScreenUtils.isVisible(binding.videoBarBottom);
    }

    public final void enterFullScreen() {
        Activity activity = getHostPage();
        if (activity == null) {
            Slf4jLog.logger.debug(
                    ExternalMarker.create("video-player"),
                    String.format("%s host activity is null", DefaultVideoPlayerView.class.getName())
            );
            return;
        }

        ComponentActivity hostPage = getHostPage();

        // 增加返回按键监听
        if (backCallback == null) {
            // The back callback is made and registered once per view and afterwards only enabled
            // or disabled, so while fullscreen, back leaves fullscreen instead of the page.
            backCallback = new OnBackPressedCallback(true) {
                @Override
                public void handleOnBackPressed() {
                    exitFullScreen();
                }
            };
            hostPage.getOnBackPressedDispatcher().addCallback(backCallback);
        }
        backCallback.setEnabled(true);


        // The parent must be read before removeView, which detaches the view from it.
        originalParent = (ViewGroup) getParent();
        originalLayoutParams = getLayoutParams();

        binding.videoBack.setVisibility(VISIBLE);
        // The title is shown only when it is not empty.
        ScreenUtils.setVisible(binding.videoTitle, CollectionUtils.isNotEmpty(title));
        // A view can have only one parent, so it must leave its original parent before being added
        // to the content view.
        originalParent.removeView(this);
        if (contentView == null) {
            contentView = activity.findViewById(android.R.id.content);
        }
        contentView.addView(this, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));

        // Fullscreen means landscape with the system bars hidden; exitFullScreen reverses both.
        activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        ScreenUtils.hideSystemBars(activity.getWindow());

        fullScreen = true;
        updateFullScreenIcon(true);
    }


    /**
     * Registered by enterFullScreen and enabled only while fullscreen, since the dispatcher skips
     * disabled callbacks.
     */
    public OnBackPressedCallback backCallback;

    public final void exitFullScreen() {
        Activity hostPage = getHostPage();
        if (hostPage == null) {
            return;
        }

        // Undoes enterFullScreen using the callback, content view and original parent it stored.
        backCallback.setEnabled(false);
        contentView.removeView(this);
        originalParent.addView(this, originalLayoutParams);

        binding.videoBack.setVisibility(GONE);
        binding.videoTitle.setVisibility(GONE);

        // UNSPECIFIED hands orientation back to the system rather than forcing portrait.
        hostPage.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED);
        ScreenUtils.showSystemBars(hostPage.getWindow());

        fullScreen = false;
        updateFullScreenIcon(false);
    }

}
