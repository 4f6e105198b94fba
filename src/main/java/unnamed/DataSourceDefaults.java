/*
 * Supplies the default response headers for any data source: always an immutable empty map.
 */
package unnamed;

import com.google.android.exoplayer2.upstream.DataSource;

import java.util.Collections;
import java.util.Map;

public final /* synthetic */ class DataSourceDefaults {
    public static Map $default$getResponseHeaders(DataSource dataSource) {
        return Collections.emptyMap();
    }
}
