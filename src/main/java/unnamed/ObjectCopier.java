package unnamed;

/** A deep copy of a data object, made through its JSON form. */
public final class ObjectCopier {

    private ObjectCopier() {
    }

    public static <T> T copy(T object, Class<T> clazz) {
        return object == null ? null : JsonUtils.fromJson(JsonUtils.toJson(object), clazz);
    }
}
