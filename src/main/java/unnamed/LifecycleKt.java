package unnamed;

import androidx.lifecycle.LifecycleOwner;

import androidx.lifecycle.Lifecycle;

public final class LifecycleKt {
    /**
     * Builds a scope tied to the host's lifecycle. Both the host and its lifecycle are
     * null-checked first.
     */
    public static final LifecycleBoundScope toLifecycleScope(LifecycleOwner host) {
        NullChecks.checkParameter(host, "<this>");
        Lifecycle lifecycle = host.getLifecycle();
        NullChecks.checkExpression(lifecycle, "lifecycle");
        return LifecycleScopes.of(lifecycle);
    }
}
