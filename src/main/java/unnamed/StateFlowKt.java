/*
 * Helpers around state flows: a MutableStateFlow factory, shared NONE and PENDING markers, a
 * channel-flow fusion helper and an atomic integer increment.
 */
package unnamed;

import kotlinx.coroutines.flow.Flow;

import kotlinx.coroutines.flow.StateFlow;

import kotlin.coroutines.CoroutineContext;

import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.StateFlowImpl;

public final class StateFlowKt {
    public static final SelectClause NONE = new SelectClause("NONE");
    public static final SelectClause PENDING = new SelectClause("PENDING");

    public static final <T> MutableValueFlow<T> MutableStateFlow(T t) {
        // A null initial value is stored as NullSurrogate.NULL.
        return new StateFlowImpl(t == null ? NullSurrogate.NULL : t);
    }

    public static final SelectClause none() {
        return NONE;
    }

    public static final SelectClause pending() {
        return PENDING;
    }

    public static final <T> Flow<T> produceChannelFlow(StateFlow<? extends T> subscriptionCountFlow, CoroutineContext coroutineContext, int i, BufferOverflow bufferOverflow) {
        // Capacity -1 is rejected, but only when DebugFlags assertions are enabled.
        if (DebugFlags.assertionsEnabled() && !(!(i == -1))) {
            throw new AssertionError();
        }
        // The flow is returned unchanged only when overflow is DROP_OLDEST and capacity is 0, 1 or
        // -2; e.g. capacity 5, or any other overflow mode, goes through FlowFusion.fuse.
        if ((i < 0 || i > 1) && i != -2 || bufferOverflow != BufferOverflow.DROP_OLDEST) {
            return FlowFusion.fuse(subscriptionCountFlow, coroutineContext, i, bufferOverflow);
        }
        return (Flow<T>) subscriptionCountFlow;
    }

    public static final void increment(MutableValueFlow<Integer> flow, int i) {
        Object obj;
        // Retry loop: rereads and retries until no other writer changed the value in between, so
        // concurrent increments are not lost.
        do {
            obj = flow.getValue();
        } while (!flow.compareAndSet(obj, ((Number) obj).intValue() + i));
    }
}
