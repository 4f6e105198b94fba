package unnamed;

/**
 * A feed page inside the moment home: the home asks it to go back to the top and reload, as when
 * its tab is tapped again.
 */
public interface FeedPageHost {
    void scrollToTopAndRefresh();
}
