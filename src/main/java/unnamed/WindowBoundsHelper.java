/*
 * Returns the bounds of an activity's current window, taken from its WindowManager metrics, which
 * needs API level 30. Kotlin null checks throw on a null activity or null bounds.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import android.app.Activity;
import android.graphics.Rect;
import android.os.Build;

import androidx.annotation.RequiresApi;

/**
 * 获取当前 activity 中窗口信息
 */
@RequiresApi(Build.VERSION_CODES.R)
public final class WindowBoundsHelper {
    /**
     * Shared instance; the class holds no state.
     */
    public static final WindowBoundsHelper INSTANCE = new WindowBoundsHelper();

    /**
     * 获取窗口矩形
     */
    public final Rect getCurrentBounds(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        Rect rect = activity.getWindowManager().getCurrentWindowMetrics().getBounds();
        Intrinsics.checkNotNullExpressionValue(rect, "activity.windowManager.currentWindowMetrics.bounds");
        return rect;
    }
}
