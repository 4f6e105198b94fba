/*
 * Switches between a cover view and the YUV player as playing changes, and starts or stops the
 * player's render thread to match. If configure has not run, startRendering runs it first, using
 * the stored scaleType and replaceGreen. Frames reach the player only while playing, rendering and
 * rendererInitialized are all true. The loading view shows only when the player reports a stall
 * while playing and rendering are both true.
 */
package com.vallenix.android.business.ke.common.video.yuvplayer;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.AttributeSet;
import android.view.LayoutInflater;

import com.vallenix.android.business.ke.databinding.VideoYuvVideoViewBinding;
import com.vallenix.android.common.ui.container.FbLinearLayout;
import com.vallenix.android.truman.common.data.YUVData;

import unnamed.ScreenUtils;

/**
 * 使用YUV渲染播放的播放器
 */
public class YUVVideoView extends FbLinearLayout {

    /**
     * Set by configure; startRendering checks it so the renderer is set up only on the first
     * start.
     */
    public boolean rendererInitialized;
    public VideoYuvVideoViewBinding binding;
    public boolean playing;
    public boolean replaceGreen;
    public boolean rendering;
    /**
     * Used when startRendering has to configure before setScaleType has been called.
     */
    public int scaleType = 0;

    public YUVVideoView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public YUVVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public YUVVideoView(Context context) {
        super(context);
    }

    @Override
    public void initView(Context context, LayoutInflater inflater, AttributeSet attrs) {
        super.initView(context, inflater, attrs);
        binding = VideoYuvVideoViewBinding.inflate(inflater, this, true);
    }

    public void configure(int scaleType, boolean replaceGreen) {
        setScaleType(scaleType);
        setReplaceGreen(replaceGreen);
        // The lambda reads playing and rendering when the callback fires, not at setup; for
        // example, a stall reported after setPlaying(false) leaves the loading view hidden.
        binding.yuvPlayer.setupRenderer(scaleType, replaceGreen, ready -> ScreenUtils.setVisible(binding.loadingView, playing && rendering && ready));
        rendererInitialized = true;
    }

    public void stopRendering() {
        binding.yuvPlayer.stopRendering();
        rendering = false;
    }

    public void setPlaying(boolean playing) {
        this.playing = playing;
        if (playing) {
            binding.coverView.setVisibility(GONE);
            binding.yuvPlayer.setVisibility(VISIBLE);
            // This guard keeps repeated setPlaying(true) calls from starting the player again.
            if (!rendering) {
                startRendering();
            }
        } else {
            binding.coverView.setVisibility(VISIBLE);
            binding.yuvPlayer.setVisibility(GONE);
            // The loading view is hidden here directly, because the ready callback shows it only
            // while playing.
            binding.loadingView.setVisibility(GONE);
            if (rendering) {
                stopRendering();
            }
        }
    }

    public void pushFrame(YUVData.Frame frame) {
        if (playing && rendering && rendererInitialized) {
            binding.yuvPlayer.pushFrame(frame);
        }
    }

    public void startRendering() {
        // Does nothing when not playing, so rendering stays false and pushFrame keeps dropping
        // frames.
        if (!playing) {
            return;
        }
        if (!rendererInitialized) {
            configure(scaleType, replaceGreen);
        }
        binding.yuvPlayer.startRendering();
        rendering = true;
    }

    public Bitmap getBitmap() {
        return binding.yuvPlayer.getBitmap();
    }

    public void setReplaceGreen(boolean replaceGreen) {
        this.replaceGreen = replaceGreen;
    }

    public void setScaleType(int scaleType) {
        this.scaleType = scaleType;
    }

}
