package unnamed;

/** An element of a tree, which TypedElement types. */
public interface Element2 {
}
