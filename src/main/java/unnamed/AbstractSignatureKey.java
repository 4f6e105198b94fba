/*
 * Gives function descriptors value-style equality based on their underlying declaration, for use
 * as hash keys. hashCode hashes the fully qualified name of the declaration returned by
 * getFunction and caches it in hashCache. When canCompare rejects that declaration, it falls back
 * to identity hashing. equals uses the hash as a cheap early rejection, then checks parameter
 * counts and leaves the final decision to the subclass's matchesDescriptor. isSameDescriptorChain
 * is a helper subclasses can use to compare two declarations by name along their containing
 * chains.
 */
package unnamed;

import kotlin.reflect.jvm.internal.impl.types.TypeUtils;

import kotlin.reflect.jvm.internal.impl.resolve.DescriptorUtils;

import kotlin.jvm.internal.Intrinsics;

import kotlin.reflect.jvm.internal.impl.descriptors.DeclarationDescriptor;
import kotlin.reflect.jvm.internal.impl.descriptors.FunctionDescriptor;
import kotlin.reflect.jvm.internal.impl.descriptors.ModuleDescriptor;

public abstract class AbstractSignatureKey implements FunctionDescriptor {
    /**
     * Zero means not yet computed, so a computed hash that happens to be zero is recomputed on
     * every call.
     */
    public int hashCache;

    public AbstractSignatureKey() {
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof FunctionDescriptor)) {
            return false;
        }
        // Cheap rejection first: differing hashes end the check before parameters or declarations
        // are examined.
        if (other.hashCode() != this.hashCode()) {
            return false;
        }
        FunctionDescriptor otherDescriptor = (FunctionDescriptor) other;
        if (otherDescriptor.getParameters().size() != this.getParameters().size()) {
            return false;
        }
        DeclarationDescriptor thisFunction = this.getFunction();
        DeclarationDescriptor otherFunction = otherDescriptor.getFunction();
        if (otherFunction == null) {
            return false;
        }
        // Error or local declarations never compare equal here, which matches hashCode's identity
        // fallback for them, so such keys only equal themselves.
        if (this.canCompare(thisFunction) && this.canCompare(otherFunction)) {
            return this.matchesDescriptor(otherFunction);
        }
        return false;
    }

    public final boolean isSameDescriptorChain(DeclarationDescriptor first, DeclarationDescriptor second) {
        Intrinsics.checkNotNullParameter(first, "first");
        Intrinsics.checkNotNullParameter(second, "second");
        if (!Intrinsics.areEqual(first.getName(), second.getName())) {
            return false;
        }
        BaseDescriptor firstAncestor = first.getBaseDescriptor();
        BaseDescriptor secondAncestor = second.getBaseDescriptor();
        // Walks both containing chains in step. A module or class scope on either side decides the
        // result, and if either chain runs out first the loop ends and the chains count as equal.
        for (; firstAncestor != null && secondAncestor != null;
                firstAncestor = firstAncestor.getBaseDescriptor(), secondAncestor = secondAncestor.getBaseDescriptor()) {
            if (firstAncestor instanceof ModuleDescriptor) {
                return secondAncestor instanceof ModuleDescriptor;
            }

            if (secondAncestor instanceof ModuleDescriptor) {
                return false;
            }

            if (firstAncestor instanceof ClassScopeDescriptor) {
                return secondAncestor instanceof ClassScopeDescriptor
                        && Intrinsics.areEqual(((ClassScopeDescriptor) firstAncestor).getFqName(),
                        ((ClassScopeDescriptor) secondAncestor).getFqName());
            }

            if (secondAncestor instanceof ClassScopeDescriptor) {
                return false;
            }

            if (!Intrinsics.areEqual(firstAncestor.getName(), secondAncestor.getName())) {
                return false;
            }
        }

        return true;
    }

    public final boolean canCompare(DeclarationDescriptor descriptor) {
        return !DescriptorUtils.isError(descriptor) && !TypeUtils.isLocal(descriptor);
    }

    @Override
    public int hashCode() {
        int cached = this.hashCache;
        if (cached != 0) {
            return cached;
        }
        DeclarationDescriptor thisFunction = this.getFunction();
        int computed = this.canCompare(thisFunction) ? TypeUtils.getFqName(thisFunction).hashCode() : System.identityHashCode(this);
        this.hashCache = computed;
        return computed;
    }

    @Override
    public abstract DeclarationDescriptor getFunction();

    public abstract boolean matchesDescriptor(DeclarationDescriptor descriptor);
}
