/*
 * Resolves a Kotlin property's declared return type against a Gson TypeToken, so type variables in
 * that type are replaced by the token's concrete type arguments, and wraps the result in a new
 * TypeToken.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KProperty;
import kotlin.reflect.jvm.ReflectJvmMapping;

import com.google.gson.internal.$Gson$Types;
import com.google.gson.reflect.TypeToken;

public final class GsonTypesKt {
    public static final TypeToken<?> resolveReturnType(TypeToken<?> typeToken, KProperty<?> property) {
        Intrinsics.checkNotNullParameter(typeToken, "<this>");
        Intrinsics.checkNotNullParameter(property, "property");
        // For example, with a token for Box<String> and a property of Box typed T, the resolved
        // token is for String.
        TypeToken<?> resolved = TypeToken.get($Gson$Types.resolve(typeToken.getType(), typeToken.getRawType(), ReflectJvmMapping.getJavaType(property.getReturnType())));
        Intrinsics.checkNotNullExpressionValue(resolved, "get(`$Gson$Types`.resolv\u2026rty.returnType.javaType))");
        return resolved;
    }
}
