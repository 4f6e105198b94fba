/*
 * Lays an order's detail out in a fixed row order: the head at position 0, one row for each bought
 * item, the parcel list if there are summaries, and the channel picker while payment is pending.
 * getItemCount and getItemViewType both build on itemCount, showsExpress and showsPayChannel, so
 * they agree for the same order state. The parcel row hosts a nested adapter that receives the
 * address-change listener. The picker's view is kept so the screen can read the chosen channel
 * once the row exists.
 */
package unnamed;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.vallenix.android.business.pay.databinding.OrderDetailHeadBinding;
import com.vallenix.android.business.pay.databinding.OrderDetailPayChannelBinding;
import com.vallenix.android.business.pay.databinding.OrderExpressViewBinding;
import com.vallenix.android.business.pay.databinding.PayOrderDetailContentItemBinding;
import com.vallenix.android.module.pay.huabei.view.channel.PayChannelVerticalView;
import com.vallenix.android.module.pay.orderlist.GroupOrderPayload;
import com.vallenix.android.module.pay.orderlist.UserOrder;
import com.vallenix.android.module.pay.orderlist.UserOrderItem;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * The rows of an order's detail: its head (number, time, fees), one row a bought item, its parcels
 * when it ships any, and the payment channels while the order waits for payment (status 0).
 */
public class OrderDetailAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public static final int TYPE_HEAD = 0;
    public static final int TYPE_ITEM = 1;
    public static final int TYPE_PAY_CHANNEL = 2;
    public static final int TYPE_EXPRESS = 3;

    /** Told the id of the address that the user wants to change. */
    public interface Listener {
        void onChangeAddress(long addressId);
    }

    public final Activity activity;
    public final UserOrder userOrder;
    public final Listener listener;
    /**
     * Set when the channel row's holder is created, so it stays null until that row has been laid
     * out, and it is replaced if the row is created again.
     */
    public PayChannelVerticalView payChannelView;

    public OrderDetailAdapter(Activity activity, UserOrder userOrder, Listener listener) {
        this.activity = activity;
        this.userOrder = userOrder;
        this.listener = listener;
    }

    public List<UserOrderItem> items() {
        return userOrder.getItems();
    }

    public int itemCount() {
        // A null item list counts as zero rows, so the head still shows.
        return items() == null ? 0 : items().size();
    }

    public List<UserOrder.ProductSummary> productSummaries() {
        // Null when the order has no express info; showsExpress treats that the same as an empty
        // list.
        return userOrder.getExpressInfo() == null ? null : userOrder.getExpressInfo().getProductSummaries();
    }

    public boolean showsExpress() {
        return !CollectionUtils.isEmpty(productSummaries());
    }

    public boolean showsPayChannel() {
        return userOrder.getStatus() == 0;
    }

    /** True while the order's group buy runs and its countdown needs refreshing. */
    public boolean hasCountdown() {
        GroupOrderPayload payload = userOrder.getGroupOrderPayload();
        // The group counts as running when its status is 0 and its end time, compared with the
        // current time in milliseconds, is still ahead.
        return payload != null && payload.getStatus() == 0 && payload.getEndTime() > System.currentTimeMillis();
    }

    /** The channel picker of an unpaid order, once shown; else null. */
    public PayChannelVerticalView getSelectedPayItem() {
        // Returns null as soon as the order's status is no longer 0, even if the picker was
        // created before.
        return showsPayChannel() ? payChannelView : null;
    }

    @Override
    public int getItemCount() {
        // For example, 3 items with parcels on an unpaid order give 1 + 3 + 1 + 1 = 6 rows.
        return 1 + itemCount() + (showsExpress() ? 1 : 0) + (showsPayChannel() ? 1 : 0);
    }

    @Override
    public int getItemViewType(int position) {
        if (position == 0) {
            return TYPE_HEAD;
        }
        // Positions 1 to itemCount are item rows, so the item at index i sits at position i + 1.
        if (position <= itemCount()) {
            return TYPE_ITEM;
        }
        // After the items, the first extra slot is the parcel row when it is shown, otherwise the
        // picker. With 3 items, position 4 is the parcels and 5 the picker, or 4 is the picker
        // when there are no parcels.
        return position == itemCount() + 1 && showsExpress() ? TYPE_EXPRESS : TYPE_PAY_CHANNEL;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        View view;
        if (viewType == TYPE_HEAD) {
            view = OrderDetailHeadBinding.inflate(inflater, parent, false).getRoot();
        } else if (viewType == TYPE_ITEM) {
            view = PayOrderDetailContentItemBinding.inflate(inflater, parent, false).getRoot();
        } else if (viewType == TYPE_EXPRESS) {
            OrderExpressViewBinding express = OrderExpressViewBinding.inflate(inflater, parent, false);
            express.expressList.setLayoutManager(new LinearLayoutManager(parent.getContext()));
            // The nested parcel list is filled once, from the summaries present when its holder is
            // made; onBindViewHolder does not refresh it.
            express.expressList.setAdapter(new UserOrderAdapter(productSummaries(), listener));
            view = express.getRoot();
        } else {
            OrderDetailPayChannelBinding binding = OrderDetailPayChannelBinding.inflate(inflater, parent, false);
            payChannelView = binding.payChannel;
            view = binding.getRoot();
        }
        // An anonymous subclass, since RecyclerView.ViewHolder is abstract; binding later reaches
        // the views through their bindings.
        return new RecyclerView.ViewHolder(view) {
        };
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Only head and item rows are bound here; the parcel and channel rows get all their
        // content when they are created.
        int type = getItemViewType(position);
        if (type == TYPE_HEAD) {
            OrderDetailHeadBinding head = OrderDetailHeadBinding.bind(holder.itemView);
            head.orderId.setText(String.valueOf(userOrder.getId()));
            // The creation time is shown to the minute in the China locale, and both fees use two
            // decimals, so 99.5 shows as ￥99.50.
            head.orderTime.setText(new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA).format(new Date(userOrder.getCreatedTime())));
            head.total.setText(String.format(Locale.CHINA, "￥%.2f", userOrder.getTotalFee()));
            head.payFee.setText(String.format(Locale.CHINA, "￥%.2f", userOrder.getPayFee()));
            // Counts entries in the item list, not their quantities.
            head.productCount.setText(String.format(Locale.CHINA, "共%d件", itemCount()));
        } else if (type == TYPE_ITEM) {
            // Subtracting 1 undoes the head's offset, so position 1 reads index 0.
            UserOrderItem item = items().get(position - 1);
            PayOrderDetailContentItemBinding content = PayOrderDetailContentItemBinding.bind(holder.itemView);
            content.title.setText(item.getContentTitle());
            content.price.setText(String.format(Locale.CHINA, "￥%.2f", item.payFee));
        }
    }
}
