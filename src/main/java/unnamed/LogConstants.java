package unnamed;

/**
 * The hosts that the app's API calls and web pages are built on. All derive from one setting, the
 * system property "vallenix.host" (scheme and host, no trailing slash), so a run can point them at
 * this machine.
 */
public final class LogConstants {
    public static final String host = System.getProperty("vallenix.host", "https://vallenix.example");

    public static final String API_HOST = host;
    public static final String BASE_URL = host + "/";
    public static final String baseUrl = host;
    public static final String webHost = host;
    public static final String configBaseUrl = host;
    public static final String docHost = host + "/depot";
    public static final String documentBaseUrl = host;
    public static final String agreementBaseUrl = docHost;

    private LogConstants() {
    }
}
