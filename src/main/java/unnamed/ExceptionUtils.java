/*
 * Throws any Throwable, checked exceptions included, without a throws clause, by using an
 * unchecked generic cast.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.RestrictTo;

@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
public class ExceptionUtils {

    public static void rethrow(@NonNull Exception ex) {
        // T is inferred as Error, so the caller does not have to declare the checked exception.
        // The exception object is thrown unchanged.
        ExceptionUtils.<Error>sneakyThrow(ex);
        // Never reached, because sneakyThrow always throws.
        throw null;
    }

    @SuppressWarnings("unchecked")
    public static <T extends Throwable> void sneakyThrow(@NonNull Throwable ex) throws T {
        throw (T) ex;
    }

}
