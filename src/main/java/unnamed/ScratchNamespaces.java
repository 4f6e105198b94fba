package unnamed;

/**
 * The namespaces of stored scratch sheets; IN_MEMORY is one that lives only as long as the app.
 */
public final class ScratchNamespaces {
    public static final String IN_MEMORY = "in_memory";

    private ScratchNamespaces() {
    }
}
