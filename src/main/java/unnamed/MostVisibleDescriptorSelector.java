/*
 * Picks one descriptor from a collection by comparing visibilities with
 * DescriptorVisibilities.compare. A candidate replaces the current pick only when compare(current,
 * candidate) is negative. A null result, meaning the two can't be compared, keeps the current
 * pick.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import java.util.Collection;

import kotlin.reflect.jvm.internal.impl.descriptors.CallableMemberDescriptor;
import kotlin.reflect.jvm.internal.impl.descriptors.DescriptorVisibilities;

public final class MostVisibleDescriptorSelector {
    public static final CallableMemberDescriptor selectMostVisible(Collection<? extends CallableMemberDescriptor> descriptors) {
        Integer comparison;
        // A null collection fails here, before any iteration.
        Intrinsics.checkNotNullParameter(descriptors, "descriptors");
        boolean notEmpty = !descriptors.isEmpty();
        // With BuildFlags.ASSERTIONS_ENABLED, an empty collection throws AssertionError. Without
        // it, the loop leaves null and checkNotNull fails instead.
        if (!BuildFlags.ASSERTIONS_ENABLED || notEmpty) {
            CallableMemberDescriptor mostVisible = null;
            for (CallableMemberDescriptor candidate : descriptors) {
                // Replaced only when DescriptorVisibilities.compare(current, candidate) returns a negative
                // value. A null or non-negative result keeps the current one, so among equals the
                // first wins.
                if (mostVisible == null || ((comparison = DescriptorVisibilities.compare(mostVisible.getVisibility(), candidate.getVisibility())) != null && comparison.intValue() < 0)) {
                    mostVisible = candidate;
                }
            }
            Intrinsics.checkNotNull(mostVisible);
            return mostVisible;
        }
        throw new AssertionError("Assertion failed");
    }
}
