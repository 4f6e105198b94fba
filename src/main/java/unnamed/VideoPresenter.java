package unnamed;

/**
 * Plays one media source for a video view and tells its listeners how playback goes. The
 * listener's methods do nothing unless a listener overrides them.
 */
public interface VideoPresenter {

    interface PlaybackListener {
        default void onPrepared() {
        }

        default void onRenderedFirstFrame() {
        }

        default void onLoadingChanged(boolean loading) {
        }

        default void onPlayWhenReadyChanged(boolean playWhenReady) {
        }

        default void onPlayingChanged(boolean playing) {
        }

        /** The media's duration and the buffered position, both in milliseconds. */
        default void onBuffered(long totalDuration, long position) {
        }

        /** The media's duration and the playing position, both in milliseconds. */
        default void onProgress(long totalDuration, long position) {
        }

        default void onComplete() {
        }

        default void onError(Throwable error) {
        }

        default void onKeepScreenOn(boolean keepScreenOn) {
        }
    }

    void addListener(PlaybackListener listener);

    void removeListener(PlaybackListener listener);

    void setSource(String mediaUrl, boolean useCache);

    void start();

    void pause();

    boolean isPlaying();

    boolean isReleased();

    void release();
}
