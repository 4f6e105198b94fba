package unnamed;

/** The app's configuration as the config server answers it (apps/config). */
public class AppConfig {
}
