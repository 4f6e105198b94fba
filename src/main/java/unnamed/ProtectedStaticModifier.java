/*
 * Singleton Descriptor keyed "protected_static". Its alternate is the default modifier descriptor,
 * and its display text keeps only "protected" as code, with the rest inside a comment.
 */
package unnamed;

public final class ProtectedStaticModifier extends Descriptor {
    public static final ProtectedStaticModifier INSTANCE = new ProtectedStaticModifier();

    public ProtectedStaticModifier() {
        super("protected_static", true);
    }

    @Override
    public Descriptor getAlternate() {
        return ModifierRegistry.Default.INSTANCE;
    }

    @Override
    public String getDisplayName() {
        return "protected/*protected static*/";
    }
}
