/*
 * Wraps a java.lang.reflect.Type as a node whose identity is that Type. equals, hashCode and
 * toString all go through getType(), so two wrappers of equal types are equal even when their
 * subclasses differ. Companion.of picks the subclass for a given Type.
 */
package unnamed;

import kotlin.jvm.internal.DefaultConstructorMarker;

import kotlin.jvm.internal.Intrinsics;

import java.lang.reflect.GenericArrayType;
import java.lang.reflect.Type;
import java.lang.reflect.WildcardType;
import kotlin.reflect.jvm.internal.impl.descriptors.runtime.structure.ReflectJavaPrimitiveType;
import kotlin.reflect.jvm.internal.impl.descriptors.runtime.structure.ReflectJavaArrayType;
import kotlin.reflect.jvm.internal.impl.descriptors.runtime.structure.ReflectJavaWildcardType;
import kotlin.reflect.jvm.internal.impl.descriptors.runtime.structure.ReflectJavaClassifierType;
import kotlin.reflect.jvm.internal.impl.load.java.structure.JavaAnnotation;
import kotlin.reflect.jvm.internal.impl.name.FqName;

public abstract class JavaType2 implements BaseNode {

    public static final Companion Companion = new Companion(null);

    public abstract Type getType();

    @Override
    public boolean equals(Object obj) {
        return obj instanceof JavaType2 && Intrinsics.areEqual(getType(), ((JavaType2) obj).getType());
    }

    @Override
    public JavaAnnotation g(FqName fqName) {
        // Delegates to BaseNode.a.a with this node and the name.
        return BaseNode.a.a(this, fqName);
    }

    @Override
    public int hashCode() {
        return getType().hashCode();
    }

    @Override
    public String toString() {
        // Example: a wrapper of int.class prints its subclass name, a colon and "int".
        return getClass().getName() + ": " + getType();
    }

    public static final class Companion {

        public Companion() {
        }

        /**
         * Primitive classes map to ReflectJavaPrimitiveType, and arrays (generic or class) map to
         * ReflectJavaArrayType. Wildcards map to ReflectJavaWildcardType, and every other type maps
         * to ReflectJavaClassifierType.
         */
        public final JavaType2 of(Type type) {
            // Throws when type is null.
            Intrinsics.checkNotNullParameter(type, "type");
            // The tests run in order: primitive, array, wildcard, then the fallback. Example:
            // int.class gives the primitive type, String[].class the array type, and a
            // parameterized List<String> the classifier type.
            return (!(type instanceof Class) || !((Class) type).isPrimitive()) ? ((type instanceof GenericArrayType) || ((type instanceof Class) && ((Class) type).isArray())) ? new ReflectJavaArrayType(type) : type instanceof WildcardType ? new ReflectJavaWildcardType((WildcardType) type) : new ReflectJavaClassifierType(type) : new ReflectJavaPrimitiveType((Class) type);
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
