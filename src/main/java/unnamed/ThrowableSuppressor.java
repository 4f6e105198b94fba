/*
 * Attaches one throwable to another as a suppressed exception through reflection. The nested
 * holder looks up Throwable's addSuppressed method once. addSuppressedSafely invokes that method
 * when it exists, and rethrows any failure without wrapping it via sneakyThrow.
 */
package unnamed;

import kotlin.random.FallbackThreadLocalRandom;

import kotlin.jvm.internal.Intrinsics;

import java.lang.reflect.Method;

import kotlin.collections.ArraysKt;
import kotlin.random.Random;

public class ThrowableSuppressor {
    /**
     * Returns a new instance on every call.
     */
    public Random createRandom() {
        return new FallbackThreadLocalRandom();
    }
    /**
     * The cast to T is erased, so any Throwable, checked ones included, leaves here undeclared.
     * The RuntimeException return type only lets callers write "throw sneakyThrow(...)".
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable th) throws T {
        throw (T) th;
    }
    /**
     * Null arguments fail the checks inside the try and are rethrown like any other error. If no
     * addSuppressed method was found, the call does nothing. Exceptions thrown by the invoked
     * method arrive as InvocationTargetException, unchanged.
     */
    public void addSuppressedSafely(Throwable throwable, Throwable exception) {
        Method method;
        try {
            Intrinsics.checkNotNullParameter(throwable, "cause");
            Intrinsics.checkNotNullParameter(exception, "exception");
            method = ThrowableSuppressor.SuppressMethodHolder.addSuppressedMethod;
            if (method != null) {
                method.invoke(throwable, new Object[]{exception});
            }
        } catch (Throwable th) {
            throw sneakyThrow(th);
        }
    }
    /**
     * The static initializer runs on first access to this class, so the reflective lookup happens
     * once and only when first needed.
     */
    public static final class SuppressMethodHolder {
        public static final Method addSuppressedMethod;

        static {
            // Scans Throwable's public methods and keeps the first one named addSuppressed whose
            // single parameter type is Throwable. The field stays null if no method matches.
            Method[] throwableMethods = Throwable.class.getMethods();
            Intrinsics.checkNotNullExpressionValue(throwableMethods, "throwableMethods");
            int length = throwableMethods.length;
            int j = 0;
            int i = 0;
            Method found = null;
            while (true) {
                if (i >= length) {
                    break;
                }
                Method method = throwableMethods[i];
                i++;
                if (Intrinsics.areEqual(method.getName(), "addSuppressed")) {
                    Class<?>[] parameterTypes = method.getParameterTypes();
                    Intrinsics.checkNotNullExpressionValue(parameterTypes, "it.parameterTypes");
                    // singleOrNull gives null unless there is exactly one parameter, so overloads
                    // with other parameter counts never match.
                    if (Intrinsics.areEqual(ArraysKt.singleOrNull(parameterTypes), Throwable.class)) {
                        found = method;
                        break;
                    }
                }
            }
            addSuppressedMethod = found;
            int length2 = throwableMethods.length;
            while (true) {
                if (j >= length2) {
                    break;
                }
                Method method2 = throwableMethods[j];
                j++;
                if (Intrinsics.areEqual(method2.getName(), "getSuppressed")) {
                    break;
                }
            }
        }
    }
}
