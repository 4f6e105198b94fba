package unnamed;

/**
 * The settings that one solution page is shown with; Settings holds the part that the whole
 * screen shares.
 */
public class ConfigSource {

    public static class Settings {
    }
}
