/*
 * Returns a collection of four SimpleType values, each read from the object that the module's m()
 * returns; a null module is rejected first.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import kotlin.reflect.jvm.internal.impl.descriptors.ModuleDescriptor;
import kotlin.reflect.jvm.internal.impl.types.SimpleType;
import kotlin.reflect.jvm.internal.impl.types.KotlinType;

import java.util.Collection;

public final class MemberTypesKt {
    public static final Collection<KotlinType> collectTypes(ModuleDescriptor collectTypes) {
        Intrinsics.checkNotNullParameter(collectTypes, "<this>");
        return CollectionsKt.m(new SimpleType[]{collectTypes.m().D(), collectTypes.m().F(), collectTypes.m().t(), collectTypes.m().T()});
    }
}
