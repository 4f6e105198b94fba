/*
 * Binds one parcel row of the order detail's parcel list, taking its summary from the given list
 * at the holder's own adapter position. It joins the parcel's product sets into lines and fills in
 * the receiver, phone and address. The change-address button and its hint show only while the
 * address may still be updated, and a click passes the parcel's express product set id to the
 * detail listener. The delivery part shows the carrier and number once express details exist, and
 * the express address tip before that.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.vallenix.android.business.pay.databinding.OrderExpressListItemBinding;
import com.vallenix.android.module.address.logistics.data.ProductExpress;
import com.vallenix.android.module.pay.orderlist.UserOrder;

import java.util.List;

/**
 * One parcel of an order: its products, the address it goes to, whether that address may still be
 * changed, and its delivery state. The row takes its parcel from the list by its own position.
 */
public class OrderProductViewHolder extends RecyclerView.ViewHolder {
    public final OrderExpressListItemBinding binding;
    public final OrderDetailAdapter.Listener listener;

    public OrderProductViewHolder(@NonNull ViewGroup parent, OrderDetailAdapter.Listener listener) {
        this(OrderExpressListItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false), listener);
    }

    public OrderProductViewHolder(OrderExpressListItemBinding binding, OrderDetailAdapter.Listener listener) {
        super(binding.getRoot());
        this.binding = binding;
        this.listener = listener;
    }

    public void bind(List<UserOrder.ProductSummary> summaries) {
        // bind must run while the holder is attached to its adapter; otherwise the position is
        // NO_POSITION (-1) and the get below throws.
        int position = getBindingAdapterPosition();
        UserOrder.ProductSummary summary = summaries.get(position);
        // Parcels are numbered from 1, and the number shows only when there are two or more
        // parcels.
        binding.titleNumber.setText(String.valueOf(position + 1));
        binding.titleNumber.setVisibility(summaries.size() > 1 ? View.VISIBLE : View.GONE);
        StringBuilder title = new StringBuilder();
        if (summary.getProductSetItems() != null) {
            for (ProductExpress.ProductSet productSet : summary.getProductSetItems()) {
                // For example, sets A with quantity 2 and B with quantity 1 give two lines, "A x2"
                // and then "B x1".
                if (title.length() > 0) {
                    title.append('\n');
                }
                title.append(productSet.getProductSetName()).append(" x").append(productSet.getQuantity());
            }
        }
        binding.title.setText(title);

        UserOrder.OrderAddress address = summary.getUserExpressAddress();
        binding.receiver.setText(address == null ? "" : address.getName());
        binding.phone.setText(address == null ? "" : address.getPhone());
        // Province, city, county and street are joined with no separator, and a missing address
        // blanks the receiver, phone and address fields.
        binding.address.setText(address == null ? "" : address.getProvince() + address.getCity() + address.getCounty() + address.getAddress());
        binding.updateHint.setText(summary.getDeliveryTip());

        // STATUS_CAN_UPDATE shows the button and its hint, STATUS_UPDATED shows the
        // already-updated mark instead, and any other status shows none of them.
        boolean canUpdate = summary.getAddressStatus() == UserOrder.ProductSummary.STATUS_CAN_UPDATE;
        binding.updateAddress.setVisibility(canUpdate ? View.VISIBLE : View.GONE);
        binding.updateHint.setVisibility(canUpdate ? View.VISIBLE : View.GONE);
        binding.alreadyUpdateAddress.setVisibility(summary.getAddressStatus() == UserOrder.ProductSummary.STATUS_UPDATED ? View.VISIBLE : View.GONE);
        // The click handler is cleared when no update is allowed or there is no listener, so a
        // reused row does not keep another parcel's handler.
        binding.updateAddress.setOnClickListener(canUpdate && listener != null
                ? v -> listener.onChangeAddress(summary.getExpressProductSetId()) : null);

        // Before it ships a parcel shows its tip; after, its carrier, number and latest track.
        List<UserOrder.OrderLogisticsTrack> tracks = summary.getLogisticsTracks();
        if (summary.isHasExpressDetail()) {
            binding.logistics.setText(summary.getExpressType() + " " + summary.getExpressNo());
            // The time comes from the first entry of the tracks list, and it stays blank when
            // there are no tracks.
            binding.time.setText(CollectionUtils.isEmpty(tracks) ? "" : tracks.get(0).getTime());
        } else {
            binding.logistics.setText(summary.getExpressAddressTip());
            // Cleared so that a reused row does not keep another parcel's time.
            binding.time.setText("");
        }
    }
}
