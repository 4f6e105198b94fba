package unnamed;

public interface ValueProvider2 {

    /**
     * Implementations decide whether repeated calls return the same instance.
     */
    ProvidedValue get();
}
