/*
 * Helpers over Kotlin type models for abbreviated types, definitely-not-null types and
 * intersections. getNotNullType and getNotNullSimpleType try three steps in order: wrap the type
 * as definitely not null, rebuild an intersection with its nullable members made not null, and
 * finally mark the type itself non-nullable. makeIntersectionNotNull calls back into
 * getNotNullType for each nullable member, so nested intersections are handled recursively.
 */
package unnamed;

import java.util.ArrayList;

import kotlin.reflect.jvm.internal.impl.types.IntersectionTypeConstructor;

public final class SpecialTypeUtils {
    /**
     * Returns null when the unwrapped type is not an AbbreviatedTypeModel.
     */
    public static final AbbreviatedTypeModel asAbbreviatedType(KotlinTypeModel kotlinType) {
        ParameterChecks.checkNotNull(kotlinType, "<this>");
        UnwrappedTypeModel unwrapped = kotlinType.unwrap();
        if (unwrapped instanceof AbbreviatedTypeModel) {
            return (AbbreviatedTypeModel) unwrapped;
        }
        return null;
    }

    /**
     * Null for non-abbreviated types; otherwise the expanded type behind the abbreviation.
     */
    public static final SimpleTypeModel getAbbreviatedExpandedType(KotlinTypeModel kotlinType) {
        ParameterChecks.checkNotNull(kotlinType, "<this>");
        AbbreviatedTypeModel abbreviatedType = asAbbreviatedType(kotlinType);
        return abbreviatedType == null ? null : abbreviatedType.getExpandedType();
    }

    /**
     * True only when the unwrapped type is a DefinitelyNotNullTypeModel.
     */
    public static final boolean isSpecialType(KotlinTypeModel kotlinType) {
        ParameterChecks.checkNotNull(kotlinType, "<this>");
        return kotlinType.unwrap() instanceof DefinitelyNotNullTypeModel;
    }

    /**
     * Returns null when no member was nullable, which tells callers nothing needed changing.
     * Otherwise every nullable member, and the alternative if present and nullable, is replaced by
     * its not-null form.
     */
    public static final IntersectionTypeConstructor makeIntersectionNotNull(IntersectionTypeConstructor intersectionTypeConstructor) {
        Iterable<KotlinTypeModel> supertypes = intersectionTypeConstructor.a();
        ArrayList<KotlinTypeModel> arrayList = new ArrayList<>(CollectionsHelper.collectionSizeOrDefault(supertypes, 10));
        boolean changed = false;
        for (KotlinTypeModel kotlinType : supertypes) {
            if (TypeModelChecks.isNullable(kotlinType)) {
                // Mask 1 forces the flag to false.
                kotlinType = getNotNullTypeOrDefault$default(kotlinType.unwrap(), false, 1, null);
                changed = true;
            }
            arrayList.add(kotlinType);
        }
        IntersectionTypeConstructor intersectionTypeConstructor2 = null;
        if (changed) {
            KotlinTypeModel alternative = intersectionTypeConstructor.h();
            if (alternative == null) {
                alternative = null;
            } else if (TypeModelChecks.isNullable(alternative)) {
                alternative = getNotNullTypeOrDefault$default(alternative.unwrap(), false, 1, null);
            }
            intersectionTypeConstructor2 = new IntersectionTypeConstructor(arrayList).l(alternative);
        }
        return intersectionTypeConstructor2;
    }

    /**
     * Default-argument bridge: when bit 0 of mask is set, flag is replaced by false, so mask 1
     * gives false whatever was passed. marker is ignored.
     */
    public static /* synthetic */ UnwrappedTypeModel getNotNullTypeOrDefault$default(UnwrappedTypeModel type, boolean flag, int mask, Object marker) {
        if ((mask & 1) != 0) {
            flag = false;
        }
        return getNotNullType(type, flag);
    }

    public static final UnwrappedTypeModel getNotNullType(UnwrappedTypeModel type, boolean flag) {
        UnwrappedTypeModel result;
        ParameterChecks.checkNotNull(type, "<this>");
        result = DefinitelyNotNullTypeModel.Companion.makeDefinitelyNotNull(type, flag);
        // Null from the first step means the type could not be wrapped; fall through to the
        // intersection rebuild and then to a plain non-nullable copy.
        if (result == null) {
            result = getIntersectionNotNullType(type);
            if (result == null) {
                result = type.makeNullableAsSpecified(false);
            }
        }
        return result;
    }

    public static /* synthetic */ SimpleTypeModel getNotNullSimpleTypeOrDefault$default(SimpleTypeModel simpleType, boolean flag, int mask, Object marker) {
        if ((mask & 1) != 0) {
            flag = false;
        }
        return getNotNullSimpleType(simpleType, flag);
    }

    public static final SimpleTypeModel getNotNullSimpleType(SimpleTypeModel simpleType, boolean flag) {
        SimpleTypeModel result;
        ParameterChecks.checkNotNull(simpleType, "<this>");
        result = DefinitelyNotNullTypeModel.Companion.makeDefinitelyNotNull(simpleType, flag);
        // Same three-step fallback as getNotNullType, kept within simple types.
        if (result == null) {
            result = getIntersectionNotNullType(simpleType);
            if (result == null) {
                result = simpleType.makeSimpleNullableAsSpecified(false);
            }
        }
        return result;
    }

    /**
     * Null when the constructor is not an IntersectionTypeConstructor or none of its members is
     * nullable.
     */
    public static final SimpleTypeModel getIntersectionNotNullType(KotlinTypeModel kotlinType) {
        TypeConstructorModel constructor = kotlinType.getConstructor();
        IntersectionTypeConstructor intersectionTypeConstructor = constructor instanceof IntersectionTypeConstructor ? (IntersectionTypeConstructor) constructor : null;
        if (intersectionTypeConstructor == null) {
            return null;
        }
        IntersectionTypeConstructor makeIntersectionNotNull = makeIntersectionNotNull(intersectionTypeConstructor);
        if (makeIntersectionNotNull == null) {
            return null;
        }
        return makeIntersectionNotNull.g();
    }

    public static final SimpleTypeModel makeAbbreviatedType(SimpleTypeModel simpleType, SimpleTypeModel abbreviatedType) {
        ParameterChecks.checkNotNull(simpleType, "<this>");
        ParameterChecks.checkNotNull(abbreviatedType, "abbreviatedType");
        // Types that BoundedTypeChecks reports as bounded are returned unchanged, and the
        // abbreviation is dropped.
        if (BoundedTypeChecks.isBoundedType(simpleType)) {
            return simpleType;
        }
        return new AbbreviatedTypeModel(simpleType, abbreviatedType);
    }

    /**
     * Builds a new captured type that copies status, constructor, lower type, annotations and
     * nullability, with only the final argument set to true.
     */
    public static final CapturedTypeModel toDefinitelyNotNull(CapturedTypeModel capturedType) {
        ParameterChecks.checkNotNull(capturedType, "<this>");
        return new CapturedTypeModel(capturedType.getCaptureStatus(), capturedType.getConstructor(), capturedType.getLowerType(), capturedType.getAnnotations(), capturedType.isMarkedNullable(), true);
    }
}
