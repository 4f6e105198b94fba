/*
 * Flow collector whose emit ignores the value and rethrows the stored exception unchecked.
 */
package unnamed;

import kotlinx.coroutines.flow.FlowCollector;

import kotlin.coroutines.Continuation;

import kotlin.Unit;

public final class ThrowingFlowCollector implements FlowCollector<Object> {

    /**
     * Must be set before emit; if it is null, the throw raises NullPointerException.
     */
    public Throwable exception;

    @Override
    public Object emit(Object value, Continuation<? super Unit> continuation) {
        try {
            throw this.exception;
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }

    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable th) throws T {
        throw (T) th;
    }
}
