/*
 * An RxJava BiFunction that merges two lists by appending all of the second to the first.
 */
package unnamed;

import io.reactivex.functions.BiFunction;
import kotlin.collections.CollectionsKt;

import java.util.List;

public final class ListMergeFunction implements BiFunction {

    /**
     * The function keeps no state, so one shared instance serves every caller.
     */
    public static final ListMergeFunction INSTANCE = new ListMergeFunction();

    private ListMergeFunction() {
    }

    @Override
    public final Object apply(Object first, Object second) throws Exception {
        // The first list is changed in place and returned, so it must be mutable. Example: [1, 2]
        // and [3] yield that same first list, now [1, 2, 3].
        List list = (List) first;
        CollectionsKt.addAll(list, (List) second);
        return list;
    }
}
