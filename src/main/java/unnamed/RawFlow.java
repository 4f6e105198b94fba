package unnamed;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;

public final class RawFlow implements FlowReceiver {
    @Override
    public Object collect(FlowCollector collector, Continuation continuation) {
        return null;
    }
}
