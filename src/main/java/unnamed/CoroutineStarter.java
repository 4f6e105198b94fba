/*
 * Starts Kotlin coroutines from Java. Each method builds an unintercepted coroutine from a
 * suspending block and a completion continuation, and wraps it with the interceptor from the
 * completion's context. It then resumes the coroutine once with Unit, which makes the block begin
 * running. The second method does the same for a block that takes a receiver, passing r as that
 * receiver. The block's final result or exception goes to completion.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

import kotlin.Result;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class CoroutineStarter {
    public static final <T> void startCoroutine(Function1<? super Continuation<? super T>, ? extends Object> block, Continuation<? super T> completion) {
        // Kotlin's parameter check throws if the block or the completion is null, before any
        // coroutine is built.
        Intrinsics.checkNotNullParameter(block, "<this>");
        Intrinsics.checkNotNullParameter(completion, "completion");
        Continuation c = IntrinsicsKt.intercepted(IntrinsicsKt.createCoroutineUnintercepted(block, completion));
        Unit unit = Unit.INSTANCE;

        Result.Companion companion = Result.Companion;
        c.resumeWith(unit);
    }

    public static final <R, T> void startCoroutineWithReceiver(Function2<? super R, ? super Continuation<? super T>, ? extends Object> block, R r, Continuation<? super T> completion) {
        Intrinsics.checkNotNullParameter(block, "<this>");
        Intrinsics.checkNotNullParameter(completion, "completion");
        Continuation c = IntrinsicsKt.intercepted(IntrinsicsKt.createCoroutineUnintercepted(block, r, completion));
        Unit unit = Unit.INSTANCE;

        Result.Companion companion = Result.Companion;
        c.resumeWith(unit);
    }
}
