/*
 * RecyclerView adapter over an order's product summaries: the row count follows the list, and
 * every row uses an OrderProductViewHolder sharing one listener.
 */
package unnamed;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.vallenix.android.module.pay.orderlist.UserOrder;

import java.util.List;

/**
 * 功能描述 适用于 UserOrder.ProductSummary 的适配器
 */
public class UserOrderAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public final List<UserOrder.ProductSummary> orders;
    public OrderDetailAdapter.Listener listener;

    public UserOrderAdapter(final List<UserOrder.ProductSummary> orders, OrderDetailAdapter.Listener listener) {
        this.orders = orders;
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        // A list that CollectionUtils judges empty yields zero rows.
        if (CollectionUtils.isEmpty(orders)) {
            return 0;
        } else {
            return orders.size();
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ((OrderProductViewHolder) holder).bind(this.orders);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Every view type gets the same holder type, built with the adapter's current listener.
        return new OrderProductViewHolder(parent, this.listener);
    }

}
