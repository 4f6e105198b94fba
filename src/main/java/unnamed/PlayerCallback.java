package unnamed;

/**
 * A player's callback that ignores everything; a subclass overrides what it needs. A prepared
 * source counts as ready.
 */
public class PlayerCallback extends MediaListenerAdapter {
    @Override
    public void onPrepared() {
        onReady();
    }

    public void onReady() {
    }
}
