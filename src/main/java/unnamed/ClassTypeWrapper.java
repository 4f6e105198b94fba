/*
 * Wraps a Kotlin class descriptor so it can be used as a value holder whose type is the class's
 * default type; equality, hashing and the type all come from that one descriptor.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import kotlin.reflect.jvm.internal.impl.descriptors.ClassDescriptor;
import kotlin.reflect.jvm.internal.impl.types.SimpleType;

public class ClassTypeWrapper implements ValueHolder, ClassDescriptorHolder {
    public final ClassDescriptor classDescriptor;

    /**
     * The second argument is not kept, so two wrappers built over the same descriptor are equal
     * whatever was passed here.
     */
    public ClassTypeWrapper(ClassDescriptor classDescriptor, ClassTypeWrapper original) {
        Intrinsics.checkNotNullParameter(classDescriptor, "classDescriptor");
        this.classDescriptor = classDescriptor;
    }

    @Override // unnamed.ClassDescriptorHolder
    public final ClassDescriptor getClassDescriptor() {
        return this.classDescriptor;
    }

    @Override // unnamed.ValueHolder
    public SimpleType getType() {
        SimpleType simpleType = this.classDescriptor.p();
        Intrinsics.checkNotNullExpressionValue(simpleType, "classDescriptor.defaultType");
        return simpleType;
    }

    public boolean equals(Object obj) {
        // Any argument that is not a ClassTypeWrapper, null included, is compared as null against
        // the non-null descriptor, so the result is false.
        return Intrinsics.areEqual(this.classDescriptor, ((ClassTypeWrapper) (!(obj instanceof ClassTypeWrapper) ? null : obj)) != null ? ((ClassTypeWrapper) obj).classDescriptor : null);
    }

    public int hashCode() {
        return this.classDescriptor.hashCode();
    }

    public String toString() {
        return "Class{" + getType() + '}';
    }
}
