/*
 * Keeps one Kotlin FqName for kotlin.internal.PlatformDependent, built once at class load and
 * returned by the getter.
 */
package unnamed;

import kotlin.reflect.jvm.internal.impl.name.FqName;

public final class PlatformDependentHolder {

    public static final FqName platformDependent = new FqName("kotlin.internal.PlatformDependent");

    public static final FqName getPlatformDependent() {
        return platformDependent;
    }

}
