package unnamed;

/**
 * Where the search of essay papers and questions is served.
 */
public class SearchApiConfig {

    public static String baseUrl() {
        return AppEnvironment.getApiHost() + "/android/shenlun/search/";
    }
}
