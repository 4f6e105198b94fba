package unnamed;

/** Looks after the players a page attaches, and starts over when asked. */
public interface PlayerHelper {
    void attach(VideoPresenter player);

    void detach(VideoPresenter player);

    void reset();
}
