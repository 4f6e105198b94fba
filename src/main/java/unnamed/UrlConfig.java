package unnamed;

/**
 * Where the app's servers stand: the one setting that LogConstants reads too (system property
 * "vallenix.host", scheme and host), read at each call so a run can point every API at this machine;
 * devHost is the host of the development server type.
 */
public class UrlConfig {
    public static String devHost = System.getProperty("app.api.devhost", "dev.api.example");

    public static String getScheme() {
        String url = System.getProperty("vallenix.host", "https://vallenix.example");
        return url.substring(0, url.indexOf("://") + 3);
    }

    public static String getHost() {
        return System.getProperty("vallenix.host", "https://vallenix.example").substring(getScheme().length());
    }

    public static String getBaseUrl() {
        return getScheme() + getHost();
    }

    public static String getPrimeLectureUrl() {
        return "/";
    }
}
