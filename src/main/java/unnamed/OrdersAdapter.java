package unnamed;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.vallenix.android.common.activity.FbActivity;
import com.vallenix.android.module.pay.orderlist.UserOrder;

/**
 * The order list of the snpay screens: the rows of OrderActions, each order in its snpay card
 * (OrderItemViewHolder); reaching the end of the list asks the config for the next page.
 */
public class OrdersAdapter extends OrderActions {

    public OrdersAdapter(FbActivity activity, AdapterConfig config, OrderCallbacks.OrderCallback orderCallback,
                         OrderCallbacks.InviteCallback inviteCallback) {
        super(activity, null, config, orderCallback, inviteCallback);
    }

    @Override
    public RecyclerView.ViewHolder createItemViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == TYPE_STAT) {
            return super.createItemViewHolder(parent, viewType);
        }
        return new OrderItemViewHolder(parent, orderCallback);
    }

    @Override
    public void bindItemViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof OrderItemViewHolder) {
            ((OrderItemViewHolder) holder).bindOrder((UserOrder) getItem(position));
        } else {
            super.bindItemViewHolder(holder, position);
        }
    }
}
