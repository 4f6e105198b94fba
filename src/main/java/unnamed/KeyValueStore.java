package unnamed;

/**
 * Key-Value store interface.
 * @param <K> key type.
 * @param <V> value type.
 */
public interface KeyValueStore<K, V> {
}
