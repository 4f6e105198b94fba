package unnamed;

import com.blankj.utilcode.util.Utils;

import java.io.File;

public final class StorageDirs {

    private StorageDirs() {
    }

    /** The folder of that relative path in the app's files folder, created when missing. */
    public static String resolve(String relativePath) {
        File dir = new File(Utils.getApp().getFilesDir(), relativePath);
        dir.mkdirs();
        return dir.getAbsolutePath();
    }
}
