/*
 * Map base on AbstractMap whose final entrySet, keySet, size and values delegate to entries, keys,
 * count and valuesView, so subclasses supply those instead; AbstractMap derives its lookups from
 * the entry set.
 */
package unnamed;

import kotlin.jvm.internal.markers.KMappedMarker;

import java.util.AbstractMap;
import java.util.Collection;
import java.util.Map;
import java.util.Set;

public abstract class BaseMapWrapper<K, V> extends AbstractMap<K, V> implements Map<K, V>, KMappedMarker {

    @Override
    public final Set<Map.Entry<K, V>> entrySet() {
        return entries();
    }

    @Override
    public final Set<K> keySet() {
        return (Set<K>) keys();
    }

    @Override
    public final int size() {
        return count();
    }

    @Override
    public final Collection<V> values() {
        return (Collection<V>) valuesView();
    }

    public abstract Set entries();

    public abstract Set<Object> keys();

    public abstract int count();

    /**
     * Defaults to AbstractMap's values view, which is built from entrySet and so from entries.
     */
    public Collection<Object> valuesView() {
        return (Collection<Object>) super.values();
    }

}
