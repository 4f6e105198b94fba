/*
 * Wraps a reflected annotation as a Kotlin reflection SourceElement so it can be passed where a
 * source element is expected. The constructor rejects a null annotation before storing it, and b
 * reports the fixed no-source-file marker instead of a real file.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import java.lang.annotation.Annotation;
import kotlin.reflect.jvm.internal.impl.descriptors.SourceElement;
import kotlin.reflect.jvm.internal.impl.descriptors.SourceFile;

public final class AnnotationWrapper implements SourceElement {
    public final Annotation annotation;

    public AnnotationWrapper(Annotation annotation) {
        Intrinsics.checkNotNullParameter(annotation, "annotation");
        this.annotation = annotation;
    }

    /**
     * Always returns SourceFile.NO_SOURCE_FILE, checked as non-null.
     */
    @Override
    public SourceFile b() {
        SourceFile source = SourceFile.NO_SOURCE_FILE;
        Intrinsics.checkNotNullExpressionValue(source, "NO_SOURCE_FILE");
        return source;
    }

    public final Annotation getAnnotation() {
        return this.annotation;
    }
}
