package unnamed;

import com.blankj.utilcode.util.SizeUtils;

/** dp and sp to pixels on this screen, by the served SizeUtils. */
public final class DensityUtils {

    public static int dp2px(float dp) {
        return SizeUtils.dp2px(dp);
    }

    /** For Kotlin callers, whose Int does not widen to Float. */
    public static int dp2px(int dp) {
        return SizeUtils.dp2px(dp);
    }

    public static int dpToPx(float dp) {
        return SizeUtils.dp2px(dp);
    }

    public static int dpToPx(int dp) {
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

    public static int toPx(float dp) {
        return SizeUtils.dp2px(dp);
    }

    public static float dpToPxF(float dp) {
        return SizeUtils.dp2px(dp);
    }

    public static int dpFloatToPx(float dp) {
        return SizeUtils.dp2px(dp);
    }
}
