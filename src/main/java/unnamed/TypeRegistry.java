/*
 * Maps classes to integer type ids with a serializer and deserializer for each, so a value written
 * under one id can be read back by that id.
 */
package unnamed;

import androidx.annotation.NonNull;

public interface TypeRegistry {
    <T> void register(@NonNull Class<? extends T> clazz, @NonNull TypeSerializer<T, ?> serializer, @NonNull TypeDeserializer<T> deserializer);

    int getTypeId(@NonNull Class<?> clazz);

    @NonNull
    TypeSerializer<?, ?> getSerializer(int typeId);

    @NonNull
    TypeDeserializer<?> getDeserializer(int typeId);

    boolean hasType(@NonNull Class<?> clazz);
}
