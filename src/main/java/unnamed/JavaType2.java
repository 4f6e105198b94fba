package unnamed;

import kotlin.jvm.internal.DefaultConstructorMarker;

import kotlin.jvm.internal.Intrinsics;

import java.lang.reflect.GenericArrayType;
import java.lang.reflect.Type;
import java.lang.reflect.WildcardType;

/**
 * Wraps a reflection Type. Equality, hash and text all derive from that Type alone.
 */
public abstract class JavaType2 implements BaseNode {

    public static final Companion Companion = new Companion(null);

    public abstract Type getType();

    @Override
    public boolean equals(Object obj) {
        // Wrappers of different subclasses are equal when their Types are equal.
        return obj instanceof JavaType2 && Intrinsics.areEqual(getType(), ((JavaType2) obj).getType());
    }

    @Override
    public o9b g(bdb fqName) {
        return BaseNode.a.a(this, fqName);
    }

    @Override
    public int hashCode() {
        return getType().hashCode();
    }

    @Override
    public String toString() {
        return getClass().getName() + ": " + getType();
    }

    public static final class Companion {

        public Companion() {
        }

        /**
         * Primitive classes map to f7b, and arrays (generic or class) map to t6b. Wildcards map to
         * k7b, and every other type maps to v6b.
         */
        public final JavaType2 of(Type type) {
            Intrinsics.checkNotNullParameter(type, "type");
            return (!(type instanceof Class) || !((Class) type).isPrimitive()) ? ((type instanceof GenericArrayType) || ((type instanceof Class) && ((Class) type).isArray())) ? new t6b(type) : type instanceof WildcardType ? new k7b((WildcardType) type) : new v6b(type) : new f7b((Class) type);
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
