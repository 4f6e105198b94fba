/*
 * clear empties the app's cache folder but keeps the folder itself. It deletes depth first, so
 * each folder is already empty when its own delete runs.
 */
package unnamed;

import java.io.File;

/**
 * The app's cached data on the device (its cache folder).
 */
public class CacheManager {
    public static final CacheManager instance = new CacheManager();

    public static CacheManager getInstance() {
        return instance;
    }

    public void clear() {
        delete(ApplicationHolder.getApp().getCacheDir(), false);
    }

    public static void delete(File file, boolean self) {
        // This is null for a plain file, so a plain file is simply deleted.
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                delete(child, true);
            }
        }
        if (self) {
            file.delete();
        }
    }
}
