package unnamed;

/** The value a ValueProvider2 gives. */
public interface ProvidedValue {
}
