package unnamed;

/**
 * Makes the holders of values kept by key, each as a LiveData that its loader fills and the
 * screens observe (an exam's notes by question id).
 */
public final class LiveDataBridge {

    public static <K, V> EpisodeMapHolder<K, V> create() {
        return new EpisodeMapHolder<>();
    }

    private LiveDataBridge() {
    }
}
