package unnamed;

import com.blankj.utilcode.util.ToastUtils;
import com.vallenix.android.common.activity.FbActivity;

/**
 * What a payment reports back to its screen. The payment services are not part of this build, so
 * a payment that starts ends in onPayFailed and the order stays unpaid.
 */
public class PayCallback {
    public final FbActivity activity;
    public final Runnable onFinish;

    public PayCallback(FbActivity activity, Runnable onFinish) {
        this.activity = activity;
        this.onFinish = onFinish;
    }

    public void onPayStart() {
    }

    public void onPaySuccess(String extra) {
        if (onFinish != null) {
            onFinish.run();
        }
    }

    public void onPayFailed(String message) {
        ToastUtils.showShort(message);
        if (onFinish != null) {
            onFinish.run();
        }
    }
}
