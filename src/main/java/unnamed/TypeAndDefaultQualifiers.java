/*
 * Immutable value that ties a KotlinType to nullable default qualifiers, the type parameter the
 * type fills as an argument, and whether it came from a star projection. equals, hashCode and
 * toString cover all four fields in the same order, so instances with equal fields are equal and
 * hash alike. The constructor rejects a null type, while the qualifiers and the type parameter may
 * be null.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import androidx.annotation.Nullable;
import kotlin.reflect.jvm.internal.impl.types.KotlinType;
import kotlin.reflect.jvm.internal.impl.descriptors.TypeParameterDescriptor;

public final class TypeAndDefaultQualifiers {
    public final KotlinType type;
    @Nullable
    public final DefaultQualifiers defaultQualifiers;
    @Nullable
    public final TypeParameterDescriptor typeParameterForArgument;
    public final boolean isFromStarProjection;

    public TypeAndDefaultQualifiers(KotlinType kotlinType, @Nullable DefaultQualifiers defaultQualifiers, @Nullable TypeParameterDescriptor typeParameterDescriptor, boolean isFromStarProjection) {
        // Throws, naming the parameter type, when kotlinType is null; the other object arguments
        // are not checked.
        Intrinsics.checkNotNullParameter(kotlinType, "type");
        this.type = kotlinType;
        this.defaultQualifiers = defaultQualifiers;
        this.typeParameterForArgument = typeParameterDescriptor;
        this.isFromStarProjection = isFromStarProjection;
    }

    /**
     * Returns the same field as getType.
     */
    public final KotlinType getPrimaryType() {
        return this.type;
    }

    public final KotlinType getType() {
        return this.type;
    }

    @Nullable
    public final DefaultQualifiers getDefaultQualifiers() {
        return this.defaultQualifiers;
    }

    @Nullable
    public final TypeParameterDescriptor getTypeParameterForArgument() {
        return this.typeParameterForArgument;
    }

    public final boolean isFromStarProjectionValue() {
        return this.isFromStarProjection;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TypeAndDefaultQualifiers)) {
            return false;
        }
        TypeAndDefaultQualifiers typeAndDefaultQualifiers = (TypeAndDefaultQualifiers) obj;
        // Intrinsics.areEqual treats two nulls as equal, so instances whose nullable fields are
        // both null can still be equal.
        if (!Intrinsics.areEqual(this.type, typeAndDefaultQualifiers.type)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.defaultQualifiers, typeAndDefaultQualifiers.defaultQualifiers)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.typeParameterForArgument, typeAndDefaultQualifiers.typeParameterForArgument)) {
            return false;
        }
        return this.isFromStarProjection == typeAndDefaultQualifiers.isFromStarProjection;
    }

    public int hashCode() {
        // Computes ((type*31 + qualifiers)*31 + parameter)*31 + flag, using 0 for a null field and
        // 1 for true. For example, hashes 2, null, null and true give ((2*31+0)*31+0)*31+1 =
        // 59583.
        int hashCode = this.type.hashCode() * 31;
        DefaultQualifiers defaultQualifiers2 = this.defaultQualifiers;
        int i = 0;
        int hashCode2 = (hashCode + (defaultQualifiers2 == null ? 0 : defaultQualifiers2.hashCode())) * 31;
        TypeParameterDescriptor typeParameterDescriptor = this.typeParameterForArgument;
        if (typeParameterDescriptor != null) {
            i = typeParameterDescriptor.hashCode();
        }
        int i2 = (hashCode2 + i) * 31;
        boolean z = this.isFromStarProjection;
        return i2 + (z ? 1 : 0);
    }

    public String toString() {
        return "TypeAndDefaultQualifiers(type=" + this.type + ", defaultQualifiers=" + this.defaultQualifiers + ", typeParameterForArgument=" + this.typeParameterForArgument + ", isFromStarProjection=" + this.isFromStarProjection + ')';
    }
}
