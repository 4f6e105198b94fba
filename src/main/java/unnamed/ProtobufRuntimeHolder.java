/*
 * Holds a protobuf runtime created once during class initialization, by loading a class by name
 * and calling its no-argument constructor. Any exception leaves the runtime null, and
 * requireRuntime turns that null into an IllegalStateException. The fallback instance is always
 * created.
 */
package unnamed;

public final class ProtobufRuntimeHolder {
    public static final ProtobufRuntime<?> fallbackRuntime = new EmptyProtobufRuntime();
    public static final ProtobufRuntime<?> runtime = loadRuntime();

    public static ProtobufRuntime<?> requireRuntime() {
        ProtobufRuntime<?> loaded = runtime;
        if (loaded != null) {
            return loaded;
        }
        throw new IllegalStateException("Protobuf runtime is not correctly loaded.");
    }

    public static ProtobufRuntime<?> getFallbackRuntime() {
        return fallbackRuntime;
    }

    public static ProtobufRuntime<?> loadRuntime() {
        ProtobufRuntime<?> protobufRuntime;
        try {
            protobufRuntime = (ProtobufRuntime<?>) Class.forName("zv9").getDeclaredConstructor().newInstance();
        } catch (Exception e) {
            protobufRuntime = null;
        }
        return protobufRuntime;
    }
}
