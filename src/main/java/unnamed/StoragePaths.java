/*
 * Reaches the app's Context through utilcode's Utils and returns its internal files folder as an
 * absolute path string.
 */
package unnamed;

import com.blankj.utilcode.util.Utils;

public final class StoragePaths {

    private StoragePaths() {
    }

    /** The app's own files folder. */
    public static String getDirectory() {
        return Utils.getApp().getFilesDir().getAbsolutePath();
    }
}
