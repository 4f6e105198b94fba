package unnamed;

/** The web pages that the app opens, set from the web host when the app starts (AppBootstrap). */
public final class WebPageUrls {
    public static String coinMallUrl;
    public static String qaCenterUrl;
}
