package unnamed;

/** A list page that the home screen can send back to its top and reload, as when its tab is tapped again. */
public interface ScrollTopRefreshable {
    void scrollToTopAndRefresh();
}
