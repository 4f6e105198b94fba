package unnamed;

/** Something that follows the screen's configuration changes; filters pick such listeners by class. */
public interface ConfigChangeListener {
}
