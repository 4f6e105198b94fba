/*
 * Coroutine debug probes that do nothing, plus intercepted, which returns the given continuation
 * cast to Continuation<T> without wrapping it.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class ContinuationKt {
    public static final void probeCoroutineResumed(Continuation<?> frame) {
    }

    public static final void probeCoroutineSuspended(Continuation<?> frame) {
    }

    public static final <T> Continuation<T> intercepted(Continuation<? super T> completion) {
        return (Continuation<T>) completion;
    }
}
