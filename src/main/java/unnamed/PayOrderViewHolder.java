/*
 * Binds one order row in a RecyclerView list. bind fills in the order number, item count and fee,
 * wires the cancel, logistics, invite, agreement and pay buttons, then decides which of them show
 * from the order status, the agreement sign status, the logistics info and the group payload.
 * Holders are recycled, so each branch sets the visibility of the views it relies on instead of
 * assuming defaults. bind then hands off to bindItems for the per-item rows, to bindPointInfo to
 * swap the fee for a point count, and to EarnestOrderUtils for the earnest section. Taps on the
 * row and on the pay button both go through openOrderPage.
 */
package unnamed;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SpanUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.vallenix.android.business.pay.R;
import com.vallenix.android.common.activity.FbActivity;
import com.vallenix.android.module.address.logistics.data.LogisticsItem;
import com.vallenix.android.module.pay.orderlist.EarnestOrderUtils;
import com.vallenix.android.module.pay.orderlist.UserOrder;
import com.vallenix.android.module.pay.orderlist.UserOrderItem;
import com.vallenix.android.module.pay.payagreement.AgreementSignUtil;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.Locale;

public class PayOrderViewHolder extends RecyclerView.ViewHolder {

    /**
     * Inflates pay_order_item without attaching it, because RecyclerView attaches the item view
     * itself.
     */
    public PayOrderViewHolder(ViewGroup parent) {
        super(LayoutInflater.from(parent.getContext()).inflate(R.layout.pay_order_item, parent, false));
    }

    /**
     * Reassigned on every bind; the agreement click lambdas capture the bind parameter of the same
     * name, not this field.
     */
    public FbActivity activity;

    /**
     * Must run again for each new position, since every listener captures this call's userOrder
     * and callbacks. orderCallback and inviteCallback are invoked directly when their buttons are
     * tapped.
     */
    public void bind(FbActivity activity, final UserOrder userOrder, final OrderCallbacks.OrderCallback orderCallback, final OrderCallbacks.InviteCallback inviteCallback) {
        this.activity = activity;
        // A fresh helper wraps itemView on each bind, and all text, colour and visibility changes
        // below go through it.
        final ViewHolder viewHolder = new ViewHolder(itemView);
        viewHolder.setText(R.id.order_id, String.format(Locale.CHINA, "订单编号：%d", userOrder.getId()));
        viewHolder.setText(R.id.product_count, String.format("实付金额：共%d件 ", userOrder.getItems().size()));
        viewHolder.setText(R.id.pay_fee,
                new SpanUtils()
                        .append("¥")
                        .setFontSize(11, true)
                        .append(String.valueOf(userOrder.getPayFee()))
                        .create()
        );
        // Each listener runs its action first, then records the click with
        // SensorsDataAutoTrackHelper.
        viewHolder.setOnClick(R.id.cancel, v -> {
            orderCallback.onCancel(userOrder);
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        // The logistics and logistics_down buttons run identical steps. With a non-empty logistics
        // URL, the info passes through fix() and is routed to the logistics detail page together
        // with the order's product set. Otherwise a toast reports that there is no logistics info
        // yet.
        viewHolder.setOnClick(R.id.logistics, v -> {
            LogisticsItem logisticsInfo = userOrder.getLogisticsInfo();
            if (logisticsInfo != null && !TextUtils.isEmpty(logisticsInfo.getLogisticsUrl())) {
                logisticsInfo.fix();
                RouteRequest r = new RouteRequest.RouteRequestBuilder()
                        .path("/logistics/detail")
                        .param("logisticsInfo", logisticsInfo)
                        .param("productSets", userOrder.items2ProductSet())
                        .build();
                Router.getInstance().route(v.getContext(), r);
            } else {
                ToastUtils.showShort("商品未发货，暂无物流信息");
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        viewHolder.setOnClick(R.id.logistics_down, v -> {
            LogisticsItem logisticsInfo = userOrder.getLogisticsInfo();
            if (logisticsInfo != null && !TextUtils.isEmpty(logisticsInfo.getLogisticsUrl())) {
                logisticsInfo.fix();
                RouteRequest r = new RouteRequest.RouteRequestBuilder()
                        .path("/logistics/detail")
                        .param("logisticsInfo", logisticsInfo)
                        .param("productSets", userOrder.items2ProductSet())
                        .build();
                Router.getInstance().route(v.getContext(), r);
            } else {
                ToastUtils.showShort("商品未发货，暂无物流信息");
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        viewHolder.setOnClick(R.id.invite_join_group, v -> {
            inviteCallback.onInvite(userOrder);
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        // All three agreement buttons make the same openAgreement call with the order's post info
        // and its prefix.
        viewHolder.setOnClick(R.id.sign_agreement, v -> {
            AgreementSignUtil.openAgreement(activity , userOrder.getPostInfo().getKePrefix(), userOrder.getPostInfo());
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        viewHolder.setOnClick(R.id.agreement, v -> {
            AgreementSignUtil.openAgreement(activity , userOrder.getPostInfo().getKePrefix(), userOrder.getPostInfo());
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        viewHolder.setOnClick(R.id.agreement_down, v -> {
            AgreementSignUtil.openAgreement(activity , userOrder.getPostInfo().getKePrefix(), userOrder.getPostInfo());
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        // Hidden up front so a recycled row never keeps an old invite button; only the
        // group-payload branch below can show it again.
        viewHolder.setVisibility(R.id.invite_join_group, View.GONE);
        // Status -1 and an expired status 0 get the same layout and differ only in the status
        // colour. An unexpired status 0 shows the countdown hint, cancel and pay. Every other
        // status falls through to default.
        switch (userOrder.getStatus()) {
            case -1:
                viewHolder.setText(R.id.status, userOrder.getStatusStr());
                viewHolder.setTextColor(R.id.status, 0xff8a9095);
                viewHolder.setVisibility(R.id.hint_content, View.GONE);
                viewHolder.setVisibility(R.id.logistic_agreement_show_both, View.GONE);
                viewHolder.setVisibility(R.id.cancel, View.GONE);
                viewHolder.setVisibility(R.id.logistics, View.GONE);
                viewHolder.setVisibility(R.id.agreement, View.GONE);
                viewHolder.setVisibility(R.id.pay, View.GONE);
                break;
            case 0:
                //未支付
                if (System.currentTimeMillis() > userOrder.getExpiredTime()) {
                    viewHolder.setText(R.id.status, userOrder.getStatusStr());
                    viewHolder.setTextColor(R.id.status, 0xfff8563d);
                    viewHolder.setVisibility(R.id.hint_content, View.GONE);
                    viewHolder.setVisibility(R.id.logistic_agreement_show_both, View.GONE);
                    viewHolder.setVisibility(R.id.cancel, View.GONE);
                    viewHolder.setVisibility(R.id.logistics, View.GONE);
                    viewHolder.setVisibility(R.id.agreement, View.GONE);
                    viewHolder.setVisibility(R.id.pay, View.GONE);
                } else {
                    viewHolder.setText(R.id.status, userOrder.getStatusStr());
                    viewHolder.setTextColor(R.id.status, 0xfff8563d);
                    viewHolder.setVisibility(R.id.hint_content, View.VISIBLE);
                    viewHolder.setVisibility(R.id.sign_agreement, View.GONE);
                    viewHolder.setVisibility(R.id.agreement, View.GONE);
                    viewHolder.setVisibility(R.id.sign_icon, View.GONE);
                    viewHolder.setText(R.id.count_down_status, userOrder.getCountDownStatusStr());
                    viewHolder.setVisibility(R.id.cancel, View.VISIBLE);
                    viewHolder.setVisibility(R.id.logistics, View.GONE);
                    viewHolder.setVisibility(R.id.logistic_agreement_show_both, View.GONE);
                    viewHolder.setVisibility(R.id.pay, View.VISIBLE);
                }
                break;
            default:
                // logistic_agreement_show_both is decided first because the agreement and
                // logistics visibility below both read it. It shows only for signStatus 2 with
                // logistics info present.
                if (userOrder.getPostInfo() != null && userOrder.getPostInfo().getUserAgreement() != null && userOrder.getPostInfo().getUserAgreement().getSignStatus() == 2 && userOrder.getLogisticsInfo() != null) {
                    viewHolder.setVisibility(R.id.logistic_agreement_show_both, View.VISIBLE);
                } else {
                    viewHolder.setVisibility(R.id.logistic_agreement_show_both, View.GONE);
                }
                // The first matching case wins. signStatus 1 prompts signing, signStatus 2 shows
                // the plain agreement button, then comes a group payload with status 0, and
                // otherwise the hint and the agreement button are hidden.
                if (userOrder.getPostInfo() != null && userOrder.getPostInfo().getUserAgreement() != null && userOrder.getPostInfo().getUserAgreement().getSignStatus() == 1) {
                    viewHolder.setVisibility(R.id.hint_content, View.VISIBLE);
                    viewHolder.setVisibility(R.id.sign_icon, View.VISIBLE);
                    viewHolder.setVisibility(R.id.sign_agreement, View.VISIBLE);
                    viewHolder.setVisibility(R.id.agreement, View.GONE);
                    viewHolder.setVisibility(R.id.logistic_agreement_show_both, View.GONE);
                    viewHolder.setVisibility(R.id.invite_join_group, View.GONE);
                    viewHolder.setText(R.id.count_down_status, "为保障您的权益，请尽快完成签约");
                } else if (userOrder.getPostInfo() != null && userOrder.getPostInfo().getUserAgreement() != null && userOrder.getPostInfo().getUserAgreement().getSignStatus() == 2) {
                    viewHolder.setVisibility(R.id.hint_content, View.GONE);
                    viewHolder.setVisibility(R.id.sign_icon, View.GONE);
                    viewHolder.setVisibility(R.id.sign_agreement, View.GONE);
                    // Example: signStatus 2 with logistics info makes show_both visible, so
                    // agreement is hidden here. Without logistics info show_both is GONE, so
                    // agreement shows.
                    viewHolder.setVisible(R.id.agreement, viewHolder.findView(R.id.logistic_agreement_show_both).getVisibility() == View.GONE);
                    viewHolder.setVisibility(R.id.invite_join_group, View.GONE);
                } else if (userOrder.getGroupOrderPayload() != null && userOrder.getGroupOrderPayload().getStatus() == 0) {
                    // The hint and the invite button show only while endTime is later than now, so
                    // an ended group keeps both hidden.
                    viewHolder.setVisible(R.id.hint_content, userOrder.getGroupOrderPayload().getEndTime() > System.currentTimeMillis());
                    viewHolder.setText(R.id.count_down_status, userOrder.getGroupOrderPayload().getCountDownStatusStr());
                    viewHolder.setVisible(R.id.invite_join_group, userOrder.getGroupOrderPayload().getEndTime() > System.currentTimeMillis());
                    viewHolder.setVisibility(R.id.sign_icon, View.GONE);
                    viewHolder.setVisibility(R.id.agreement, View.GONE);
                    viewHolder.setText(R.id.invite_join_group, userOrder.getGroupOrderPayload().getInviteText());
                } else {
                    viewHolder.setVisibility(R.id.hint_content, View.GONE);
                    viewHolder.setVisibility(R.id.agreement, View.GONE);
                }
                viewHolder.setText(R.id.status, userOrder.getStatusStr());
                viewHolder.setTextColor(R.id.status, 0xff8a9095);
                viewHolder.setVisibility(R.id.cancel, View.GONE);
                // Logistics shows only when logistics info exists and show_both is GONE, so the
                // separate logistics button and the combined view never appear together.
                viewHolder.setVisibility(R.id.logistics, userOrder.getLogisticsInfo() == null || viewHolder.findView(R.id.logistic_agreement_show_both).getVisibility() != View.GONE ? View.GONE : View.VISIBLE);
                viewHolder.setVisibility(R.id.pay, View.GONE);
        }
        // Item rows are rebuilt after the status layout is set; the row and pay listeners are
        // attached after that.
        bindItems(userOrder);
        itemView.setOnClickListener(v -> {
            openOrderPage(userOrder, "订单详情");
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        viewHolder.setOnClick(R.id.pay, v -> {
            openOrderPage(userOrder, "立即支付");
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        // Runs after pay_fee and product_count are set, so that point orders overwrite them.
        bindPointInfo(userOrder, viewHolder);

        // bindEarnestOrderView reports whether the order is earnest. Only a non-earnest order gets
        // the default pay label here, and earnest_container is shown or hidden to match.
        boolean isEarnest = EarnestOrderUtils.bindEarnestOrderView(itemView, userOrder);
        if (!isEarnest) {
            viewHolder.setText(R.id.pay, "立即支付");
        }
        viewHolder.setVisible(R.id.earnest_container, isEarnest);
    }

    /**
     * A point order replaces the fee with getPayPoint and the count label with point wording, and
     * shows the icon next to the fee. Other orders only hide that icon and keep the text bind set.
     */
    public final void bindPointInfo(UserOrder userOrder, ViewHolder viewHolder) {
        TextView fbPriceTv = (TextView) viewHolder.findView(R.id.pay_fee);
        if (!userOrder.isPoint()) {
            viewHolder.setVisibility(R.id.vallenix_icon, View.GONE);
        } else {
            viewHolder.setText(R.id.product_count, String.format("消耗粉币: 共%d件 ", userOrder.getItems().size()));
            viewHolder.setText(R.id.pay_fee, String.format("%d", userOrder.getPayPoint()));
            viewHolder.setVisibility(R.id.vallenix_icon, View.VISIBLE);
        }
    }

    public final void bindItems(UserOrder userOrder) {
        LinearLayout itemsContainer = itemView.findViewById(R.id.items);
        // Cleared first because a recycled holder would otherwise keep the previous order's rows.
        // An empty item list leaves the container empty.
        itemsContainer.removeAllViews();
        if (CollectionUtils.isEmpty(userOrder.getItems())) {
            return;
        }
        final LayoutInflater inflater = LayoutInflater.from(itemView.getContext());
        for (UserOrderItem item : userOrder.getItems()) {
            View v;
            // contentType 9 uses the point layout bound by bindPointItem. Any other type uses the
            // content layout, which is told whether the order is earnest.
            if (item.getContentType() == 9) {
                // 粉币
                v = inflater.inflate(R.layout.order_detail_point, itemsContainer, false);
                bindPointItem(v, item);
            } else {
                v = inflater.inflate(R.layout.pay_order_content_item, itemsContainer, false);
                OrderContentBinder.bind(v, item, userOrder.isEarnestOrder(), false);
            }
            itemsContainer.addView(v);

        }
    }

    /**
     * Strips the inflated view's background and padding and hides the thumbnail when its URL is
     * empty. The point view is set to INVISIBLE so it keeps its space. Each call gets a freshly
     * inflated view, so no earlier state needs resetting.
     */
    public final void bindPointItem(View v, UserOrderItem item) {
        v.setBackground(null);
        v.setPadding(0, 0, 0, 0);
        ImageView thumbnailView = v.findViewById(R.id.thumbnail);
        if (TextUtils.isEmpty(item.getContentThumbUrl())) {
            thumbnailView.setVisibility(View.GONE);
        } else {
            ImageLoader.with(v).load(item.getContentThumbUrl()).into(thumbnailView);
        }
        ((TextView) v.findViewById(R.id.title)).setText(item.getContentTitle());
        v.findViewById(R.id.point).setVisibility(View.INVISIBLE);
    }

    /**
     * Shared by the row tap and the pay button, which differ only in the opType label sent with
     * the analytics event. The order itself is passed to the detail page along with request code
     * 100.
     */
    public final void openOrderPage(UserOrder userOrder, String opType) {
        RouteRequest r = new RouteRequest.RouteRequestBuilder()
                .path("/pay/orders/detail")
                .param("userOrder", userOrder)
                .requestCode(100)
                .build();
        Router.getInstance().route(itemView.getContext(), r);
        Analytics.logEvent(40011302L, "选择操作", opType);
    }
}
