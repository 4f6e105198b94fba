package unnamed;

public interface EventListener {
    /**
     * Receives the RefreshLayout the event concerns.
     */
    void onEvent(RefreshLayout refreshLayout);
}
