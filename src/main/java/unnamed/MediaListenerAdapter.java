/*
 * Implements every MediaListener callback as an empty method, so a listener can extend this class
 * and override only the events it uses; any event it does not override is dropped.
 */
package unnamed;

/** A MediaListener that ignores everything; a subclass overrides what it needs. */
public class MediaListenerAdapter implements MediaListener {
    @Override
    public void onStart() {
    }

    @Override
    public void onStop() {
    }

    @Override
    public void onLoading(boolean loading) {
    }

    @Override
    public void onProgress(int position, int duration) {
    }

    @Override
    public void onBufferedPercent(int percent) {
    }

    @Override
    public void onPrepared() {
    }

    @Override
    public void onRenderedFirstFrame() {
    }

    @Override
    public void onPlayingChanged(boolean isPlaying) {
    }

    @Override
    public void onComplete() {
    }

    @Override
    public void onError(Throwable t) {
    }
}
