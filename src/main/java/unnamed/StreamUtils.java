/*
 * Both writers return a boolean instead of throwing. They return false when the parent folder is
 * missing and cannot be made, or when an IOException occurs while opening or writing. An existing
 * file is truncated and replaced.
 */
package unnamed;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/** Writes bytes or a stream to a file, creating its folder. */
public final class StreamUtils {

    private StreamUtils() {
    }

    public static boolean writeBytes(String path, byte[] data) {
        File file = new File(path);
        File dir = file.getParentFile();
        if (dir != null && !dir.exists() && !dir.mkdirs()) {
            return false;
        }
        try (OutputStream out = new FileOutputStream(file)) {
            out.write(data);
            return true;
        } catch (IOException e) {
            return false;
        }
    }

    public static boolean writeToFile(File file, InputStream in) {
        // A null stream returns false before any folder is made.
        if (in == null) {
            return false;
        }
        File dir = file.getParentFile();
        if (dir != null && !dir.exists() && !dir.mkdirs()) {
            return false;
        }
        // The caller's stream is listed in the try as well, so it is closed on both success and
        // failure. A write that fails partway can leave a partial file behind.
        try (InputStream input = in; OutputStream out = new FileOutputStream(file)) {
            byte[] buffer = new byte[8192];
            int n;
            while ((n = input.read(buffer)) != -1) {
                out.write(buffer, 0, n);
            }
            return true;
        } catch (IOException e) {
            return false;
        }
    }
}
