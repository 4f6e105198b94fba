package unnamed;

import com.blankj.utilcode.util.ScreenUtils;

/** The screen's size in pixels as it is turned now, by the served ScreenUtils. */
public final class OrientationUtils {

    public static int getScreenWidth() {
        return ScreenUtils.getScreenWidth();
    }

    public static int getScreenHeight() {
        return ScreenUtils.getScreenHeight();
    }

    public static boolean isPortrait() {
        return ScreenUtils.isPortrait();
    }
}
