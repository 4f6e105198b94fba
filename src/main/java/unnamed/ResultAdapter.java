package unnamed;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

/**
 * Subclasses supply collect; this class adds no behaviour of its own.
 */
public abstract class ResultAdapter implements Flow {
    @Override
    public abstract Object collect(FlowCollector collector, Continuation continuation);
}
