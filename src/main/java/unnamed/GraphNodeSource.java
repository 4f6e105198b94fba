package unnamed;

import kotlin.jvm.functions.Function1;

import java.util.Collection;
import java.util.List;
import kotlin.reflect.jvm.internal.impl.descriptors.PackageFragmentDescriptor;
import kotlin.reflect.jvm.internal.impl.name.FqName;
import kotlin.reflect.jvm.internal.impl.name.Name;

/**
 * Lookups are keyed by an FqName. filterNodes also narrows the results by a predicate on Name.
 */
public interface GraphNodeSource {
    List<PackageFragmentDescriptor> listLinks(FqName fqName);

    Collection<FqName> filterNodes(FqName fqName, Function1<? super Name, Boolean> filter);
}
