/*
 * Holds Glide Option values in a map and acts as a cache Key. Each value is written into the disk
 * cache digest, and the same map drives equals and hashCode. Two instances with equal option maps
 * therefore compare equal and produce the same digest.
 */
package unnamed;

import com.bumptech.glide.load.Key;

import androidx.collection.ArrayMap;
import androidx.collection.SimpleArrayMap;
import com.bumptech.glide.util.CachedHashCodeArrayMap;
import com.bumptech.glide.load.Option;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.security.MessageDigest;

public final class ConfigOptions implements Key {

    /**
     * The digest walks this map by index, so its iteration order is the order in which options
     * feed the key.
     */
    public final ArrayMap<Option<?>, Object> values = new CachedHashCodeArrayMap<>();

    /**
     * The unchecked cast holds for entries added through set, which pairs each Option<T> with a T.
     */
    public static <T> void updateDigest(@NonNull Option<T> option, @NonNull Object value,
            @NonNull MessageDigest messageDigest) {
        option.update((T) value, messageDigest);
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        // Each option writes its own bytes through Option.update; an empty map adds nothing to the
        // digest.
        for (int i = 0; i < values.size(); i++) {
            Option<?> option = values.keyAt(i);
            Object value = values.valueAt(i);
            updateDigest(option, value, messageDigest);
        }
    }

    @Nullable
    @SuppressWarnings("unchecked")
    public <T> T get(@NonNull Option<T> option) {
        // A missing option yields the Option's default value rather than null.
        return values.containsKey(option)
                ? (T) values.get(option) : option.getDefaultValue();
    }

    public void putAll(@NonNull ConfigOptions other) {
        // The cast selects ArrayMap's SimpleArrayMap overload of putAll; options present in both
        // maps take other's value.
        values.putAll((SimpleArrayMap<Option<?>, Object>) other.values);
    }

    @NonNull
    public <T> ConfigOptions set(@NonNull Option<T> option, @NonNull T value) {
        // Replaces any earlier value for the same option and returns this, so calls can be
        // chained.
        values.put(option, value);
        return this;
    }

    @Override
    public boolean equals(Object o) {
        if (o instanceof ConfigOptions) {
            ConfigOptions other = (ConfigOptions) o;
            // Equality depends only on the option map, matching hashCode below.
            return values.equals(other.values);
        }
        return false;
    }

    @Override
    public int hashCode() {
        return values.hashCode();
    }

    @Override
    public String toString() {
        return "Options{"
                + "values=" + values
                + '}';
    }
}
