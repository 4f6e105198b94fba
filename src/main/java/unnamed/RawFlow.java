/*
 * A raw-typed Flow whose collect emits nothing and returns null straight away.
 */
package unnamed;

import kotlinx.coroutines.flow.Flow;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;

public final class RawFlow implements Flow {
    @Override
    public Object collect(FlowCollector collector, Continuation continuation) {
        return null;
    }
}
