/*
 * Member scope for a FunctionClassDescriptor whose function list comes from i(). It casts l() to
 * FunctionClassDescriptor and switches on its P0() value. For Function it gives one invoke
 * descriptor from FunctionInvokeDescriptor.Factory with the suspend flag false, for
 * SuspendFunction one with the flag true, and for any other value an empty list.
 */
package unnamed;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

import kotlin.reflect.jvm.internal.impl.builtins.functions.FunctionClassDescriptor;
import kotlin.reflect.jvm.internal.impl.builtins.functions.FunctionClassKind;
import kotlin.reflect.jvm.internal.impl.builtins.functions.FunctionInvokeDescriptor;
import kotlin.reflect.jvm.internal.impl.descriptors.FunctionDescriptor;
import kotlin.reflect.jvm.internal.impl.resolve.scopes.GivenFunctionsMemberScope;
import kotlin.reflect.jvm.internal.impl.storage.StorageManager;

public final class FunctionClassMemberScope extends GivenFunctionsMemberScope {
    public FunctionClassMemberScope(StorageManager storageManager, FunctionClassDescriptor containingClass) {
        super(storageManager, containingClass);
        // The null checks run after super(), so the superclass constructor has already received
        // both arguments.
        Intrinsics.checkNotNullParameter(storageManager, "storageManager");
        Intrinsics.checkNotNullParameter(containingClass, "containingClass");
    }

    @Override
    public List<FunctionDescriptor> i() {
        List functions;
        switch(((FunctionClassDescriptor)this.l()).P0()) {
            case Function:
                functions = CollectionsKt.listOf(FunctionInvokeDescriptor.Factory.create((FunctionClassDescriptor)this.l(), false));
                break;
            case SuspendFunction:
                functions = CollectionsKt.listOf(FunctionInvokeDescriptor.Factory.create((FunctionClassDescriptor)this.l(), true));
                break;
            default:
                // Any other kind yields no functions.
                functions = CollectionsKt.emptyList();
                break;
        }

        return functions;
    }
}
