package unnamed;

/** The owner a VisibilityInfo names. */
public interface Owner {
}
