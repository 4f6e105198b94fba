package unnamed;

/**
 * Where the app's servers stand. The host is a setting (system property "app.api.host"), so a run
 * can point every API at this machine; devHost is the host of the development server type.
 */
public class UrlConfig {
    public static String devHost = System.getProperty("app.api.devhost", "dev.api.example");

    public static String getScheme() {
        return System.getProperty("app.api.scheme", "https://");
    }

    public static String getHost() {
        return System.getProperty("app.api.host", "api.example");
    }

    public static String getBaseUrl() {
        return getScheme() + getHost();
    }

    public static String getPrimeLectureUrl() {
        return "/";
    }
}
