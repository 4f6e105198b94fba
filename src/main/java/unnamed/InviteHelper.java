/*
 * Opens the system chooser to share the group order's invite text as plain text, with the order id
 * appended in full-width parentheses; the same invite text is the chooser's title.
 */
package unnamed;

import android.app.Activity;
import android.content.Intent;

import com.vallenix.android.module.pay.orderlist.GroupOrderPayload;
import com.vallenix.android.module.pay.orderlist.UserOrder;

/** Invites friends to join a group order, through the system's share sheet. */
public final class InviteHelper {

    private InviteHelper() {
    }

    public static void invite(Activity activity, GroupOrderPayload payload, UserOrder order) {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_TEXT, payload.getInviteText() + "（订单 " + order.getId() + "）");
        activity.startActivity(Intent.createChooser(intent, payload.getInviteText()));
    }
}
