package unnamed;

import java.util.Collection;
import java.util.List;

/**
 * Lookups are keyed by a bdb fqName. filterNodes also narrows the results by a predicate on edb.
 */
public interface GraphNodeSource {
    List<z2b> listLinks(bdb fqName);

    Collection<bdb> filterNodes(bdb fqName, zwa<? super edb, Boolean> filter);
}
