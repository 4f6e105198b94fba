package unnamed;

import java.util.List;

import kotlin.collections.CollectionsKt;

/**
 * The Kotlin standard library's list functions, under their shrunk name.
 */
public final class fua {

    /** A read-only list of the one element (Kotlin's listOf). */
    public static <T> List<T> e(T element) {
        return CollectionsKt.listOf(element);
    }
}
