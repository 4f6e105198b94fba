/*
 * Shows an order's discounts in a full-width dialog: a fixed title, a close button, the total
 * discount as a negative yuan amount, and a list with one row for each discount item. The rows
 * come from an adapter made inline in onCreate, which reads the item list captured once when the
 * dialog is created.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.vallenix.android.app.ui.dialog.DialogManager;
import com.vallenix.android.business.pay.databinding.PayOrderDiscountDetailDialogBinding;
import com.vallenix.android.business.pay.databinding.PayOrderDiscountItemBinding;
import com.vallenix.android.module.pay.orderlist.UserOrder;

import java.util.ArrayList;
import java.util.List;

/** The discounts of an order, one row each with its name and amount, and their total. */
public class DiscountDetailDialog extends BaseDialog {
    public final UserOrder.DiscountDesc discount;

    public DiscountDetailDialog(Context context, DialogManager dialogManager, DialogListener listener,
                                UserOrder.DiscountDesc discount) {
        super(context, dialogManager, listener);
        this.discount = discount;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        PayOrderDiscountDetailDialogBinding binding = PayOrderDiscountDetailDialogBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setFullWidth(this);
        binding.title.setText("优惠明细");
        binding.close.setOnClickListener(v -> dismiss());
        // Amounts go through OrderFormatter and gain a "-¥" prefix because they are shown as money
        // taken off.
        binding.totalFee.setText("-¥" + OrderFormatter.formatAmount(discount.getTotalDiscountFee()));
        // A missing item list becomes empty, so the dialog still opens, with only the total and no
        // rows.
        List<UserOrder.DiscountItem> items = discount.getDiscountItems() == null
                ? new ArrayList<>() : discount.getDiscountItems();
        binding.orderDiscountDetailList.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.orderDiscountDetailList.setAdapter(new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            @NonNull
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                PayOrderDiscountItemBinding item = PayOrderDiscountItemBinding.inflate(
                        LayoutInflater.from(parent.getContext()), parent, false);
                return new RecyclerView.ViewHolder(item.getRoot()) {
                };
            }

            @Override
            public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
                // The row's binding is rebuilt from its view on every bind rather than kept in the
                // holder; binding only looks up the child views of the inflated layout.
                PayOrderDiscountItemBinding item = PayOrderDiscountItemBinding.bind(holder.itemView);
                UserOrder.DiscountItem discountItem = items.get(position);
                item.freeGiftName.setText(discountItem.getTypeName());
                item.freeGiftNumbers.setText("-¥" + OrderFormatter.formatAmount(discountItem.getDiscountFee()));
            }

            @Override
            public int getItemCount() {
                return items.size();
            }
        });
    }
}
