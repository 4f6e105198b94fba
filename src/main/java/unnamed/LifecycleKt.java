/*
 * Helper that turns a LifecycleOwner into a LifecycleBoundScope by handing its Lifecycle to
 * LifecycleScopes.of.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import androidx.lifecycle.LifecycleOwner;

import androidx.lifecycle.Lifecycle;

public final class LifecycleKt {
    public static final LifecycleBoundScope toLifecycleScope(LifecycleOwner host) {
        // Fails fast when the owner is null.
        Intrinsics.checkNotNullParameter(host, "<this>");
        Lifecycle lifecycle = host.getLifecycle();
        Intrinsics.checkNotNullExpressionValue(lifecycle, "lifecycle");
        return LifecycleScopes.of(lifecycle);
    }
}
