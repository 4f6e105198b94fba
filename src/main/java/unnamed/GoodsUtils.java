package unnamed;

import android.util.Pair;

import com.blankj.utilcode.util.ScreenUtils;

/**
 * The size, in pixels, that the banners over a goods list are asked for: the screen's width and
 * half of it as the height.
 */
public final class GoodsUtils {

    public static Pair<Integer, Integer> getNavParams() {
        int width = ScreenUtils.getScreenWidth();
        return new Pair<>(width, width / 2);
    }

    private GoodsUtils() {
    }
}
