package unnamed;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;
import kotlin.Unit;

public final class LongFlow implements FlowReceiver<Long> {
    @Override
    public Object collect(FlowCollector<? super Long> collector, Continuation<? super Unit> continuation) {
        return null;
    }
}
