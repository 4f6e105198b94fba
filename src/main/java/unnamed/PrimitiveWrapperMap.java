/*
 * Two-way lookup between the nine primitive class objects, void included, and their wrapper
 * classes. The static block fills two insertion-ordered maps through putPair, which writes each
 * pair into both, so the maps stay exact inverses before being made read-only. wrap and unwrap
 * return the input type unchanged when it has no entry.
 */
package unnamed;

import com.google.common.base.Preconditions;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

public final class PrimitiveWrapperMap {
    public static final Map<Class<?>, Class<?>> PRIMITIVE_TO_WRAPPER;
    public static final Map<Class<?>, Class<?>> WRAPPER_TO_PRIMITIVE;

    public static Set<Class<?>> getWrapperClasses() {
        // Iterates in insertion order, Boolean first and Void last; the returned set cannot be
        // modified.
        return WRAPPER_TO_PRIMITIVE.keySet();
    }

    public static <T> Class<T> unwrap(Class<T> type) {
        // A null type throws NullPointerException.
        Preconditions.checkNotNull(type);
        Class<?> primitiveType = WRAPPER_TO_PRIMITIVE.get(type);
        // Example: unwrap(String.class) returns String.class, while unwrap(Integer.class) gives
        // int.class.
        if (primitiveType == null) {
            return type;
        }
        return (Class<T>) primitiveType;
    }

    public static <T> Class<T> wrap(Class<T> type) {
        Preconditions.checkNotNull(type);
        Class<?> wrapperType = PRIMITIVE_TO_WRAPPER.get(type);
        // Example: wrap(int.class) gives Integer.class; wrap(Integer.class) finds no key and
        // returns Integer.class.
        if (wrapperType == null) {
            return type;
        }
        return (Class<T>) wrapperType;
    }

    /**
     * Calling this with the public maps throws, since they are unmodifiable.
     */
    public static void putPair(Map<Class<?>, Class<?>> primitiveToWrapper, Map<Class<?>, Class<?>> wrapperToPrimitive, Class<?> primitive, Class<?> wrapper) {
        primitiveToWrapper.put(primitive, wrapper);
        wrapperToPrimitive.put(wrapper, primitive);
    }

    static {
        Map<Class<?>, Class<?>> primitive = new LinkedHashMap<Class<?>, Class<?>>(16);
        Map<Class<?>, Class<?>> wrapper = new LinkedHashMap<Class<?>, Class<?>>(16);
        putPair(primitive, wrapper, Boolean.TYPE, Boolean.class);
        putPair(primitive, wrapper, Byte.TYPE, Byte.class);
        putPair(primitive, wrapper, Character.TYPE, Character.class);
        putPair(primitive, wrapper, Double.TYPE, Double.class);
        putPair(primitive, wrapper, Float.TYPE, Float.class);
        putPair(primitive, wrapper, Integer.TYPE, Integer.class);
        putPair(primitive, wrapper, Long.TYPE, Long.class);
        putPair(primitive, wrapper, Short.TYPE, Short.class);
        putPair(primitive, wrapper, Void.TYPE, Void.class);
        PRIMITIVE_TO_WRAPPER = Collections.unmodifiableMap(primitive);
        WRAPPER_TO_PRIMITIVE = Collections.unmodifiableMap(wrapper);
    }
}
