package unnamed;

import android.net.Uri;

/**
 * The API server the app talks to.
 */
public class AppEnvironment {

    public static String getApiHost() {
        return UrlConfig.getBaseUrl();
    }

    /** A URL on the app's own API host, or one of its subdomains. */
    public static boolean isTrustedUrl(String url) {
        String host = url == null ? null : Uri.parse(url).getHost();
        String apiHost = UrlConfig.getHost();
        return host != null && (host.equals(apiHost) || host.endsWith("." + apiHost));
    }
}
