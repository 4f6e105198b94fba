/*
 * Static entry points that return null when no Context is given and otherwise delegate to
 * DataReporter or ConfigBFactory. getDefaultKey always returns null.
 */
package unnamed;

import android.content.Context;

public class ConfigLoader {
    public static DataReporter2 loadConfigA(Context context, String baseDir) {
        if (context == null) {
            return null;
        }
        return DataReporter.getInstance(context, baseDir);
    }

    public static String getDefaultKey() {
        return null;
    }

    public static ConfigB loadConfigB(Context context, String path) {
        if (context == null) {
            return null;
        }
        return ConfigBFactory.create(context, path);
    }
}
