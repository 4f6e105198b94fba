package unnamed;

/**
 * Asked to load the next page when a list reaches its end.
 */
public interface OnLoadMoreListener {
    void onLoadMore();
}
