package unnamed;

import androidx.annotation.NonNull;

public interface TypeRegistry {
    <T> void register(@NonNull Class<? extends T> clazz, @NonNull mzb<T, ?> serializer, @NonNull nzb<T> deserializer);

    /**
     * The int returned here is the key that getSerializer and getDeserializer take.
     */
    int getTypeId(@NonNull Class<?> clazz);

    @NonNull
    mzb<?, ?> getSerializer(int typeId);

    @NonNull
    nzb<?> getDeserializer(int typeId);

    boolean hasType(@NonNull Class<?> clazz);
}
