package unnamed;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;

/**
 * Subclasses supply adapt; this class adds no behaviour of its own.
 */
public abstract class ResultAdapter implements FlowReceiver {
    @Override
    public abstract Object adapt(FlowCollector collector, Continuation continuation);
}
