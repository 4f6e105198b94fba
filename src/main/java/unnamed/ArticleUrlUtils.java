package unnamed;

/** The address of an article's page: a relative one is on the app's web host. */
public class ArticleUrlUtils {

    public static String resolve(String url) {
        if (url == null || url.startsWith("http://") || url.startsWith("https://")) {
            return url;
        }
        return LogConstants.webHost + (url.startsWith("/") ? "" : "/") + url;
    }
}
