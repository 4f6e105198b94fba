package unnamed;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.vallenix.android.business.pay.R;
import com.vallenix.android.module.pay.orderlist.UserOrderItem;

/**
 * Fills one product row of an order (pay_order_content_item): its picture, hidden when it has
 * none, its title, and the point marker only when asked for. Earnest orders show their rows the
 * same way.
 */
public final class OrderContentBinder {

    private OrderContentBinder() {
    }

    public static void bind(View v, UserOrderItem item, boolean earnestOrder, boolean showPoint) {
        ImageView thumbnailView = v.findViewById(R.id.thumbnail);
        if (TextUtils.isEmpty(item.getContentThumbUrl())) {
            thumbnailView.setVisibility(View.GONE);
        } else {
            thumbnailView.setVisibility(View.VISIBLE);
            ImageLoader.with(v).load(item.getContentThumbUrl()).into(thumbnailView);
        }
        ((TextView) v.findViewById(R.id.title)).setText(item.getContentTitle());
        v.findViewById(R.id.point).setVisibility(showPoint ? View.VISIBLE : View.GONE);
    }
}
