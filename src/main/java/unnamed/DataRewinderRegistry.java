/*
 * Chooses a Glide DataRewinder for a piece of data. It first tries the factory registered for the
 * data's exact class, then the first registered factory whose data class is a supertype, and
 * otherwise falls back to a default that returns the same object. Registration and lookup are both
 * synchronized on the registry, so the map is only touched under that lock.
 */
package unnamed;

import com.bumptech.glide.util.Preconditions;

import com.bumptech.glide.load.data.DataRewinder;

import androidx.annotation.NonNull;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

public class DataRewinderRegistry {
    /**
     * This factory's getDataClass throws, so it can't be passed to register; build calls only its
     * build method.
     */
    public static final DataRewinder.Factory<?> defaultFactory = new DataRewinder.Factory<Object>() {
        @Override
        @NonNull
        public DataRewinder<Object> build(@NonNull Object data) {
            return new DefaultRewinder(data);
        }

        @Override
        @NonNull
        public Class<Object> getDataClass() {
            throw new UnsupportedOperationException("Not implemented");
        }
    };
    /**
     * Keyed by each factory's data class, so registering a second factory for the same class
     * replaces the first.
     */
    public final Map<Class<?>, DataRewinder.Factory<?>> factories = new HashMap();

    /**
     * Returns the wrapped object unchanged and has nothing to release, for data that needs no
     * rewinding.
     */
    public static final class DefaultRewinder implements DataRewinder<Object> {
        public final Object data;

        public DefaultRewinder(@NonNull Object data) {
            this.data = data;
        }

        @Override
        @NonNull
        public Object rewindAndGet() {
            return this.data;
        }

        @Override
        public void cleanup() {
        }
    }

    @NonNull
    public synchronized <T> DataRewinder<T> build(@NonNull T data) {
        DataRewinder.Factory<T> result;
        // Null data is rejected here with a NullPointerException before any lookup.
        Preconditions.checkNotNull(data);
        result = (DataRewinder.Factory<T>) this.factories.get(data.getClass());
        if (result == null) {
            // HashMap iteration order is unspecified, so when several registered supertypes match,
            // which one is picked isn't fixed.
            Iterator<DataRewinder.Factory<?>> iterator = this.factories.values().iterator();
            while (true) {
                if (!iterator.hasNext()) {
                    break;
                }
                DataRewinder.Factory<?> factory = iterator.next();
                if (factory.getDataClass().isAssignableFrom(data.getClass())) {
                    result = (DataRewinder.Factory<T>) factory;
                    break;
                }
            }
        }
        if (result == null) {
            result = (DataRewinder.Factory<T>) defaultFactory;
        }
        return result.build(data);
    }

    public synchronized void register(@NonNull DataRewinder.Factory<?> factory) {
        this.factories.put(factory.getDataClass(), factory);
    }
}
