package unnamed;

import com.google.android.exoplayer2.PlaybackException;

/**
 * What a video presenter shows on its view: loading, progress, buffered part, duration, the play
 * state, the speed and errors. The presenter's state calls reach the view's own updates.
 */
public interface VideoView {
    void showLoading();

    void hideLoading();

    void updateProgress(long progressMs);

    void updateBufferProgress(long bufferedPositionMs);

    void updateDuration(long durationMs);

    void updatePlayIcon(boolean playing);

    void updateSpeedText(float speed);

    void showError(String mediaUrl, PlaybackException e);

    /** The screen stays on while the video plays. */
    void onKeepScreenOnChanged(boolean keepScreenOn);

    default void updateBufferedPosition(long bufferedPositionMs) {
        updateBufferProgress(bufferedPositionMs);
    }

    default void setDuration(long durationMs) {
        updateDuration(durationMs);
    }

    default void setPlayWhenReady(boolean playWhenReady) {
        updatePlayIcon(playWhenReady);
    }

    default void setPlaying(boolean playing) {
        onKeepScreenOnChanged(playing);
    }

    default void setPlaybackSpeed(float speed) {
        updateSpeedText(speed);
    }

    default void onPlayError(String mediaUrl, PlaybackException e) {
        showError(mediaUrl, e);
    }
}
