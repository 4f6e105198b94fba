package unnamed;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;

/**
 * Observes one keyed source at a time and hands each value on with the key it belongs to.
 * Observing another source stops observing the one before.
 */
public class ValueObserver<V, K> implements Observer<V> {
    public final Callback<K, V> callback;
    public K key;
    public LiveData<V> source;

    public ValueObserver(Callback<K, V> callback, K initialKey) {
        this.callback = callback;
        this.key = initialKey;
    }

    public void observe(LiveData<V> source, K key, LifecycleOwner owner) {
        if (this.source != null) {
            this.source.removeObserver(this);
        }
        this.source = source;
        this.key = key;
        source.observe(owner, this);
    }

    @Override
    public void onChanged(V value) {
        callback.onValue(key, value);
    }

    public interface Callback<K, V> {
        void onValue(K key, V value);
    }
}
