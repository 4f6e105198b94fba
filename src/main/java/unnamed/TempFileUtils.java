package unnamed;

import com.blankj.utilcode.util.Utils;

import java.io.File;

public final class TempFileUtils {

    private TempFileUtils() {
    }

    /** A new, not yet existing file path in the app's cache folder. */
    public static String createTempPath() {
        File dir = new File(Utils.getApp().getCacheDir(), "temp");
        dir.mkdirs();
        return new File(dir, System.currentTimeMillis() + "_" + System.nanoTime() + ".jpg").getAbsolutePath();
    }
}
