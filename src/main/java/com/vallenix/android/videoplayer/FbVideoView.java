/*
 * Hosts ExoPlayer video output in a StyledPlayerView and forwards playback calls to a
 * VideoPlayerPresenter that the view creates itself, with optional circular clipping. The first
 * setVideoPath call creates the presenter, gives its player instance to the view and attaches the
 * stored MediaListener. Before that call, and after release, the control methods do nothing and
 * the getters return 0. Circular clipping needs scaleType set to 100 before a size change:
 * onSizeChanged builds clipPath, and dispatchDraw applies it.
 */
package com.vallenix.android.videoplayer;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.TextureView;

import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.ui.StyledPlayerView;

import unnamed.CacheConfig;
import unnamed.MediaListener;
import unnamed.VideoPlayerPresenter;
import unnamed.ViewPostHelper;

public class FbVideoView extends StyledPlayerView {

    /**
     * Null until setVideoPath creates it; release sets it back to null, and most forwarding
     * methods check for that.
     */
    public VideoPlayerPresenter player;

    public ViewPostHelper uiHelper;
    /**
     * Kept here so that a presenter created later in setVideoPath can receive it.
     */
    public MediaListener mediaListener;

    /**
     * 缩放模式，值为 100 时按圆形裁剪播放器
     */
    public int scaleType = 0;
    /**
     * Built only in onSizeChanged and only while scaleType is 100, so it stays null until the
     * first size change in that mode.
     */
    public Path clipPath;

    // 构造函数
    public FbVideoView(Context context) {
        super(context);
        initView(context);
    }

    public FbVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public FbVideoView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    /**
     * Keeps the screen on while the view is shown, hides the built-in controller and creates the
     * helper that stopPlayback posts through.
     */
    public final void initView(Context context) {
        setKeepScreenOn(true);
        setUseController(false);
        uiHelper = new ViewPostHelper(context);
    }


    public void setVideoListener(Player.Listener videoListener) {
        player.setPlayerListener(videoListener);
    }

    public boolean isPlaying() {
        // Reports whatever the presenter's isPlayable returns, and false when there is no
        // presenter.
        return player != null && player.isPlayable();
    }

    public void pause() {
        if (player != null) {
            player.pause();
        }
    }

    @Override
    public void dispatchDraw(Canvas canvas) {
        // Clipping happens before super draws the children, so the video surface and overlays are
        // drawn only inside the circle.
        if (scaleType == 100
                && clipPath != null) {
            canvas.clipPath(clipPath);
        }
        super.dispatchDraw(canvas);
    }

    public void release() {
        if (player != null) {
            player.release();
            // Clearing the field makes isPlaying false and makes the next setVideoPath build a new
            // presenter.
            player = null;
        }
    }

    public void play() {
        if (player != null) {
            player.play();
        }
    }


    public void seekTo(int currectPos) {
        if (player != null) {
            player.seekTo(currectPos);
        }
    }

    public int getCurrentPosition() {
        // Returns 0 when no presenter exists, so callers cannot tell "nothing loaded" from "at the
        // start".
        return player == null ? 0 :  player.getCurrentPosition();
    }

    public int getDuration() {
        return player == null ? 0 : player.getDuration();
    }

    public void stopPlayback() {
        if (player != null) {
            player.pause();
            // The player pauses at once; a posted check pauses it again if it still reports itself
            // playing after this call returns.
            uiHelper.post(this, () -> {
                if (isPlaying()) {
                    pause();
                }
            });
        }
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // Example: a 1080x720 view gets a circle centred at (540, 360) with radius 360, the
        // largest circle that fits the shorter side.
        if (scaleType == 100) {
            clipPath = new Path();
            clipPath.addCircle(w / 2f, h / 2f, Math.min(w, h) / 2f, Path.Direction.CW);
        }
    }


    public void setMediaListener(MediaListener mediaListener) {
        this.mediaListener = mediaListener;
        // The listener is stored even without a presenter, and it is attached at once when one
        // exists.
        if (player != null) {
            player.setCallback(mediaListener);
        }
    }
    public void setMute(boolean mute) {
        if (player != null) {
            player.setMuted(mute);
        }
    }

    public void setScaleType(int scaleType) {
        this.scaleType = scaleType;
        // The value 100 is never passed on as a resize mode. It becomes mode 4, and the circular
        // crop is done at draw time.
        if (scaleType == 100) {
            setResizeMode(4);
        } else {
            setResizeMode(scaleType);
        }
    }


    public void setVideoTextureView(TextureView textureView) {
        player.setVideoView(textureView);
    }

    public void setVideoPath(String videoPath) {
        setVideoPath(videoPath, null);
    }

    public void setVideoPath(String videoPath, boolean cache) {
        // With true, a CacheConfig is built from VideoSourceBuilder. With false, null is passed to
        // the three-argument form.
        setVideoPath(videoPath, cache ? new CacheConfig.VideoSourceBuilder(getContext()).build() :  null);
    }

    public void setVideoPath(String videoPath, CacheConfig cacheConfig) {
        // Only the first load creates and binds a presenter and attaches the saved listener; later
        // calls reuse it and only load the new path.
        if (player == null) {
            player = new VideoPlayerPresenter(getContext());
            setPlayer(player.getPlayerInstance());
            player.setCallback(mediaListener);
        }
        player.loadUrlWithCache(videoPath, cacheConfig);
    }
}
