package unnamed;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;

/**
 * Values loaded by key, several keys a request (loadBatch), and kept once loaded.
 */
public abstract class BatchDataSource<K, V> {
    public final Map<K, V> values = Collections.synchronizedMap(new HashMap<>());

    /** The values of the keys, by key; a key the source does not know is left out. */
    public abstract Observable<Map<K, V>> loadBatch(List<K> keys);

    /** The value of the key, loaded (blocking) when it is not kept yet; null when there is none. */
    public V getValue(K key) {
        if (!values.containsKey(key)) {
            values.putAll(loadBatch(Collections.singletonList(key)).blockingFirst());
        }
        return values.get(key);
    }

    public ValueHolder<V> getValueHolder(K key) {
        return new ValueHolder<>(getValue(key));
    }

    /** Loads the value of the key off the main thread, unless it is kept. */
    public void preload(K key) {
        if (!values.containsKey(key)) {
            loadBatch(Collections.singletonList(key)).subscribeOn(Schedulers.io())
                    .subscribe(values::putAll, error -> { });
        }
    }
}
