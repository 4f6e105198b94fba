package unnamed;

import kotlin.reflect.jvm.internal.impl.types.model.TypeSystemContext;
import kotlin.reflect.jvm.internal.impl.types.model.SimpleTypeMarker;
import kotlin.reflect.jvm.internal.impl.types.model.TypeArgumentMarker;
import kotlin.reflect.jvm.internal.impl.types.model.KotlinTypeMarker;
import kotlin.reflect.jvm.internal.impl.types.model.FlexibleTypeMarker;

/**
 * Stateless singleton; every type query goes through the TypeSystemContext passed in.
 */
public final class TypeEqualityChecker {

    public static final TypeEqualityChecker INSTANCE = new TypeEqualityChecker();

    public final boolean areClassTypesEqual(TypeSystemContext context, SimpleTypeMarker firstType, SimpleTypeMarker secondType) {
        // Cheap rejections come first: both types must give the same i and x, and u0 must be null
        // for both or for neither.
        if (context.i(firstType) != context.i(secondType) || context.x(firstType) != context.x(secondType) || (context.u0(firstType) == null) != (context.u0(secondType) == null)) {
            return false;
        }
        // The d results of the two types must satisfy y0, or the types differ regardless of their
        // arguments.
        if (!context.y0(context.d(firstType), context.d(secondType))) {
            return false;
        }
        if (context.I(firstType, secondType)) {
            return true;
        }
        // i serves as the argument count; because both types gave the same i above, both are
        // indexed from 0 to i − 1, so 2 arguments means C at 0 and 1.
        int argumentCount = context.i(firstType);
        for (int i = 0; i < argumentCount; i++) {
            TypeArgumentMarker firstArgument = context.C(firstType, i);
            TypeArgumentMarker secondArgument = context.C(secondType, i);
            // Both arguments must agree on t; when t is true for both, that pair is accepted
            // without further checks.
            if (context.t(firstArgument) != context.t(secondArgument)) {
                return false;
            }
            if (!context.t(firstArgument)) {
                // The p0 values must match before the w0 results of the two arguments are compared
                // recursively.
                if (context.p0(firstArgument) != context.p0(secondArgument)) {
                    return false;
                }
                KotlinTypeMarker firstArgumentType = context.w0(firstArgument);
                KotlinTypeMarker secondArgumentType = context.w0(secondArgument);
                if (!isSameTypeInternal(context, firstArgumentType, secondArgumentType)) {
                    return false;
                }
            }
        }
        return true;
    }

    public final boolean isSameType(TypeSystemContext context, KotlinTypeMarker a, KotlinTypeMarker b) {
        return isSameTypeInternal(context, a, b);
    }

    public final boolean isSameTypeInternal(TypeSystemContext context, KotlinTypeMarker a, KotlinTypeMarker b) {
        // Reference equality is the fast path and also ends the recursion when the same type
        // object appears on both sides.
        if (a == b) {
            return true;
        }
        SimpleTypeMarker typeConstructor = context.c(a);
        SimpleTypeMarker typeConstructor2 = context.c(b);
        // If only one side gives a non-null c result, the method falls through to the flexible
        // check, which then fails unless both e0 results are non-null.
        if (typeConstructor != null && typeConstructor2 != null) {
            return areClassTypesEqual(context, typeConstructor, typeConstructor2);
        }
        FlexibleTypeMarker firstFlexible = context.e0(a);
        FlexibleTypeMarker secondFlexible = context.e0(b);
        if (firstFlexible == null || secondFlexible == null) {
            return false;
        }
        // Flexible types are equal when both of their bounds are equal
        return areClassTypesEqual(context, context.b(firstFlexible), context.b(secondFlexible)) && areClassTypesEqual(context, context.f(firstFlexible), context.f(secondFlexible));
    }
}
