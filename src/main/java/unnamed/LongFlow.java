/*
 * A Flow of Long values whose collect returns null at once without emitting anything to the
 * collector.
 */
package unnamed;

import kotlinx.coroutines.flow.Flow;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;
import kotlin.Unit;

public final class LongFlow implements Flow<Long> {
    @Override
    public Object collect(FlowCollector<? super Long> collector, Continuation<? super Unit> continuation) {
        return null;
    }
}
