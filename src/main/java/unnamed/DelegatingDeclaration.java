package unnamed;

/**
 * Name and descriptor both come from the wrapped delegate; subclasses supply the rest.
 */
public abstract class DelegatingDeclaration extends o2b {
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
    public o2b f() {
        o2b descriptorVisibility = n2b.j(b().normalize());
        return descriptorVisibility;
    }
}
