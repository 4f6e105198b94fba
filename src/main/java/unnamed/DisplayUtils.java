package unnamed;

import android.content.Context;

import com.blankj.utilcode.util.ScreenUtils;

/** Sizes of the display: the screen's height, and the offset of content below the status bar. */
public final class DisplayUtils {

    public static int getTopOffset(Context context) {
        int id = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        return id == 0 ? 0 : context.getResources().getDimensionPixelSize(id);
    }

    public static int getScreenHeight() {
        return ScreenUtils.getScreenHeight();
    }

    private DisplayUtils() {
    }
}
