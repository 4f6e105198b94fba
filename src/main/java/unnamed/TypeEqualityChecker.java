package unnamed;

/**
 * Stateless singleton; every type query goes through the gmb context passed in.
 */
public final class TypeEqualityChecker {

    public static final TypeEqualityChecker INSTANCE = new TypeEqualityChecker();

    public final boolean areClassTypesEqual(gmb context, bmb firstType, bmb secondType) {
        // Cheap checks run first; if i differs, the loop below could not pair every argument.
        if (context.i(firstType) != context.i(secondType) || context.x(firstType) != context.x(secondType) || (context.u0(firstType) == null) != (context.u0(secondType) == null)) {
            return false;
        }
        if (!context.y0(context.d(firstType), context.d(secondType))) {
            return false;
        }
        // A true result here skips comparing arguments one by one.
        if (context.I(firstType, secondType)) {
            return true;
        }
        // Taken from the first type only, which is enough because both counts were found equal
        // above.
        int argumentCount = context.i(firstType);
        for (int i = 0; i < argumentCount; i++) {
            dmb firstArgument = context.C(firstType, i);
            dmb secondArgument = context.C(secondType, i);
            // Both arguments must agree on t; only when t is false are they compared further, by
            // recursion.
            if (context.t(firstArgument) != context.t(secondArgument)) {
                return false;
            }
            if (!context.t(firstArgument)) {
                if (context.p0(firstArgument) != context.p0(secondArgument)) {
                    return false;
                }
                amb firstArgumentType = context.w0(firstArgument);
                amb secondArgumentType = context.w0(secondArgument);
                if (!isSameTypeInternal(context, firstArgumentType, secondArgumentType)) {
                    return false;
                }
            }
        }
        return true;
    }

    public final boolean isSameType(gmb context, amb a, amb b) {
        return isSameTypeInternal(context, a, b);
    }

    public final boolean isSameTypeInternal(gmb context, amb a, amb b) {
        // Same reference is equal without asking the context.
        if (a == b) {
            return true;
        }
        bmb typeConstructor = context.c(a);
        bmb typeConstructor2 = context.c(b);
        if (typeConstructor != null && typeConstructor2 != null) {
            return areClassTypesEqual(context, typeConstructor, typeConstructor2);
        }
        ylb firstFlexible = context.e0(a);
        ylb secondFlexible = context.e0(b);
        // If either side yields null from both c and e0, the types are treated as unequal.
        if (firstFlexible == null || secondFlexible == null) {
            return false;
        }
        // Flexible types are equal when both of their bounds are equal
        return areClassTypesEqual(context, context.b(firstFlexible), context.b(secondFlexible)) && areClassTypesEqual(context, context.f(firstFlexible), context.f(secondFlexible));
    }
}
