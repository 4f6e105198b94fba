package unnamed;

/** Base of the configuration types Configurable and TypedBuilder. */
public interface ScopedConfig {
}
