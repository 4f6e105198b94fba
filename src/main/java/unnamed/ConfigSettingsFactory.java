package unnamed;

import dagger.internal.Factory;

/**
 * Makes the settings that the solution pages of a screen share.
 */
public final class ConfigSettingsFactory implements Factory<ConfigSource.Settings> {
    public static ConfigSettingsFactory create() {
        return new ConfigSettingsFactory();
    }

    @Override
    public ConfigSource.Settings get() {
        return new ConfigSource.Settings();
    }
}
