package unnamed;

import kotlin.jvm.internal.Intrinsics;

public class ThrowablesKt {
    /**
     * 给 Throwable 添加抑制异常。
     * <p>
     * 如果 抑制异常 和自身是同一个异常，则不会添加。
     *
     * @param $this$addSuppressedException 需要添加抑制异常的 Throwable 本身
     * @param exception 抑制异常
     */
    public static final void addSuppressedException(Throwable $this$addSuppressedException, Throwable exception) {
        Intrinsics.checkNotNullParameter($this$addSuppressedException, "<this>");
        Intrinsics.checkNotNullParameter(exception, "exception");
        // Identity check, not equals(). Only the very same object is skipped.
        if ($this$addSuppressedException != exception) {
            kotlin.ExceptionsKt.addSuppressed($this$addSuppressedException, exception);
        }
    }
}
