package unnamed;

/** What a player tells of one source's playback. Positions and durations are in ms. */
public interface MediaListener {
    void onStart();

    void onStop();

    void onLoading(boolean loading);

    void onProgress(int position, int duration);

    void onBufferedPercent(int percent);

    void onPrepared();

    void onRenderedFirstFrame();

    void onPlayingChanged(boolean isPlaying);

    void onComplete();

    void onError(Throwable t);
}
