/*
 * Two predicates on KotlinType. isBoundedType holds when J0 gives an ljb, or an ojb whose N0 is an
 * ljb; isDenotable delegates to rkb.m.
 */
package unnamed;

import kotlin.reflect.jvm.internal.impl.types.KotlinType;

public final class TypeUtilsKt2 {
    public static final boolean isBoundedType(KotlinType kotlinType) {
        vkb constructor = kotlinType.J0();
        if (constructor instanceof ljb) {
            return true;
        }
        // Only one ojb level is unwrapped before testing for ljb.
        return (constructor instanceof ojb) && ((ojb) constructor).N0() instanceof ljb;
    }

    public static final boolean isDenotable(KotlinType kotlinType) {
        return rkb.m(kotlinType);
    }
}
