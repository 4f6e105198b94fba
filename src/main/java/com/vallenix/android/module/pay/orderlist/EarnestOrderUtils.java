/*
 * Static helpers that draw deposit-plus-balance orders in an order list row and cancel their
 * balance orders. bindEarnestOrderView chooses the row's top labels, amounts and buttons from the
 * deposit status and the balance status. It then calls bindEarnestOrderProgress, which turns the
 * same two statuses into one active flag per stage, plus label and money strings.
 * applyProgressState uses those to paint the two-stage strip. confirmFinalPayment cancels a
 * generated balance order on the server and, on success, rewrites the payload in memory so the
 * next bind shows the balance as due again.
 */
package com.vallenix.android.module.pay.orderlist;

import android.graphics.Typeface;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.SpanUtils;
import com.vallenix.android.business.pay.R;
import com.vallenix.android.common.activity.FbActivity;
import com.vallenix.android.retrofit.data.BaseRsp;
import com.vallenix.android.retrofit.observer.ApiObserverNew;
import com.vallenix.android.ui.RoundCornerButton;

import unnamed.AddressApi;
import unnamed.Consumer;
import unnamed.DensityConverter;
import unnamed.RoundedDrawable;
import unnamed.OrderFormatter;
import unnamed.ViewHolderHelper;

public class EarnestOrderUtils {

    // 取消定金订单已生成的尾款订单
    public static boolean confirmFinalPayment(FbActivity activity, UserOrder order, Consumer<Boolean> callback) {
        if (order.isEarnestOrder() && order.getEarnestOrderPayload().getFinalOrderId() != null) {
            activity.getDialogManager().showProgress(activity, "");
            final EarnestOrderPayload payload = order.getEarnestOrderPayload();
            AddressApi.getInstance().cancelOrder(Long.parseLong(payload.getFinalOrderId()))
                    .subscribe(new ApiObserverNew<BaseRsp<Boolean>>(activity) {
                        @Override
                        public void onSuccess(BaseRsp<Boolean> data) {
                            // Setting balance status 2 on the summary makes the next
                            // bindEarnestOrderView and bindEarnestOrderProgress treat the balance
                            // as due again, so the row changes on its next redraw without a list
                            // reload.
                            payload.getUserEarnest().setFinalOrderId("");
                            payload.getUserEarnest().setFinalPayStatus(2);
                            if (callback != null) {
                                callback.accept(true);
                            }
                        }

                        @Override
                        public void onFailed(Throwable t) {
                            super.onFailed(t);
                            if (callback != null) {
                                callback.accept(false);
                            }
                        }

                        @Override
                        public void onFinish() {
                            super.onFinish();
                            // The progress dialog opened before the request is closed here, not in
                            // onSuccess or onFailed.
                            activity.getDialogManager().dismissProgress();
                        }
                    });
            return true;
        }
        return false;
    }

    // 判断顶部item类型/隐藏或显示定金进度条
    public static boolean bindEarnestOrderView(View itemView, @NonNull UserOrder order) {
        ViewHolderHelper helper = new ViewHolderHelper(itemView);
        if (!order.isEarnestOrder()) {
            helper.setVisible(R.id.earnest_order_stat_container, false);
            return false;
        }

        EarnestOrderPayload payload = order.getEarnestOrderPayload();
        helper.setVisible(R.id.earnest_order_stat_container, true);
        bindEarnestOrderProgress(itemView, order);
        EarnestOrderPayload.EarnestOrderSummary summary = payload.getUserEarnest();
        int status = summary.getEarnestStatus();
        int finalStatus = summary.getFinalPayStatus();
        // For an order with 3 items this yields "共3件 ", which each branch prefixes with its own
        // label.
        String count = String.format("共%s件 ", order.getItems().size());

        // 定金未付
        if (status == 2) {
            // 定金过期
            if (System.currentTimeMillis() > order.getExpiredTime()) {
                // getExpiredTime is compared with the wall clock in milliseconds. An unpaid
                // deposit past that moment loses its hint, cancel, logistics and pay views,
                // keeping the status text and count.
                helper.setText(R.id.status, order.getStatusStr());
                helper.setTextColor(R.id.status, 0xff8a9095);
                helper.setVisibility(R.id.hint_content, View.GONE);
                helper.setVisibility(R.id.cancel, View.GONE);
                helper.setVisibility(R.id.logistics, View.GONE);
                helper.setVisibility(R.id.pay, View.GONE);
                helper.setText(R.id.product_count, "定金待付款：" + count);
            } else {
                helper.setText(R.id.product_count, "定金待付款：" + count);
                helper.setText(R.id.pay_fee, OrderFormatter.formatPrice(order.getPayFee()));
                helper.setVisible(R.id.hint_content, true);
                helper.setVisible(R.id.sign_icon, false);
                helper.setVisible(R.id.sign_agreement, false);
                helper.setVisible(R.id.pay, true);
                helper.setVisible(R.id.cancel, true);
                helper.setText(R.id.pay, "立即支付");
            }
        } else if (status == 3 && finalStatus == 1) {
            // 定金已付款, 显示实付款
            helper.setTextColor(R.id.status, 0xfff8563d);
            helper.setVisible(R.id.hint_content, false);
            helper.setText(R.id.product_count, "定金实付款：" + count);
            helper.setText(R.id.pay_fee, OrderFormatter.formatPrice(order.getPayFee()));
        } else if (status == 3 && finalStatus == 2 && payload.getFinalOrderId() == null) {
            helper.setTextColor(R.id.status, 0xfff8563d);
            // 尾款待付款尾款订单未生成
            helper.setText(R.id.product_count, "待付尾款：" + count);
            // No balance order exists yet, so the amount is the summary's balance price. Once one
            // exists, the next branch uses the payload's balance fee, the same split
            // bindEarnestOrderProgress makes for its money string.
            helper.setText(R.id.pay_fee, OrderFormatter.formatPrice(summary.getFinalPayPrice()));
            helper.setVisible(R.id.pay, true);
            helper.setVisible(R.id.hint_content, true);
            helper.setVisible(R.id.sign_icon, false);
            helper.setVisible(R.id.sign_agreement, false);
            helper.setText(R.id.count_down_status,
                    order.getEarnestOrderPayload().getCountDownStatusStr(order.getExpiredTime()));
            helper.setText(R.id.pay, "付尾款");
        } else if (status == 3 && finalStatus == 2 && payload.getFinalOrderId() != null) {
            helper.setTextColor(R.id.status, 0xfff8563d);
            helper.setText(R.id.product_count, "待付尾款：" + count);
            helper.setText(R.id.pay_fee, OrderFormatter.formatPrice(payload.getFinalPayFee()));
            helper.setVisible(R.id.pay, true);
            // Only this branch shows cancel, because confirmFinalPayment acts only when a balance
            // order id is present.
            helper.setVisible(R.id.cancel, true);
            helper.setVisible(R.id.hint_content, true);
            helper.setVisible(R.id.sign_icon, false);
            helper.setVisible(R.id.sign_agreement, false);
            helper.setText(R.id.count_down_status,
                    order.getEarnestOrderPayload().getCountDownStatusStr(order.getExpiredTime()));
            helper.setText(R.id.pay, "立即支付");
        } else if (finalStatus == 3) {
            // Paid balance is matched on balance status alone. The total is a spanned string: a
            // yuan sign set to 11sp, then the formatted total fee.
            helper.setText(R.id.product_count, "总计实付款：" + count);
            SpanUtils utils = new SpanUtils();
            utils.append("¥");
            utils.setFontSize(11, true);
            utils.append(OrderFormatter.formatPrice(payload.getTotalPayFee()));
            helper.setText(R.id.pay_fee, utils.create());
        }
        return true;
    }

    // 底部的进度条状态更新
    public static void bindEarnestOrderProgress(View itemView, UserOrder order) {
        // Returns without touching any view for null or non-earnest orders, whereas
        // bindEarnestOrderView hides the container in that case.
        if (order == null || !order.isEarnestOrder()) {
            return;
        }
        ViewHolderHelper helper = new ViewHolderHelper(itemView);
        if (!order.isEarnestOrder()) {
            helper.setVisible(R.id.earnest_order_stat_container, false);
            return;
        }
        EarnestOrderPayload payload = order.getEarnestOrderPayload();
        helper.setVisible(R.id.earnest_order_stat_container, true);

        int earnestStatus = payload.getUserEarnest().getEarnestStatus();
        int finalPayStatus = payload.getUserEarnest().getFinalPayStatus();
        // The deposit stage is active only while unpaid and before expiry, so an expired unpaid
        // deposit is drawn inactive. The balance stage is active whenever its status is 2, with no
        // time check.
        boolean isEarnestActive = earnestStatus == 2 && System.currentTimeMillis() < order.getExpiredTime();
        boolean isFinalPayActive = finalPayStatus == 2;

        // 状态和状态样式
        String earnestOrderStat = "定金  " + payload.getEarnestStatusStr(order.getExpiredTime());
        String finalOrderStat = "尾款  " + payload.getFinalStatStr();
        boolean isEarnestFinished = earnestStatus == 3; // 定金已付款
        boolean isFinalPayFinished = finalPayStatus == 3; // 尾款已付款
        // Paid stages get the paid prefix and others the due prefix: deposit status 3 with a fee
        // that formats as 99.00 gives "实付金额：¥99.00".
        String earnestOrderMoney = (isEarnestFinished ? "实付金额：¥" : "待付金额：¥") + OrderFormatter.formatPrice(order.getPayFee());
        String finalPayMoney;
        if (payload.getFinalOrderId() != null) {
            finalPayMoney = (isFinalPayFinished ? "实付金额：¥" : "待付金额：¥") + OrderFormatter.formatPrice(payload.getFinalPayFee());
        } else {
            finalPayMoney = (isFinalPayFinished ? "实付金额：¥" : "待付金额：¥")
                    + OrderFormatter.formatPrice(payload.getUserEarnest().getFinalPayPrice());
        }
        applyProgressState(helper, isEarnestActive, isFinalPayActive, earnestOrderStat, finalOrderStat,
                earnestOrderMoney, finalPayMoney);
    }

    // 底部的进度条状态更新
    public static void applyProgressState(ViewHolderHelper helper, boolean isEarnestActive, boolean isFinalPayActive,
            String earnestOrderStat, String finalOrderStat, String earnestOrderMoney, String finalPayMoney) {
        final int dotColor;
        // The connecting dots take one color when both stages are inactive and another when either
        // is active.
        if (!isEarnestActive && !isFinalPayActive) {
            dotColor = 0xffe9ecf0;
        } else {
            dotColor = 0xffffe1d2;
        }

        // dots
        LinearLayout layout = (LinearLayout) helper.findView(R.id.dot_list);
        if (layout != null) {
            // The dots are removed and rebuilt on every call, so a recycled row never holds more
            // than 4. Each is 2dp square with a 2dp gap above all but the first, making a column
            // 14dp tall.
            layout.removeAllViews();
            for (int i = 0; i < 4; i++) {
                View v = new View(layout.getContext());
                v.setBackground(new RoundedDrawable(dotColor, 0, 0, DensityConverter.dpToPx(1)));
                LinearLayout.LayoutParams p = new LinearLayout.LayoutParams(
                        DensityConverter.dpToPx(2), DensityConverter.dpToPx(2));
                p.topMargin = i == 0 ? 0 : DensityConverter.dpToPx(2);
                layout.addView(v, p);
            }
        }

        // dot of earnest order
        RoundCornerButton btn = (RoundCornerButton) helper.findView(R.id.earnest_order_dot);
        if (btn != null) {
            int bgColor = 0xffcdd0d6;
            if (isEarnestActive) {
                bgColor = 0xffffae4f;
            }
            btn.setFillColor(bgColor);
        }

        // dot of final pay order
        btn = (RoundCornerButton) helper.findView(R.id.final_order_dot);
        if (btn != null) {
            int bgColor = 0xffcdd0d6;
            if (isFinalPayActive) {
                bgColor = 0xffffae4f;
            }
            btn.setFillColor(bgColor);
        }

        // Each stage's label and money share one color and typeface: bold in the active color
        // while that stage is active, regular in the inactive color otherwise.
        int earnestTextColor = 0xffff6d25;
        if (!isEarnestActive) {
            earnestTextColor = 0xff8a9095;
        }
        Typeface earnestTextFont = isEarnestActive ? Typeface.DEFAULT_BOLD : Typeface.DEFAULT;

        int finalPayTextColor = 0xffff6d25;
        if (!isFinalPayActive) {
            finalPayTextColor = 0xff8a9095;
        }
        Typeface finalPayTextFont = isFinalPayActive ? Typeface.DEFAULT_BOLD : Typeface.DEFAULT;

        // 状态、状态的颜色、样式
        helper.setText(R.id.earnest_order_stat, earnestOrderStat);
        helper.setTextColor(R.id.earnest_order_stat, earnestTextColor);
        helper.setTypeface(R.id.earnest_order_stat, earnestTextFont);
        helper.setText(R.id.final_order_stat, finalOrderStat);
        helper.setTextColor(R.id.final_order_stat, finalPayTextColor);
        helper.setTypeface(R.id.final_order_stat, finalPayTextFont);
        // 钱、钱的颜色、样式
        helper.setTextColor(R.id.earnest_order_money, earnestTextColor);
        helper.setTypeface(R.id.earnest_order_money, earnestTextFont);
        helper.setTextColor(R.id.final_order_money, finalPayTextColor);
        helper.setTypeface(R.id.final_order_money, finalPayTextFont);

        helper.setText(R.id.earnest_order_money, earnestOrderMoney);
        helper.setText(R.id.final_order_money, finalPayMoney);
    }
}
