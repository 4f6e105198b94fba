package unnamed;

import kotlin.jvm.internal.Intrinsics;

public class ThrowablesKt {
    /**
     * 给 Throwable 添加抑制异常。
     * <p>
     * 如果 抑制异常 和自身是同一个异常，则不会添加。
     *
     * @param throwable 需要添加抑制异常的 Throwable 本身
     * @param exception 抑制异常
     */
    public static final void addSuppressedException(Throwable throwable, Throwable exception) {
        Intrinsics.checkNotNullParameter(throwable, "<this>");
        Intrinsics.checkNotNullParameter(exception, "exception");
        // Identity check, not equals(). Only the very same object is skipped.
        if (throwable != exception) {
            kotlin.ExceptionsKt.addSuppressed(throwable, exception);
        }
    }
}
