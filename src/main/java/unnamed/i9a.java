package unnamed;

/** A shrunk name: the interface that the deprecated LegacyAlias extends; the tree names no member of it. */
public interface i9a {
}
