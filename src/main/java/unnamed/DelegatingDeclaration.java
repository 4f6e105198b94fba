/*
 * A DescriptorVisibility that forwards to a wrapped Descriptor: b returns it, c reads its name,
 * and f turns its normalized form back into a visibility through DescriptorVisibilities. Concrete
 * subclasses supply the rest.
 */
package unnamed;

import kotlin.reflect.jvm.internal.impl.descriptors.DescriptorVisibility;
import kotlin.reflect.jvm.internal.impl.descriptors.DescriptorVisibilities;

public abstract class DelegatingDeclaration extends DescriptorVisibility {
    public final Descriptor delegate;

    public DelegatingDeclaration(Descriptor delegate) {
        this.delegate = delegate;
    }

    @Override
    public Descriptor b() {
        return this.delegate;
    }

    @Override
    public String c() {
        return b().getName();
    }

    @Override
    public DescriptorVisibility f() {
        DescriptorVisibility descriptorVisibility = DescriptorVisibilities.toDescriptorVisibility(b().normalize());
        return descriptorVisibility;
    }
}
