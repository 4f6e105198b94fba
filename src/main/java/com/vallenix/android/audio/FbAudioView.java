/*
 * A LinearLayout audio control whose seek bar is both the scrubber and the play/pause button: a
 * quick tap toggles playback, while a drag seeks. The view passes itself to an
 * AudioPlayerPresenter as its AudioView, and updateProgress and updatePlayState move the thumb,
 * the elapsed time and the thumb icon. Seek bar progress and max are in milliseconds, while the
 * time labels are formatted from whole seconds. setAudio has to run before playback so the seek
 * bar has its range. Detaching the view stops the presenter unless releaseOnDetach was cleared.
 */
package com.vallenix.android.audio;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.SeekBar;

import androidx.annotation.Nullable;

import com.vallenix.android.videoplayer.R;
import com.vallenix.android.videoplayer.databinding.FbAudioViewBinding;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.concurrent.TimeUnit;

import unnamed.AudioPlayerPresenter;
import unnamed.AudioView;
import unnamed.AudioViewListener;
import unnamed.DateFormatter;
import unnamed.VideoPlayLogger;

public class FbAudioView extends LinearLayout implements AudioView {
    public final FbAudioViewBinding binding;
    public final AudioPlayerPresenter presenter;
    /**
     * Optional; every callback site checks it for null, so the view works without a listener.
     */
    public AudioViewListener audioViewListener;
    public String audioUrl;
    /**
     * When true, onDetachedFromWindow stops the presenter; setReleaseOnDetach(false) lets playback
     * outlive a detach.
     */
    public boolean releaseOnDetach = true;

    public FbAudioView(Context context) {
        this(context, null);
    }

    public FbAudioView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FbAudioView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        binding = FbAudioViewBinding.inflate(LayoutInflater.from(context), this, true);
        binding.fbAudioProgress.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            // Per-gesture state: written in onStartTrackingTouch and read in onStopTrackingTouch
            // to tell a tap from a drag.
            public long startTime;
            public int startProgress;

            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {

            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
                startProgress = seekBar.getProgress();
                startTime = System.currentTimeMillis();
            }

            // A short touch with almost no movement toggles playback; anything else seeks.
            @Override
            @SensorsDataInstrumented
            public void onStopTrackingTouch(SeekBar seekBar) {
                // Example: with max 60000 ms, a touch from 10000 to 12000 moves 2000*100/60000 = 3
                // percent, under 5, so if it lasted under 20 ms it toggles. With max 0 or less (no
                // duration set), any touch under 20 ms toggles.
                if (System.currentTimeMillis() - startTime < 20
                        && (seekBar.getMax() <= 0 || Math.abs((seekBar.getProgress() - startProgress) * 100 / seekBar.getMax()) < 5)) {
                            // Puts the thumb back so that a tap does not also move the position.
                            seekBar.setProgress(startProgress);
                    if (presenter.isPlaying()) {
                        // Goes through this view's pause() so the listener also hears onPause.
                        pause();
                    } else {
                        presenter.play();
                        if (audioViewListener != null) {
                            audioViewListener.onPlay(FbAudioView.this, presenter);
                        }
                    }
                } else {
                    // Progress is in milliseconds, the unit setAudio gave the seek bar's max.
                    presenter.seekTo(seekBar.getProgress());
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(seekBar);
            }
        });
        // Assigned last; the seek bar listener reads presenter only on touch, after construction
        // has finished.
        presenter = new AudioPlayerPresenter(this);
    }

    /**
     * Takes seconds and passes milliseconds to DateFormatter, e.g. 90 becomes 90000.
     */
    public static String formatTime(long t) {
        return DateFormatter.formatDuration(t * 1000L);
    }

    @Override
    public void updateProgress(long positionMs) {
        binding.fbAudioProgress.setProgress((int) positionMs);
        // Integer division drops the remainder, so 1999 ms shows as 1 second.
        binding.fbAudioTimeCurr.setText(formatTime(positionMs / 1000));

        if (audioViewListener != null) {
            audioViewListener.onProgress(this, presenter, positionMs);
        }
    }

    @Override
    public void updatePlayState(boolean playing) {
        if (playing) {
            // The thumb is the state icon: a pause icon while playing, a play icon otherwise.
            binding.fbAudioProgress.setThumb(getResources().getDrawable(R.drawable.fb_audio_view_pause));
        } else {
            binding.fbAudioProgress.setThumb(getResources().getDrawable(R.drawable.fb_audio_view_play));
        }
    }

    public void pause() {
        presenter.pause();
        if (audioViewListener != null) {
            audioViewListener.onPause(this, presenter);
        }
    }

    public void release() {
        presenter.stop();
    }

    @Override
    public String getAudioUrl() {
        return audioUrl;
    }

    @Override
    public long getProgress() {
        // Reads the seek bar, so during a drag this is the thumb position, not necessarily the
        // player's.
        return binding.fbAudioProgress.getProgress();
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (releaseOnDetach) {
            release();
        }
    }

    public void setAudio(String audioUrl, long duration) {
        // An empty URL is only logged; it is still stored and the range is still set.
        if (TextUtils.isEmpty(audioUrl)) {
            VideoPlayLogger.logMediaUriEmpty(getContext().getClass().getName(), "VideoPresenter");
        }
        this.audioUrl = audioUrl;
        // Duration arrives in seconds; 75 gives a max of 75000 ms, matching the millisecond
        // positions from updateProgress.
        binding.fbAudioProgress.setMax((int) TimeUnit.SECONDS.toMillis(duration));
        binding.fbAudioTimeTotal.setText(formatTime(duration));
    }

    public void setAudioViewListener(AudioViewListener listener) {
        audioViewListener = listener;
    }

    @Override
    public void setEnabled(boolean enabled) {
        super.setEnabled(enabled);
        binding.fbAudioProgress.setEnabled(enabled);
        // Enabling sets the play icon even if audio is playing; the next updatePlayState corrects
        // it.
        if (enabled) {
            binding.fbAudioProgress.setThumb(getResources().getDrawable(R.drawable.fb_audio_view_play));
        } else {
            binding.fbAudioProgress.setThumb(getResources().getDrawable(R.drawable.fb_audio_view_play_disable));
        }
    }

    public void setReleaseOnDetach(boolean releaseOnDetach) {
        this.releaseOnDetach = releaseOnDetach;
    }
}
