package unnamed;

import java.io.File;
import java.io.IOException;

/** File and text checks of the settings, recording and paper screens. */
public final class FileUtils {

    private FileUtils() {
    }

    public static boolean isNotEmpty(String s) {
        return s != null && !s.isEmpty();
    }

    public static boolean isNotBlank(String s) {
        return s != null && !s.trim().isEmpty();
    }

    public static boolean isFileExists(File file) {
        return file != null && file.exists();
    }

    public static boolean isValidDirectory(File file) {
        return file != null && file.isDirectory();
    }

    public static long getFileLength(File file) {
        return file != null && file.isFile() ? file.length() : -1;
    }

    /** The size of a file, or of everything in a folder; 0 when missing. */
    public static long getFileSize(String path) {
        return path == null ? 0 : size(new File(path));
    }

    private static long size(File file) {
        if (file.isFile()) {
            return file.length();
        }
        long total = 0;
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                total += size(child);
            }
        }
        return total;
    }

    public static boolean createOrExistsDir(File dir) {
        return dir != null && (dir.exists() ? dir.isDirectory() : dir.mkdirs());
    }

    /**
     * Makes sure the file can be written: its folder exists and the file is new and empty. False
     * when that fails.
     */
    public static boolean prepareFile(File file) {
        if (file == null) {
            return false;
        }
        File dir = file.getParentFile();
        if (dir != null && !createOrExistsDir(dir)) {
            return false;
        }
        if (file.exists() && !file.delete()) {
            return false;
        }
        try {
            return file.createNewFile();
        } catch (IOException e) {
            return false;
        }
    }

    public static boolean prepareFile(String path) {
        return path != null && prepareFile(new File(path));
    }

    /** Deletes a file, or a folder with everything in it. */
    public static boolean delete(File file) {
        if (file == null || !file.exists()) {
            return true;
        }
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                delete(child);
            }
        }
        return file.delete();
    }

    public static boolean delete(String path) {
        return path == null || delete(new File(path));
    }
}
