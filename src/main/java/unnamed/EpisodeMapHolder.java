package unnamed;

import androidx.lifecycle.MutableLiveData;

import java.util.HashMap;
import java.util.Map;

/**
 * Values kept by key (a question's card, note or episodes), each as a LiveData that its loader
 * fills and the screens observe.
 */
public class EpisodeMapHolder<K, V> {
    public final Map<K, MutableLiveData<V>> sources = new HashMap<>();

    /** The LiveData of a key, made empty on first use. */
    public MutableLiveData<V> sourceOf(K key) {
        MutableLiveData<V> source = sources.get(key);
        if (source == null) {
            source = new MutableLiveData<>();
            sources.put(key, source);
        }
        return source;
    }
}
