/*
 * Models a user's purchase order, with nested types for gifts, logistics tracks, addresses,
 * express summaries and discount breakdowns, and turns the order's state into display text and
 * styled spans. Status text comes from status and expiredTime, except for earnest orders (type 2),
 * where the work is handed to an EarnestOrderPayload. That payload, and a GroupOrderPayload for
 * type 3, is parsed from the raw payload on first request and then cached in the public fields at
 * the end of the class. Every method that depends on time reads System.currentTimeMillis when it
 * is called, so a countdown only advances if the caller rebuilds its text.
 */
package com.vallenix.android.module.pay.orderlist;

import android.graphics.drawable.Drawable;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.widget.TextView;

import com.blankj.utilcode.util.SpanUtils;
import com.vallenix.android.business.pay.R;
import com.vallenix.android.common.data.BaseData;
import com.vallenix.android.module.address.logistics.data.LogisticsItem;
import com.vallenix.android.module.address.logistics.data.ProductExpress;
import com.vallenix.android.module.pay.data.DiscountInfo;
import com.google.gson.JsonElement;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import unnamed.ApplicationHolder;
import unnamed.RoundedBackgroundSpan;
import unnamed.CenteredImageSpan;
import unnamed.CollectionUtils;
import unnamed.DensityUtils;
import unnamed.JsonUtils;

public class UserOrder extends BaseData {

    /**
     * The status field is compared against these values, and literal 0 in canPay and inProgress
     * means the same as STATUS_UNPAID. Any status other than 0 or -1 falls into the default
     * branches and is shown as paid, redeemed or adjusted.
     */
    public static final int STATUS_UNPAID = 0;
    public static final int STATUS_PAID = 1;
    public static final int STATUS_CANCELED = -1;

    public long id;
    /**
     * Fees are floats. getTotalFee and getCouponFee widen them to double, which keeps the float
     * rounding: 0.1f reads back as 0.10000000149011612, while getPayFee returns the float
     * unchanged.
     */
    public float payFee;
    public int courseId;
    public long tradeTime;
    public float totalFee;
    public float couponFee;
    /**
     * Selects how payload is read. Type 2 makes getEarnestOrderPayload parse it and type 3 makes
     * getGroupOrderPayload parse it; for any other type both return null.
     */
    public int type;
    // 为true表示用积分购买
    public boolean point;
    /**
     * Consulted only by getStatusStr, in the default status branch when point is false, where it
     * swaps 支付成功 for 订单调整.
     */
    public boolean adjust;
    public int status;
    /**
     * Compared directly with System.currentTimeMillis, so it holds epoch milliseconds. It decides
     * expiry and feeds both countdowns and the earnest payload's text.
     */
    public long expiredTime;
    public long createdTime;
    public List<UserOrderItem> items;
    public String giftExplanation;
    public List<Gift> gifts;
    public List<OrderLogisticsTrack> logisticsTracks;
    /**
     * Transient fields are skipped by Java serialization and by Gson with default settings, so
     * they are not read from the order JSON; kePrefix, for instance, is set through setKePrefix.
     */
    public transient List<DiscountInfo.ChannelInfo> payChannelInfo;
    public int payPoint;
    public transient String kePrefix;
    public LogisticsItem logisticsInfo;
    public PostOrderInfo postInfo;
    /**
     * Kept as an unparsed JsonElement. The type-specific getters turn it back into a string with
     * toString and parse that into their payload class.
     */
    public JsonElement payload;
    public transient Object payloadObject;
    public DiscountDesc discount;
    public OrderAddress orderAddress;
    public transient DiscountInfo.InstalmentInfo instalmentInfo;
    public ExpressInfo userExpressInfo;

    public static class Gift extends BaseData {

        public int id;
        public String name;
        public String desc;
        public String giftType;
        public int quantity;

        public String getName() {
            return name;
        }

        public int getQuantity() {
            return quantity;
        }
    }

    public static class OrderLogisticsTrack extends BaseData {

        public String ftime;
        public String time;
        public String context;

        public String getFtime() {
            return ftime;
        }

        public String getTime() {
            return time;
        }

        public String getContext() {
            return context;
        }
    }

    public static class OrderAddress extends BaseData {

        public String name;
        public String province;
        public String city;
        public String county;
        public String address;
        public String phone;

        public String getName() {
            return name;
        }

        public String getProvince() {
            return province;
        }

        public String getCity() {
            return city;
        }

        public String getCounty() {
            return county;
        }

        public String getAddress() {
            return address;
        }

        public String getPhone() {
            return phone;
        }
    }

    public static class ExpressInfo extends BaseData {

        public List<ProductSummary> productSetSummaries;

        public List<ProductSummary> getProductSummaries() {
            return productSetSummaries;
        }
    }

    public static class ProductSummary extends ProductExpress {

        public static final int STATUS_CAN_UPDATE = 1;
        public static final int STATUS_UPDATED = 2;

        /**
         * expressProductSetId : 2
         * hasExpressDetail : true
         * expressAddressTip : 发货后将支持查询物流状况
         * addressStatus : 1
         * deliveryTip : 请输入真实地址，确保快递能够顺利送达
         */

        public long expressProductSetId;
        public boolean hasExpressDetail;
        public String expressAddressTip;
        public int addressStatus;
        public String deliveryTip;
        public OrderAddress userExpressAddress;

        public long getExpressProductSetId() {
            return expressProductSetId;
        }

        public boolean isHasExpressDetail() {
            return hasExpressDetail;
        }

        public String getExpressAddressTip() {
            return expressAddressTip;
        }

        public int getAddressStatus() {
            return addressStatus;
        }

        public String getDeliveryTip() {
            return deliveryTip;
        }

        public OrderAddress getUserExpressAddress() {
            return userExpressAddress;
        }
    }

    public static class DiscountDesc extends BaseData {

        /**
         * discountItems: [
         * {
         * type: "volumn_price",
         * typeName: "数量折扣",
         * discountDesc: "数量折扣，减38.00元",
         * discountFee: 0.00
         * }
         * ],
         * totalDiscountFee: 38.00
         */

        public List<DiscountItem> discountItems;
        public float totalDiscountFee;

        public List<DiscountItem> getDiscountItems() {
            return discountItems;
        }

        public float getTotalDiscountFee() {
            return totalDiscountFee;
        }
    }

    public static class DiscountItem extends BaseData {

        public String type;
        public String typeName;
        public String discountDesc;
        public float discountFee;

        public String getDiscountDesc() {
            return discountDesc;
        }

        public float getDiscountFee() {
            return discountFee;
        }

        public String getTypeName() {
            return typeName;
        }
    }

    public float getPayFee() {
        return payFee;
    }

    public int getCourseId() {
        return courseId;
    }

    public long getTradeTime() {
        return tradeTime;
    }

    public double getTotalFee() {
        return totalFee;
    }

    public double getCouponFee() {
        return couponFee;
    }

    public boolean isPoint() {
        return point;
    }

    public int getStatus() {
        return status;
    }

    /**
     * An earnest order's own text wins only when it is non-empty; otherwise the plain status rules
     * apply. An unpaid order counts as expired only when the current time is strictly past
     * expiredTime, so at exactly expiredTime it still reads 待支付.
     */
    public String getStatusStr() {
        if (isEarnestOrder()) {
            String countDownStatusStr = getEarnestOrderPayload().getStatusStr(getExpiredTime());
            if (!TextUtils.isEmpty(countDownStatusStr)) {
                return countDownStatusStr;
            }
        }
        switch (getStatus()) {
            default:
                if (isPoint()) {
                    return "兑换成功";
                }
                return adjust ? "订单调整" : "支付成功";
            case STATUS_UNPAID:
                if (System.currentTimeMillis() > getExpiredTime()) {
                    return "订单过期";
                }
                return "待支付";
            case STATUS_CANCELED:
                return "订单取消";
        }
    }

    /**
     * Returns a spannable with a status icon followed by the status text. Earnest orders delegate
     * entirely, so their icon comes from the payload rather than from the three drawables loaded
     * below.
     */
    public SpannableStringBuilder getStatusStrWithIcon(TextView textView) {
        if (isEarnestOrder()) {
            return getEarnestOrderPayload().getStatusStrWithIcon(textView, getExpiredTime());
        }
        SpannableStringBuilder span = new SpannableStringBuilder();
        // These six spaces are the placeholder the icon image span covers. The image span is set
        // on them before the status text is appended, so the text stays outside it.
        span.append("      ");

        Drawable drawableUnPaid = ApplicationHolder.getApplication()
                .getResources()
                .getDrawable(R.drawable.pay_status_unpaid);
        Drawable drawableSuccess = ApplicationHolder.getApplication()
                .getResources()
                .getDrawable(R.drawable.pay_status_success);
        Drawable drawableCancel = ApplicationHolder.getApplication()
                .getResources()
                .getDrawable(R.drawable.pay_status_cancel);
        // The icon is five quarters of the line height, with the quarter rounded down by the
        // shift: a line height of 42 gives 42 >> 2 = 10, then 5 * 10 = 50 pixels.
        int size = 5 * (textView.getLineHeight() >> 2);

        drawableUnPaid.setBounds(0, 0, size, size);
        drawableSuccess.setBounds(0, 0, size, size);
        drawableCancel.setBounds(0, 0, size, size);

        switch (getStatus()) {
            case UserOrder.STATUS_CANCELED:
                // INCLUSIVE_EXCLUSIVE means text inserted at the span's end is not absorbed, so
                // the appended label remains plain text beside the icon.
                span.setSpan(new CenteredImageSpan(drawableCancel, 2),
                        0, span.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);

                span.append("订单取消");
                break;
            // Unlike getStatusStr, point and adjust are not consulted here, so every status other
            // than 0 and -1 shows the success icon and 支付成功.
            default:
                span.setSpan(new CenteredImageSpan(drawableSuccess, 2),
                        0, span.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);

                span.append("支付成功");
                break;
            case UserOrder.STATUS_UNPAID:
                if (System.currentTimeMillis() > getExpiredTime()) {
                    span.setSpan(new CenteredImageSpan(drawableUnPaid, 2),
                            0, span.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);

                    span.append("订单过期");
                } else {
                    span.setSpan(new CenteredImageSpan(drawableUnPaid, 2),
                            0, span.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);

                    span.append("待支付");
                }
        }
        return span;
    }

    /**
     * An unpaid order is payable. An earnest order is also payable when its final pay status is 2
     * and a final order id exists; that is the same earnest condition inProgress uses, but with
     * the id required as well.
     */
    public boolean canPay() {
        if (status == 0) {
            return true;
        }
        return isEarnestOrder()
                && getEarnestOrderPayload().getUserEarnest().getFinalPayStatus() == 2
                && getEarnestOrderPayload().getFinalOrderId() != null;
    }

    /**
     * Earnest orders use the payload's countdown until their earnest status reaches 2; after that,
     * and for all other orders, the plain minutes-and-seconds countdown below is built.
     */
    public SpannableStringBuilder getCountDownStatusStr() {
        if (isEarnestOrder() && getEarnestOrderPayload().getUserEarnest().getEarnestStatus() != 2) {
            return getEarnestOrderPayload().getCountDownStatusStr(getExpiredTime());
        } else {
            long deltaTime = getExpiredTime() - System.currentTimeMillis();
            long minutes = TimeUnit.MILLISECONDS.toMinutes(deltaTime);
            // Seconds are whatever is left after whole minutes are removed. For a delta of 125,500
            // ms, minutes is 2, the remainder is 5,500 ms and seconds is 5, giving 02分05秒. Minutes
            // are not wrapped into hours, so 75 minutes shows as 75分.
            long seconds = TimeUnit.MILLISECONDS.toSeconds(
                    deltaTime - TimeUnit.MINUTES.toMillis(minutes));
            // The time is bold at 12 dp; the second line, starting with its own newline, is drawn
            // in the given dark color.
            SpanUtils spanUtils = new SpanUtils()
                    .append((minutes < 10 ? ("0" + minutes) : ("" + minutes)) + "分"
                            + (seconds < 10 ? ("0" + seconds) : ("" + seconds)) + "秒")
                    .setFontSize(12, true)
                    .setBold()
                    .setSpans()
                    .append("\n后订单自动取消")
                    .setForegroundColor(0xFF1B2126);
            return spanUtils.create();
        }
    }

    /**
     * Same branch rule and minute/second split as getCountDownStatusStr, but the result is laid
     * out on one line, with each number in a rounded gradient badge separated by a colored colon.
     */
    public SpannableStringBuilder getOrderDetailCountDown() {
        if (isEarnestOrder() && getEarnestOrderPayload().getUserEarnest().getEarnestStatus() != 2) {
            return getEarnestOrderPayload().getOrderDetailCountDown(getExpiredTime());
        } else {
            long deltaTime = getExpiredTime() - System.currentTimeMillis();
            long minutes = TimeUnit.MILLISECONDS.toMinutes(deltaTime);
            long seconds = TimeUnit.MILLISECONDS.toSeconds(
                    deltaTime - TimeUnit.MINUTES.toMillis(minutes));
            final SpanUtils spanUtils = new SpanUtils();
            // The same 2.5 dp padding is applied on all four sides of both badges, so the minute
            // and second boxes match in size.
            int dp2px = DensityUtils.dp2px(2.5F);
            int bgStartColor = 0xFFF8573D;
            int bgEndColor = 0xFFFF6D25;
            int textColor = 0xFFFFFFFF;
            // Minutes and seconds each get their own RoundedBackgroundSpan instance. Setting the same span
            // object twice on one Spannable would move it rather than copy it.
            spanUtils.append((minutes < 10 ? ("0" + minutes) : ("" + minutes)));
            RoundedBackgroundSpan minuteSpan = new RoundedBackgroundSpan(
                    bgStartColor,
                    bgEndColor,
                    textColor,
                    DensityUtils.dp2px(3.0F),
                    DensityUtils.dp2px(5.0F),
                    0,
                    2,
                    0x66FF6619);
            minuteSpan.setPadding(dp2px, dp2px, dp2px, dp2px);
            minuteSpan.setTextSize(DensityUtils.sp2px(10.0F));
            spanUtils.setSpans(minuteSpan)
                    .append(" : ")
                    .setForegroundColor(0xFFFF6D25)
                    .append((seconds < 10 ? ("0" + seconds) : ("" + seconds)));
            RoundedBackgroundSpan secondSpan = new RoundedBackgroundSpan(
                    bgStartColor,
                    bgEndColor,
                    textColor,
                    DensityUtils.dp2px(3.0F),
                    DensityUtils.dp2px(5.0F),
                    0,
                    2,
                    0x66FF6619);
            secondSpan.setPadding(dp2px, dp2px, dp2px, dp2px);
            secondSpan.setTextSize(DensityUtils.sp2px(10.0F));
            // The empty setSpans call after the second badge keeps the badge off the trailing
            // text, so 后订单自动取消 is drawn without a background.
            spanUtils.setSpans(secondSpan)
                    .setSpans()
                    .append(" 后订单自动取消");
            return spanUtils.create();
        }
    }

    public List<UserOrderItem> getItems() {
        return items;
    }

    public long getCreatedTime() {
        return createdTime;
    }

    public long getId() {
        return id;
    }

    public long getExpiredTime() {
        return expiredTime;
    }

    public List<OrderLogisticsTrack> getLogisticsTracks() {
        return logisticsTracks;
    }

    public void setKePrefix(String kePrefix) {
        this.kePrefix = kePrefix;
    }

    public LogisticsItem getLogisticsInfo() {
        return logisticsInfo;
    }

    public OrderAddress getOrderAddress() {
        return orderAddress;
    }

    public ExpressInfo getExpressInfo() {
        return userExpressInfo;
    }

    public PostOrderInfo getPostInfo() {
        return postInfo;
    }

    public void setLogisticsTracks(List<OrderLogisticsTrack> logisticsTracks) {
        this.logisticsTracks = logisticsTracks;
    }


    /**
     * Maps each order item to a ProductSet built from its content title and quantity, keeping the
     * item order. It returns null rather than an empty list when CollectionUtils.isEmpty reports
     * items as empty, so callers must check for null.
     */
    public List<ProductExpress.ProductSet> items2ProductSet() {
        if (CollectionUtils.isEmpty(items)) {
            return null;
        }

        List<ProductExpress.ProductSet> set = new ArrayList<>();
        for (UserOrderItem orderItem : items) {
            set.add(new ProductExpress.ProductSet(orderItem.getContentTitle(), orderItem.getQuantity()));
        }
        return set;
    }

    public List<Gift> getGifts() {
        return gifts;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getGiftExplanation() {
        return giftExplanation;
    }

    public int getPayPoint() {
        return payPoint;
    }

    public String getKePrefix() {
        return kePrefix;
    }

    public JsonElement getPayload() {
        return payload;
    }

    public DiscountDesc getDiscount() {
        return discount;
    }

    /**
     * Once a parsed payload is cached, it is returned without looking at payload or type again, so
     * later changes to either are not seen. When payload is null or the type is not 2, nothing is
     * cached and the checks run again on each call.
     */
    public EarnestOrderPayload getEarnestOrderPayload() {
        if (earnestOrderPayload != null) {
            return earnestOrderPayload;
        }
        if (payload == null) {
            return null;
        }
        if (type == 2) {
            // The result of fromJson is stored even when it is null, but a null result does not
            // stop parsing from being tried again on the next call.
            earnestOrderPayload = JsonUtils.fromJson(payload.toString(), EarnestOrderPayload.class);
            return earnestOrderPayload;
        }
        return null;
    }

    /**
     * Works like getEarnestOrderPayload but for type 3, caching into groupOrderPayload.
     */
    public GroupOrderPayload getGroupOrderPayload() {
        if (groupOrderPayload != null) {
            return groupOrderPayload;
        }
        if (payload == null) {
            return null;
        }
        if (type == 3) {
            groupOrderPayload = JsonUtils.fromJson(payload.toString(), GroupOrderPayload.class);
            return groupOrderPayload;
        }
        return null;
    }

    /**
     * Because this calls getEarnestOrderPayload, the first status or countdown call on a type-2
     * order is the one that parses the payload.
     */
    public boolean isEarnestOrder() {
        return getEarnestOrderPayload() != null;
    }

    /**
     * Reports an order as ongoing when it is unpaid, when its group payload's status is 0, or when
     * it is an earnest order whose final pay status is 2, whether or not a final order id exists.
     */
    public boolean inProgress() {
        if (status == 0) {
            return true;
        }
        if (getGroupOrderPayload() != null && getGroupOrderPayload().getStatus() == 0) {
            return true;
        }
        return isEarnestOrder()
                && getEarnestOrderPayload().getUserEarnest().getFinalPayStatus() == 2;
    }

    /**
     * Lazily filled caches for the two payload getters. They are public and not transient, so
     * anything that sets them directly bypasses parsing from payload.
     */
    public EarnestOrderPayload earnestOrderPayload;
    public GroupOrderPayload groupOrderPayload;
}
