/*
 * Supplies Cache-Control directive strings, such as the OkHttp no-store value and directives built
 * from numbers, for example maxAge(60) giving "max-age=60".
 */
package unnamed;

import okhttp3.CacheControl;

public class CacheControls {

    /**
     * Takes the header text that OkHttp's CacheControl.toString produces for a builder with only
     * noStore set.
     */
    public static final String NO_STORE = new CacheControl.Builder().noStore().build().toString();
    @Deprecated
    public static final String NO_STORE_ALIAS = NO_STORE;

    static {
        CacheControl.FORCE_CACHE.toString();
        CacheControl.FORCE_NETWORK.toString();
    }

    public static String maxStale(long second) {
        return "max-stale=" + second;
    }

    public static String maxAge(long second) {
        return "max-age=" + second;
    }

}
