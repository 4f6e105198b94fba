package unnamed;

import android.content.res.Resources;

import androidx.annotation.StringRes;

import com.blankj.utilcode.util.ToastUtils;

/** Short toasts, and the dp to px conversion some views take from here. */
public final class ToastHelper {

    private ToastHelper() {
    }

    public static void show(CharSequence text) {
        ToastUtils.showShort(text);
    }

    public static void show(@StringRes int resId) {
        ToastUtils.showShort(resId);
    }

    public static void toast(CharSequence text) {
        show(text);
    }

    public static int dpToPx(float dp) {
        return Math.round(dp * Resources.getSystem().getDisplayMetrics().density);
    }
}
