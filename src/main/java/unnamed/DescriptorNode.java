/*
 * A named, annotated declaration node that can return its original and base nodes and accept a
 * DeclarationDescriptorVisitor along with caller data.
 */
package unnamed;

import kotlin.reflect.jvm.internal.impl.descriptors.DeclarationDescriptorVisitor;

import kotlin.reflect.jvm.internal.impl.descriptors.annotations.Annotated;

import kotlin.reflect.jvm.internal.impl.descriptors.Named;

public interface DescriptorNode extends Named, Annotated {
    DescriptorNode getOriginal();

    DescriptorNode getBaseDescriptor();

    <R, D> R accept(DeclarationDescriptorVisitor<R, D> visitor, D data);
}
