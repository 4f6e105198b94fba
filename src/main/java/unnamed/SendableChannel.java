/*
 * Combines a value holder and a flow collector with offer, close and a StateFlow of indexes.
 */
package unnamed;

import kotlinx.coroutines.flow.StateFlow;

import kotlinx.coroutines.flow.FlowCollector;

public abstract interface SendableChannel<T> extends ValueHolder2<T>, FlowCollector<T>{
    abstract boolean offer(T element);

    void close();

    StateFlow<Integer> getIndexes();
}
