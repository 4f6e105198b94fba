package unnamed;

public interface Configurable extends ScopedConfig {
    boolean isEnabled();

    ConfigStore getStore();
}
