/*
 * Dialog listener bound to an order detail screen. A share request opens the red packet share
 * dialog on that activity with the picture and suite id, and cancel and dismiss are passed to a
 * shared adapter.
 */
package unnamed;

import com.vallenix.android.module.pay.huabei.RedPacketShareDialog;
import com.vallenix.android.module.pay.orderdetail.OrderDetailActivity;

public class RedPacketShareListener implements RedPacketShareDialog.Listener {
    public final OrderDetailActivity activity;

    public RedPacketShareListener(OrderDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void showShareDialog(String sharePic, int suiteId) {
        RedPacketShareDialog.show(activity, sharePic, suiteId, null);
    }

    @Override
    public void onCancel() {
        DialogCancelAdapter.onCancel(this);
    }

    @Override
    public void onDismiss() {
        DialogCancelAdapter.onDismiss(this);
    }
}
