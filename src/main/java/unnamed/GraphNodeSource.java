package unnamed;

import kotlin.jvm.functions.Function1;

import java.util.Collection;
import java.util.List;

/**
 * Lookups are keyed by a bdb fqName. filterNodes also narrows the results by a predicate on edb.
 */
public interface GraphNodeSource {
    List<z2b> listLinks(bdb fqName);

    Collection<bdb> filterNodes(bdb fqName, Function1<? super edb, Boolean> filter);
}
