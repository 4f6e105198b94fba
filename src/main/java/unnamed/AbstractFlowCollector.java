/*
 * Base for Java FlowCollector implementations whose emit uses raw Object and Continuation types.
 */
package unnamed;

import kotlinx.coroutines.flow.FlowCollector;

import kotlin.coroutines.Continuation;

public abstract class AbstractFlowCollector implements FlowCollector {
    @Override
    public abstract Object emit(Object value, Continuation continuation);
}
