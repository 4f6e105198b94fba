package unnamed;

import kotlin.jvm.internal.Intrinsics;

import java.lang.annotation.Annotation;

public final class AnnotationWrapper implements m3b {
    public final Annotation annotation;

    public AnnotationWrapper(Annotation annotation) {
        Intrinsics.checkNotNullParameter(annotation, "annotation");
        this.annotation = annotation;
    }

    /**
     * Always returns n3b.a, which is checked as non-null under the name NO_SOURCE_FILE.
     */
    @Override
    public n3b b() {
        n3b source = n3b.a;
        Intrinsics.checkNotNullExpressionValue(source, "NO_SOURCE_FILE");
        return source;
    }

    public final Annotation getAnnotation() {
        return this.annotation;
    }
}
