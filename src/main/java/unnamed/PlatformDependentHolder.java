package unnamed;

public final class PlatformDependentHolder {

    /**
     * One shared instance; the getter returns this same object on every call.
     */
    public static final QualifiedName platformDependent = new QualifiedName("kotlin.internal.PlatformDependent");

    public static final QualifiedName getPlatformDependent() {
        return platformDependent;
    }

}
