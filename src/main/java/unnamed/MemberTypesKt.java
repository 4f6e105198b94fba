package unnamed;

import java.util.Collection;

public final class MemberTypesKt {
    /**
     * Returns four types taken from the module's m(), always in this order.
     */
    public static final Collection<KotlinType> collectTypes(ModuleDescriptor collectTypes) {
        Intrinsics.e(collectTypes, "<this>");
        return CollectionsKt.m(new SimpleType[]{collectTypes.m().D(), collectTypes.m().F(), collectTypes.m().t(), collectTypes.m().T()});
    }
}
