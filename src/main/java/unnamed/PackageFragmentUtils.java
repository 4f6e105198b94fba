package unnamed;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public final class PackageFragmentUtils {
    public static final void addFragments(FragmentProvider packageFragmentProvider, QualifiedName fqName, Collection<PackageFragment> collection) {
        Intrinsics.checkNotNullParameter(packageFragmentProvider, "<this>");
        Intrinsics.checkNotNullParameter(fqName, "fqName");
        Intrinsics.checkNotNullParameter(collection, "packageFragments");
        // Lazy providers add straight into the caller's collection; others return a list that is
        // appended. Either way existing entries stay and duplicates are not removed.
        if (packageFragmentProvider instanceof LazyPackageFragmentProvider) {
            ((LazyPackageFragmentProvider) packageFragmentProvider).collectPackageFragments(fqName, collection);
        } else {
            collection.addAll(packageFragmentProvider.getPackageFragments(fqName));
        }
    }

    public static final boolean isPackageEmpty(FragmentProvider packageFragmentProvider, QualifiedName fqName) {
        Intrinsics.checkNotNullParameter(packageFragmentProvider, "<this>");
        Intrinsics.checkNotNullParameter(fqName, "fqName");
        // Non-lazy providers have no emptiness query, so all fragments are collected only to test
        // for none.
        if (!(packageFragmentProvider instanceof LazyPackageFragmentProvider)) {
            return getFragments(packageFragmentProvider, fqName).isEmpty();
        }
        return ((LazyPackageFragmentProvider) packageFragmentProvider).isEmpty(fqName);
    }

    /**
     * Returns a new mutable list, empty when the package has no fragments.
     */
    public static final List<PackageFragment> getFragments(FragmentProvider packageFragmentProvider, QualifiedName fqName) {
        Intrinsics.checkNotNullParameter(packageFragmentProvider, "<this>");
        Intrinsics.checkNotNullParameter(fqName, "fqName");
        ArrayList<PackageFragment> arrayList = new ArrayList<>();
        addFragments(packageFragmentProvider, fqName, arrayList);
        return arrayList;
    }
}
