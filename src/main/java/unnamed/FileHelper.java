/*
 * A null-tolerant existence check: a null file counts as missing.
 */
package unnamed;

import java.io.File;

public final class FileHelper {
    private FileHelper() {
    }

    public static boolean exists(File file) {
        return file != null && file.exists();
    }
}
