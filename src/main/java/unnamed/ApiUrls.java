package unnamed;

/** The address of a path of the moment service, on the host that the app's setting names now. */
public class ApiUrls {

    public static String build(String path) {
        return UrlConfig.getBaseUrl() + "/moment" + path;
    }
}
