/*
 * Fills a card for a two-step order, a deposit first and then a balance. bind decides whether the
 * card shows, resets the balance rows, fills the deposit section and then fills the balance
 * section. Both fill methods read status codes from the order's earnest payload. When the balance
 * section applies, it overwrites the item count and total that the deposit fill wrote. The fill
 * steps mostly turn rows on, so the reset in hideFinalPayViews has to run before them.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.SpanUtils;
import com.vallenix.android.business.pay.databinding.OrderDetailEarnestOrderMsgBinding;
import com.vallenix.android.common.activity.FbActivity;
import com.vallenix.android.module.pay.orderlist.EarnestOrderPayload;
import com.vallenix.android.module.pay.orderlist.UserOrder;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.Locale;

/**
 * 定金订单信息卡片
 */
public class EarnestOrderMsgViewHolder extends BindingViewHolder<OrderDetailEarnestOrderMsgBinding> {

    public EarnestOrderMsgViewHolder(@NonNull ViewGroup parent) {
        super(parent, OrderDetailEarnestOrderMsgBinding.class);
    }

    public void bind(UserOrder order) {
        // A null order, or one that is not an earnest order, hides the whole card and skips all
        // filling, so the payload getters below are never reached for it.
        if (order == null || !order.isEarnestOrder()) {
            binding.rootShadowLayout.setVisibility(View.GONE);
            return;
        }
        binding.rootShadowLayout.setVisibility(View.VISIBLE);
        // The balance rows are reset before filling because fillFinalPayInfo returns early in
        // several states without hiding rows that an earlier bind may have shown.
        hideFinalPayViews(binding);
        fillOrderInfo(binding, order);
        fillFinalPayInfo(binding, order);
    }

    public final void hideFinalPayViews(OrderDetailEarnestOrderMsgBinding binding) {
        binding.finalTitleContainer.setVisibility(View.GONE);
        binding.finalPriceContainer.setVisibility(View.GONE);
        binding.finalPayTimeContainer.setVisibility(View.GONE);

        binding.finalDiscountContainer.setVisibility(View.GONE);
        binding.finalFeeContainer.setVisibility(View.GONE);
        binding.huabeiContainer.setVisibility(View.GONE);
    }

    public final void fillOrderInfo(OrderDetailEarnestOrderMsgBinding binding, UserOrder order) {
        // 定金状态：2 待支付，3 已支付，-1 超时未支付
        int earnestStatus = order.getEarnestOrderPayload().getUserEarnest().getEarnestStatus();
        binding.earnestOrderId.setText(String.valueOf(order.getId()));
        binding.earnestPrice.setText(OrderFormatter.formatAmount(order.getTotalFee()));
        // A missing discount is shown as an amount of 0.
        binding.earnestDiscount.setText(OrderFormatter.formatAmount(order.getDiscount() == null ? 0 : order.getDiscount().getTotalDiscountFee()));
        binding.earnestFee.setText(OrderFormatter.formatPrice(order.getPayFee()));

        // Status 3 (paid) titles the row as the paid amount; every other status, including unknown
        // ones, titles it as the amount due.
        binding.earnestFeeTitle.setText(earnestStatus == 3 ? "实付金额" : "待付金额");

        // Formats with the default locale and the item list size; for example, 2 items gives
        // 待付金额：共2件 followed by a space.
        binding.productCount.setText(String.format("待付金额：共%d件 ", order.getItems().size()));
        binding.totalFee.setText(new SpanUtils()
                .append("¥")
                .setFontSize(11, true)
                .append(OrderFormatter.formatPrice(order.getPayFee())).create());

        // The unfold icon appears only when a discount exists and its total is above 0.
        binding.preDiscountUnfoldIcon.setVisibility(
                order.getDiscount() != null && order.getDiscount().getTotalDiscountFee() > 0 ? View.VISIBLE : View.GONE);

        // The listener is set only when discount items exist. Its click casts the item view's
        // context to FbActivity to reach the dialog manager, so that context must be an
        // FbActivity.
        if (order.getDiscount() != null && order.getDiscount().getDiscountItems() != null) {
            binding.preDiscountUnfoldIcon.setOnClickListener(v -> {
                new DiscountDetailDialog(
                        itemView.getContext(),
                        ((FbActivity) itemView.getContext()).getDialogManager(),
                        null,
                        order.getDiscount())
                        .show();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            });
        }

        // Statuses other than 2, 3 and -1 leave both the title and the time empty; status -1 shows
        // only the timeout title, with an empty time.
        String payTitle = "";
        String payTime = "";
        if (earnestStatus == 2) {
            payTitle = "下单时间";
            payTime = OrderFormatter.formatTime(order.getCreatedTime());
        } else if (earnestStatus == 3) {
            payTitle = "支付时间";
            payTime = OrderFormatter.formatTime(order.getTradeTime());
        } else if (earnestStatus == -1) {
            payTitle = "超时未支付";
        }

        binding.earnestPayTimeTitle.setText(payTitle);
        binding.earnestPayTime.setText(payTime);
    }

    public final void fillFinalPayInfo(OrderDetailEarnestOrderMsgBinding binding, UserOrder order) {
        EarnestOrderPayload payload = order.getEarnestOrderPayload();
        int earnestStatus = payload.getUserEarnest().getEarnestStatus();
        // Balance details apply only once the deposit is paid (status 3); otherwise the balance
        // rows stay as they were reset in bind.
        if (earnestStatus != 3) {
            return;
        }

        // 尾款状态：1 未到付尾款阶段，2 待支付，3 已支付，-1 超时未支付
        int finalStatus = payload.getUserEarnest().getFinalPayStatus();
        // Status 1 means the balance stage has not started, so the rows are hidden again and
        // nothing else is filled.
        if (finalStatus == 1) {
            hideFinalPayViews(binding);
            return;
        }

        binding.finalTitleContainer.setVisibility(View.VISIBLE);
        binding.finalPriceContainer.setVisibility(View.VISIBLE);
        binding.finalPayTimeContainer.setVisibility(View.VISIBLE);

        // The price row starts as the balance amount due from the deposit record; when a final
        // order exists, later steps retitle it as the original price and replace the value.
        binding.finalPriceTitle.setText("待付金额");
        binding.finalPrice.setText(OrderFormatter.formatPrice(payload.getUserEarnest().getFinalPayPrice()));

        // The %.2f conversions need periodTotalPayFee and periodServiceFee to be floating-point
        // values; with 100.5, period 3 and 1.2 the text reads ¥100.50*3期(含手续费¥1.20/期).
        if (order.instalmentInfo != null) {
            binding.huabeiContainer.setVisibility(View.VISIBLE);
            binding.huabeiFee.setText(
                    String.format(Locale.getDefault(), "¥%.2f*%s期(含手续费¥%.2f/期)",
                            order.instalmentInfo.periodTotalPayFee,
                            order.instalmentInfo.period,
                            order.instalmentInfo.periodServiceFee
                    )
            );
        } else {
            binding.huabeiContainer.setVisibility(View.GONE);
        }

        // A timeout clears the title and shows the timeout text in place of the time.
        if (finalStatus == -1) {
            // Returning after the timeout text leaves the discount, fee and total rows untouched.
            binding.finalPayTitle.setText("");
            binding.finalPayTime.setText(new SpanUtils()
                    .append("超时未支付")
                    .setForegroundColor(-12827057)
                    .create());
            return;
        }

        // 尾款订单尚未创建时展示付尾款结束时间
        if (finalStatus == 2 && payload.getFinalOrder() == null) {

            // With no balance order yet, the deadline comes from the earnest rule, and the total
            // shows the balance price in place of the pay fee written by fillOrderInfo.
            long finalPayEndTime = payload.getUserEarnest().getEarnestRule().getFinalPayEndTime();

            binding.finalPayTitle.setText("付尾款结束时间");
            binding.finalPayTime.setText(OrderFormatter.formatTime(finalPayEndTime));

            binding.totalFeeDivider.setVisibility(View.VISIBLE);
            binding.totalFeeContainer.setVisibility(View.VISIBLE);

            binding.productCount.setText(String.format("待付金额：共%d件 ", order.getItems().size()));
            binding.totalFee.setText(new SpanUtils()
                    .append("¥")
                    .setFontSize(11, true)
                    .append(OrderFormatter.formatPrice(payload.getUserEarnest().getFinalPayPrice())).create());
            return;
        }

        // These rows are made visible even when the final-order check below then returns.
        binding.finalDiscountContainer.setVisibility(View.VISIBLE);
        binding.finalFeeContainer.setVisibility(View.VISIBLE);

        UserOrder finalOrder = payload.getFinalOrder();
        // A null final order at this point comes with a balance status other than 2, such as 3,
        // because status 2 without one returned above.
        if (finalOrder == null) {
            return;
        }

        binding.finalPriceTitle.setText("原价");
        binding.finalPrice.setText(OrderFormatter.formatAmount(finalOrder.getTotalFee()));
        // The discount is read from the payload, not from the final order; a missing one shows as
        // 0.
        binding.finalDiscount.setText(OrderFormatter.formatAmount(payload.getDiscount() == null ? 0 : payload.getDiscount().getTotalDiscountFee()));
        binding.finalFee.setText(OrderFormatter.formatPrice(finalOrder.getPayFee()));

        // Balance status 3 titles the fee row as paid; any other status titles it as due.
        binding.finalFeeTitle.setText(finalStatus == 3 ? "实付金额" : "待付金额");

        binding.finalDiscountUnfoldIcon.setVisibility(
                payload.getDiscount() != null && payload.getDiscount().getTotalDiscountFee() > 0 ? View.VISIBLE : View.GONE);

        // Same condition and FbActivity cast as the deposit discount icon, but this one uses the
        // payload's discount.
        if (payload.getDiscount() != null && payload.getDiscount().getDiscountItems() != null) {
            binding.finalDiscountUnfoldIcon.setOnClickListener(v -> {
                new DiscountDetailDialog(
                        itemView.getContext(),
                        ((FbActivity) itemView.getContext()).getDialogManager(),
                        null,
                        payload.getDiscount())
                        .show();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            });
        }

        // Status 2 shows the balance order's creation time, with the payload's final pay fee as
        // the total. Status 3 shows the trade time, with the payload's total pay fee. Any other
        // status sets nothing more.
        if (finalStatus == 2) {
            long orderExpireTime = finalOrder.getExpiredTime();
            long currentTime = System.currentTimeMillis();
            String payTitle = "下单时间";
            String payTime = OrderFormatter.formatTime(finalOrder.getCreatedTime());

            binding.finalPayTitle.setText(payTitle);
            binding.finalPayTime.setText(payTime);

            binding.totalFeeDivider.setVisibility(View.VISIBLE);
            binding.totalFeeContainer.setVisibility(View.VISIBLE);

            binding.productCount.setText(String.format("待付金额：共%d件 ", order.getItems().size()));
            binding.totalFee.setText(new SpanUtils()
                    .append("¥")
                    .setFontSize(11, true)
                    .append(OrderFormatter.formatPrice(payload.getFinalPayFee())).create());
        } else if (finalStatus == 3) {

            String payTitle = "支付时间";
            String payTime = OrderFormatter.formatTime(finalOrder.getTradeTime());

            binding.finalPayTitle.setText(payTitle);
            binding.finalPayTime.setText(payTime);

            binding.totalFeeDivider.setVisibility(View.VISIBLE);
            binding.totalFeeContainer.setVisibility(View.VISIBLE);

            // Only the paid case uses the 实付金额 prefix in the count text.
            binding.productCount.setText(String.format("实付金额：共%d件 ", order.getItems().size()));
            binding.totalFee.setText(new SpanUtils()
                    .append("¥")
                    .setFontSize(11, true)
                    .append(OrderFormatter.formatPrice(payload.getTotalPayFee())).create());
        }
    }


}
