/*
 * Abstract FlowCollector that redeclares emit with raw Object and Continuation parameters for
 * subclasses.
 */
package unnamed;

import kotlinx.coroutines.flow.FlowCollector;

import kotlin.coroutines.Continuation;

public abstract class ValueEmitter implements FlowCollector {
    @Override
    public abstract Object emit(Object value, Continuation continuation);
}
