/*
 * Inflates the order detail header row of a RecyclerView and fills it from one UserOrder. The
 * constructor inflates the layout and wraps itemView in a view helper. bindOrder then writes the
 * price, item count, instalment line, order id, time and total through that helper. Discount
 * details decide the tail: without them the discount text is cleared and the method returns early;
 * otherwise a click on the unfold icon opens a DiscountDetailDialog.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SpanUtils;
import com.vallenix.android.business.pay.R;
import com.vallenix.android.common.activity.FbActivity;
import com.vallenix.android.module.pay.orderlist.UserOrder;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.Locale;

public class OrderDetailViewHolder extends RecyclerView.ViewHolder {
    public unnamed.ViewHolder viewHelper;

    public OrderDetailViewHolder(ViewGroup parent) {
        // attachToRoot is false because the RecyclerView attaches the item view itself.
        super(LayoutInflater.from(parent.getContext()).inflate(R.layout.order_detail_head, parent, false));
        viewHelper = new unnamed.ViewHolder(itemView);
    }

    public void bindOrder(final UserOrder order) {
        viewHelper.setText(R.id.price, String.format(Locale.getDefault(), "%.2f", order.getPayFee()));
        viewHelper.setTextColor(R.id.price, -27879);
        // The count is the size of the order's item list, so an order with 3 items shows 共3件.
        viewHelper.setText(R.id.product_count, String.format("实付金额：共%d件 ", order.getItems().size()));
        // 实际支付金额
        SpanUtils utils = new SpanUtils();
        utils.append("¥");
        // SpanUtils applies this 11sp size to the segment just appended, so only the ¥ sign is
        // smaller.
        utils.setFontSize(11, true);
        // Uses the fee's default string form rather than the two-decimal format of the price, so
        // 12.5 shows as ¥12.5.
        utils.append(String.valueOf(order.getPayFee()));
        viewHelper.setText(R.id.pay_fee, utils.create());

        // These rows are made visible on every bind, including the early-return path below.
        viewHelper.setVisibility(R.id.divider_line, View.VISIBLE);
        viewHelper.setVisibility(R.id.total, View.VISIBLE);
        viewHelper.setVisibility(R.id.total_title, View.VISIBLE);
        viewHelper.setVisibility(R.id.discount, View.VISIBLE);
        viewHelper.setVisibility(R.id.discount_title, View.VISIBLE);
        // 根据是否有分期信息来显示相关项
        if (order.instalmentInfo != null) {
            // For example, a per-period total of 100.5 over 12 periods with a 1.2 fee reads
            // ¥100.50*12期(含手续费¥1.20/期).
            viewHelper.setText(R.id.pay_instalment_fee,
                    String.format("¥%s*%s期(含手续费¥%s/期)",
                            MoneyFormatter.format(order.instalmentInfo.periodTotalPayFee, 2),
                            order.instalmentInfo.period,
                            MoneyFormatter.format(order.instalmentInfo.periodServiceFee, 2)));
            viewHelper.setVisibility(R.id.pay_instalment_tip, View.VISIBLE);
            viewHelper.setVisibility(R.id.pay_instalment_fee, View.VISIBLE);
        } else {
            // GONE also removes the space these rows take, so the layout closes up when there is
            // no instalment plan.
            viewHelper.setVisibility(R.id.pay_instalment_tip, View.GONE);
            viewHelper.setVisibility(R.id.pay_instalment_fee, View.GONE);
        }
        // 设置下面的订单号和支付时间
        viewHelper.setText(R.id.pay_order_id, String.valueOf(order.getId()));
        viewHelper.setText(R.id.pay_order_time, OrderFormatter.formatDateTime(order.getCreatedTime()));
        //   总计
        viewHelper.setText(R.id.total, String.format(Locale.getDefault(), "%.2f", order.getTotalFee()));

        // Without discount details, the discount text is cleared and the unfold icon is hidden.
        if (order.getDiscount() == null || order.getDiscount().getDiscountItems() == null) {
            viewHelper.setText(R.id.discount, "");
            viewHelper.setVisibility(R.id.discount_unfold_icon, View.GONE);
            // Returning here skips the click handler, the discount amount and the unfold icon's
            // final visibility.
            return;
        }
        viewHelper.setOnClick(R.id.discount_unfold_icon, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The item's context must be an FbActivity, because its dialog manager is handed
                // to the dialog.
                new DiscountDetailDialog(itemView.getContext(), ((FbActivity) itemView.getContext()).getDialogManager(), null, order.getDiscount()).show();
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
        viewHelper.setText(R.id.discount, String.format(Locale.getDefault(), "%.2f", order.getDiscount().getTotalDiscountFee()));
        // Sets the price to the same value already written at the top of bindOrder.
        viewHelper.setText(R.id.price, String.format(Locale.getDefault(), "%.2f", order.getPayFee()));
        // The unfold icon is shown only for a positive total discount, so a discount list summing
        // to 0 keeps it hidden.
        viewHelper.setVisibility(R.id.discount_unfold_icon, order.getDiscount().getTotalDiscountFee() > 0 ? View.VISIBLE : View.GONE);
    }
}
