package unnamed;

import com.blankj.utilcode.util.SizeUtils;

/** dp and sp to pixels on this screen, by the served SizeUtils. */
public final class DensityUtils {

    public static int dp2px(float dp) {
        return SizeUtils.dp2px(dp);
    }

    public static int dpToPx(float dp) {
        return SizeUtils.dp2px(dp);
    }

    public static int px2dp(int px) {
        return SizeUtils.px2dp(px);
    }

    public static int sp2px(float sp) {
        return SizeUtils.sp2px(sp);
    }

    public static float spToPx(float sp) {
        return SizeUtils.sp2px(sp);
    }
}
