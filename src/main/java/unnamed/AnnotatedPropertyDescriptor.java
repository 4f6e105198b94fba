package unnamed;

import kotlin.reflect.jvm.internal.impl.descriptors.PropertyDescriptor;

import kotlin.jvm.internal.Intrinsics;

public final class AnnotatedPropertyDescriptor extends z3b implements p2b {
    /**
     * Annotations go to the superclass before either argument is checked.
     */
    public AnnotatedPropertyDescriptor(c4b annotations, PropertyDescriptor configStore) {
        super(annotations);
        Intrinsics.checkNotNullParameter(annotations, "annotations");
        Intrinsics.checkNotNullParameter(configStore, "correspondingProperty");
    }
}
