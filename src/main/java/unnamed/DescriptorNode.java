package unnamed;

public interface DescriptorNode extends NamedElement, AnnotatedElement2 {
    DescriptorNode getOriginal();

    DescriptorNode getBaseDescriptor();

    <R, D> R accept(DescriptorVisitor<R, D> visitor, D data);
}
