package unnamed;

/** The version-specific helper type that LollipopBase limits to API 21. */
public interface Compat {
}
