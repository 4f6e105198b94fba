/*
 * Scoped config that can report whether it is enabled and return a PropertyDescriptor.
 */
package unnamed;

import kotlin.reflect.jvm.internal.impl.descriptors.PropertyDescriptor;

public interface Configurable extends ScopedConfig {
    boolean isEnabled();

    PropertyDescriptor getStore();
}
