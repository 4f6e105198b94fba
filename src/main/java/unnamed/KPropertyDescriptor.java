/*
 * Property description in the style of Kotlin reflection: a callable with lateinit and const flags
 * whose getter is a function pointing back to its property.
 */
package unnamed;

import kotlin.reflect.KFunction;

import kotlin.reflect.KCallable;

/**
 * Describes a property together with its getter.
 */
public interface KPropertyDescriptor<V> extends KCallable<V> {
    boolean isLateinit();

    boolean isConst();


    interface PropertyGetter<V> extends PropertyHolder<V>, KFunction<V> {
    }

    interface PropertyHolder<V> {
        KPropertyDescriptor<V> getProperty();
    }

    PropertyGetter<V> getGetter();
}
