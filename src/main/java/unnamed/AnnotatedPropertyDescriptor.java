/*
 * Wraps an annotation set as a field descriptor: the constructor hands the annotations to
 * AnnotatedImpl and rejects null arguments with Kotlin's parameter checks.
 */
package unnamed;

import kotlin.reflect.jvm.internal.impl.descriptors.PropertyDescriptor;

import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.jvm.internal.impl.descriptors.annotations.AnnotatedImpl;
import kotlin.reflect.jvm.internal.impl.descriptors.FieldDescriptor;
import kotlin.reflect.jvm.internal.impl.descriptors.annotations.Annotations;

public final class AnnotatedPropertyDescriptor extends AnnotatedImpl implements FieldDescriptor {
    public AnnotatedPropertyDescriptor(Annotations annotations, PropertyDescriptor configStore) {
        super(annotations);
        // Java requires super(annotations) to come first, so a null annotations argument reaches
        // AnnotatedImpl before this check runs.
        Intrinsics.checkNotNullParameter(annotations, "annotations");
        Intrinsics.checkNotNullParameter(configStore, "correspondingProperty");
    }
}
