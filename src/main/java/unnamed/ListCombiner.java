package unnamed;

import java.util.List;

/** Joins two lists. */
public final class ListCombiner {

    /** Adds the second list's items to the end of the first. */
    public static void combine(List first, List second) {
        first.addAll(second);
    }
}
