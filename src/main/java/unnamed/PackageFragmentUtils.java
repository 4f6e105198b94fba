/*
 * Helpers that gather the package fragments for a fully qualified name from a provider. They use
 * the optimized provider's direct methods when the provider supports them, and otherwise fall back
 * to the general getPackageFragments call. getFragments builds a new list through addFragments,
 * and isPackageEmpty uses that list only when the provider has no optimized emptiness check.
 */
package unnamed;

import kotlin.reflect.jvm.internal.impl.descriptors.PackageFragmentDescriptor;

import kotlin.reflect.jvm.internal.impl.descriptors.PackageFragmentProvider;

import kotlin.reflect.jvm.internal.impl.descriptors.PackageFragmentProviderOptimized;

import kotlin.reflect.jvm.internal.impl.name.FqName;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public final class PackageFragmentUtils {
    public static final void addFragments(PackageFragmentProvider packageFragmentProvider, FqName fqName, Collection<PackageFragmentDescriptor> collection) {
        Intrinsics.checkNotNullParameter(packageFragmentProvider, "<this>");
        Intrinsics.checkNotNullParameter(fqName, "fqName");
        Intrinsics.checkNotNullParameter(collection, "packageFragments");
        // Optimized providers add straight into the caller's collection; other providers return a
        // collection that is then copied in with addAll.
        if (packageFragmentProvider instanceof PackageFragmentProviderOptimized) {
            ((PackageFragmentProviderOptimized) packageFragmentProvider).collectPackageFragments(fqName, collection);
        } else {
            collection.addAll(packageFragmentProvider.getPackageFragments(fqName));
        }
    }

    public static final boolean isPackageEmpty(PackageFragmentProvider packageFragmentProvider, FqName fqName) {
        Intrinsics.checkNotNullParameter(packageFragmentProvider, "<this>");
        Intrinsics.checkNotNullParameter(fqName, "fqName");
        if (!(packageFragmentProvider instanceof PackageFragmentProviderOptimized)) {
            // The fallback builds the full fragment list just to test whether it is empty.
            return getFragments(packageFragmentProvider, fqName).isEmpty();
        }
        return ((PackageFragmentProviderOptimized) packageFragmentProvider).isEmpty(fqName);
    }

    public static final List<PackageFragmentDescriptor> getFragments(PackageFragmentProvider packageFragmentProvider, FqName fqName) {
        Intrinsics.checkNotNullParameter(packageFragmentProvider, "<this>");
        Intrinsics.checkNotNullParameter(fqName, "fqName");
        // Each call builds a new list, so the caller may change the result.
        ArrayList<PackageFragmentDescriptor> arrayList = new ArrayList<>();
        addFragments(packageFragmentProvider, fqName, arrayList);
        return arrayList;
    }
}
