package unnamed;

import androidx.annotation.StringRes;

import com.blankj.utilcode.util.ToastUtils;

/** Short toasts. */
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
}
