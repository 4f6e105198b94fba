package unnamed;

import com.blankj.utilcode.util.Utils;

import java.io.File;

public final class PicPathUtils {

    private PicPathUtils() {
    }

    /** A new picture file path in the app's files folder. */
    public static String newPicPath() {
        File dir = new File(Utils.getApp().getExternalFilesDir(null) != null
                ? Utils.getApp().getExternalFilesDir(null) : Utils.getApp().getFilesDir(), "pic");
        dir.mkdirs();
        return new File(dir, System.currentTimeMillis() + ".jpg").getAbsolutePath();
    }
}
