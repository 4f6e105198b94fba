/*
 * Adds a setter, which is a Unit-returning Kotlin function, to KPropertyDescriptor.
 */
package unnamed;

import kotlin.reflect.KFunction;

import kotlin.Unit;

public interface SettableValue<V> extends KPropertyDescriptor<V> {

    Setter<V> getSetter();

    public interface Setter<V> extends KPropertyDescriptor.PropertyHolder<V>, KFunction<Unit> {
    }
}
