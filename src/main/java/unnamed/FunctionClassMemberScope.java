package unnamed;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

import kotlin.reflect.jvm.internal.impl.builtins.functions.FunctionClassKind;
import kotlin.reflect.jvm.internal.impl.resolve.scopes.GivenFunctionsMemberScope;

public final class FunctionClassMemberScope extends GivenFunctionsMemberScope {
    public FunctionClassMemberScope(qib storageManager, m1b containingClass) {
        super(storageManager, containingClass);
        Intrinsics.checkNotNullParameter(storageManager, "storageManager");
        Intrinsics.checkNotNullParameter(containingClass, "containingClass");
    }

    /**
     * Only Function and SuspendFunction kinds get a member here. The call differs only in its
     * flag, which is true for suspend. Every other kind yields an empty list.
     */
    @Override
    public List<q2b> i() {
        List functions;
        switch(((m1b)this.l()).P0()) {
            case Function:
                functions = CollectionsKt.listOf(o1b.D.a((m1b)this.l(), false));
                break;
            case SuspendFunction:
                functions = CollectionsKt.listOf(o1b.D.a((m1b)this.l(), true));
                break;
            default:
                functions = gua.j();
                break;
        }

        return functions;
    }
}
