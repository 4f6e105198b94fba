package unnamed;

import com.vallenix.android.module.pay.orderlist.UserOrder;

/** What an order card hands back to its list: a cancel, or an invitation to a group order. */
public final class OrderCallbacks {

    private OrderCallbacks() {
    }

    public interface OrderCallback {
        void onCancel(UserOrder order);
    }

    public interface InviteCallback {
        void onInvite(UserOrder order);
    }
}
