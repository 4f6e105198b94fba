package unnamed;

/** A part that stops what it plays when it goes out of sight. */
public interface VisibleAware {
    void pause();
}
