package unnamed;

/** Something that may show a red dot, and tells its listeners when that may have changed. */
public interface RedDotProducer {
    boolean hasRedDot();

    void addListener(Runnable listener);
}
