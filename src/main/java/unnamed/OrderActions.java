/*
 * Adapts a mixed list of BaseData for the order screen on top of the base MultiTypeAdapter. An
 * OrderStat item gets the stat row type, and every other item keeps the base type and is bound as
 * an order card. The stat row shows the count of orders awaiting their final payment and routes to
 * the final-orders page on tap. Order cards are filled by PayOrderViewHolder together with the
 * cancel and invite callbacks. The base adapter's footer type is passed through unchanged.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.vallenix.android.business.pay.databinding.PayOrderStatItemBinding;
import com.vallenix.android.common.activity.FbActivity;
import com.vallenix.android.common.data.BaseData;
import com.vallenix.android.module.pay.orderlist.OrderStat;
import com.vallenix.android.module.pay.orderlist.UserOrder;

import java.util.List;

/**
 * The order list: on the first page a line with the orders waiting for their final payment
 * (it opens that list), then one card per order with its cancel and invite actions.
 */
public class OrderActions extends MultiTypeAdapter<BaseData, RecyclerView.ViewHolder> {
    public static final int TYPE_ORDER = 0;
    public static final int TYPE_STAT = 1;

    public interface ItemsProvider {
        List<BaseData> getItems();
    }

    public final FbActivity activity;
    public final ItemsProvider itemsProvider;
    public final OrderCallbacks.OrderCallback orderCallback;
    public final OrderCallbacks.InviteCallback inviteCallback;

    public OrderActions(FbActivity activity, ItemsProvider itemsProvider, OrderCallbacks.OrderCallback orderCallback,
                        OrderCallbacks.InviteCallback inviteCallback) {
        // Passes a null config, so the base adapter gets no config from this constructor.
        this(activity, itemsProvider, null, orderCallback, inviteCallback);
    }

    /** With a config, reaching the end of the list asks it for the next page. */
    public OrderActions(FbActivity activity, ItemsProvider itemsProvider, AdapterConfig config,
                        OrderCallbacks.OrderCallback orderCallback, OrderCallbacks.InviteCallback inviteCallback) {
        super(config);
        this.activity = activity;
        this.itemsProvider = itemsProvider;
        this.orderCallback = orderCallback;
        this.inviteCallback = inviteCallback;
    }

    @Override
    public int getItemViewType(int position) {
        int type = super.getItemViewType(position);
        // Footer positions keep the footer type without their item being looked at.
        if (type != FOOTER_VIEW_TYPE && getItem(position) instanceof OrderStat) {
            return TYPE_STAT;
        }
        return type;
    }

    @Override
    public RecyclerView.ViewHolder createItemViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Stat rows use a plain anonymous holder, and bind reaches their views again through a
        // binding on itemView.
        if (viewType == TYPE_STAT) {
            PayOrderStatItemBinding binding = PayOrderStatItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
            return new RecyclerView.ViewHolder(binding.getRoot()) {
            };
        }
        // Every type except the stat type gets an order card holder.
        return new PayOrderViewHolder(parent);
    }

    @Override
    public void bindItemViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        BaseData item = getItem(position);
        // Binding checks the item's class, not the holder type, so the two have to agree;
        // getItemViewType gives every OrderStat the stat type, which makes them match.
        if (item instanceof OrderStat) {
            PayOrderStatItemBinding binding = PayOrderStatItemBinding.bind(holder.itemView);
            // For example, a final-payment count of 3 puts 3 inside the full-width brackets of the
            // label.
            binding.statText.setText(String.format("尾款待付款（%d）", ((OrderStat) item).getFinalPayCount()));
            // The click listener is set again on every bind, and the route is opened through the
            // shared Router.
            holder.itemView.setOnClickListener(v -> Router.getInstance().open(activity, "/pay/finalOrders"));
        } else {
            ((PayOrderViewHolder) holder).bind(activity, (UserOrder) item, orderCallback, inviteCallback);
        }
    }
}
