/*
 * A Kotlin extension that tells whether a property descriptor lacks a getter.
 */
package unnamed;

import kotlin.reflect.jvm.internal.impl.descriptors.PropertyDescriptor;

import kotlin.jvm.internal.Intrinsics;

public final class PropertyUtilsKt {
    public static final boolean hasNoGetter(PropertyDescriptor receiver) {
        // A null receiver throws instead of returning a result.
        Intrinsics.checkNotNullParameter(receiver, "<this>");
        return receiver.getGetter() == null;
    }
}
