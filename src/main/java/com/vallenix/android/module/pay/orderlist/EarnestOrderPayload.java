/*
 * Holds one earnest order as loaded into BaseData: the summary of earnest and final-payment
 * states, the rule's time windows, the final order and the fees. It turns that state into text for
 * order screens. The status methods compare userEarnest's two status codes with the STATUS_*
 * constants, and several take a caller-supplied deadline in epoch milliseconds that is checked
 * against the system clock. The countdown methods subtract the current time from the rule's
 * final-pay end time and split the rest into days, hours, minutes and seconds. They then build
 * styled text with SpanUtils and rounded background spans, and getFinalOrderId gates several of
 * their branches.
 */
package com.vallenix.android.module.pay.orderlist;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.widget.TextView;

import com.blankj.utilcode.util.SpanUtils;
import com.vallenix.android.business.pay.R;
import com.vallenix.android.business.salecenter.data.Customer;
import com.vallenix.android.business.salecenter.data.Product;
import com.vallenix.android.common.data.BaseData;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

import unnamed.CenteredImageSpan;
import unnamed.DensityUtils;
import unnamed.ApplicationHolder;
import unnamed.RoundedBackgroundSpan;

/**
 * Nothing is cached: every status and countdown method reads the system clock when it is called,
 * so calling it again later gives fresh text.
 */
public class EarnestOrderPayload extends BaseData{
    public static final int TYPE_EARNEST_ORDER = 2;

    public int type;
    public long userEarnestId;
    //意向金订单id
    public long earnestOrderId;
    public float earnestPayFee;
    public float totalPayFee;
    /**
     * Used by getFinalPayFee only while finalOrder is null; once a final order is attached, that
     * order's pay fee wins.
     */
    public float finalPayFee;
    //用户意向金状态
    public EarnestOrderSummary userEarnest;
    //尾款订单
    public UserOrder finalOrder;
    //尾款支付商品
    public Product finalContent;
    //商品详情页客服
    public Customer contentCustomerServices;
    //优惠信息
    public UserOrder.DiscountDesc discount;
    public String dealerCode;

    //意向金状态
    public static final int STATUS_EXPIRED = -1;
    /**
     * These codes are compared with both earnestStatus and finalPayStatus; the final-payment
     * checks also use the literal 1, which has the same value as STATUS_IDLE and which
     * getFinalStatStr reports with the rule's final-pay start time.
     */
    public static final int STATUS_IDLE = 1;
    public static final int STATUS_NOT_PAID = 2;
    public static final int STATUS_PAID = 3;

    /**
     * Times are epoch milliseconds, since they are passed to Date and subtracted from
     * System.currentTimeMillis(); in this file only finalPayStartTime and finalPayEndTime are
     * read, for the final-pay status text and the countdown end.
     */
    public static class EarnestRule extends BaseData{
        public long id;
        public String title;
        public long earnestStartTime;
        public long earnestEndTime;
        public long finalPayStartTime;
        public long finalPayEndTime;
        public float deductionFee;


        public long getId() {
            return id;
        }

        public String getTitle() {
            return title;
        }


        public long getEarnestStartTime() {
            return earnestStartTime;
        }

        public long getEarnestEndTime() {
            return earnestEndTime;
        }


        public long getFinalPayStartTime() {
            return finalPayStartTime;
        }

        public long getFinalPayEndTime() {
            return finalPayEndTime;
        }

        public float getDeductionFee() {
            return deductionFee;
        }


    }

    /**
     * The display methods branch on this state; the two setters let a caller update the
     * final-payment status and order id in place, and the outer getFinalOrderId then prefers this
     * order id over finalOrder's.
     */
    public static class EarnestOrderSummary extends BaseData{
        public long id;
        public long userId;
        /**
         * Both status codes take the STATUS_* values; an unknown code gives an empty string from
         * the single-part status methods and the invalid-order text from the combined ones.
         */
        public int earnestStatus;
        public int finalPayStatus;
        public EarnestRule earnestRule;
        //尾款订单id
        public String finalOrderId;
        //尾款
        public float finalPayPrice;

        public long getId() {
            return id;
        }

        public long getUserId() {
            return userId;
        }

        public int getEarnestStatus() {
            return earnestStatus;
        }

        public int getFinalPayStatus() {
            return finalPayStatus;
        }

        public EarnestRule getEarnestRule() {
            return earnestRule;
        }

        public String getFinalOrderId() {
            return finalOrderId;
        }

        public float getFinalPayPrice() {
            return finalPayPrice;
        }

        public void setFinalPayStatus(int finalPayStatus){
            this.finalPayStatus = finalPayStatus;
        }

        public void setFinalOrderId(String orderId) {
            finalOrderId = orderId;
        }
    }
    /**
     * Formats a duration in milliseconds as day, hour and minute text, leaving out units that are
     * zero and adding seconds only when there is no day part. For 90,061,000 ms: 1 day leaves
     * 3,661,000, 1 hour leaves 61,000 and 1 minute leaves 1,000, which gives "1天1小时1分" with no
     * seconds.
     */
    public static String formatLeftTime(long duration){

        long second = TimeUnit.SECONDS.toMillis(1);
        long minute = TimeUnit.MINUTES.toMillis(1);
        long hour = TimeUnit.HOURS.toMillis(1);
        long day = TimeUnit.DAYS.toMillis(1);
        StringBuilder builder = new StringBuilder();
        boolean isDay = false;
        // Each step cuts duration down to its remainder, so the next unit counts only what is
        // left.
        if(duration>=day){
            builder.append(duration/day).append("天");
            duration = duration%day;
            isDay = true;
        }
        if(duration>=hour){
            builder.append(duration/hour).append("小时");
            duration = duration%hour;
        }
        if(duration>=minute){
            builder.append(duration/minute).append("分");
            duration = duration%minute;
        }
        // With a day part the seconds are dropped, so exactly one day plus 30 seconds shows only
        // "1天".
        if(!isDay){
            if(duration>=second){
                builder.append(duration/second).append("秒");
            }
        }
        // Zero, negative and sub-second durations add nothing above, so all of them come out as
        // "0秒".
        if(builder.length()==0){
            builder.append("0秒");
        }
        return builder.toString();
    }
    /**
     * A new SimpleDateFormat is built on each call with the default locale and time zone, so the
     * output follows the device's settings and no formatter instance is shared between calls.
     */
    public static String formatMonthAndDay(long time){
        SimpleDateFormat format = new SimpleDateFormat("M月d日", Locale.getDefault());
        Date date = new Date(time);

        return format.format(date);
    }
    /**
     * Like formatMonthAndDay, with a 24-hour time added: a moment at 9:05 on March 7 in the
     * device's zone gives "3月7日09:05".
     */
    public static String formatMonthDay(long time){
        SimpleDateFormat format = new SimpleDateFormat("M月d日HH:mm", Locale.getDefault());
        Date date = new Date(time);

        return format.format(date);
    }

    public int getType() {
        return type;
    }

    public long getUserEarnestId() {
        return userEarnestId;
    }

    public long getEarnestOrderId() {
        return earnestOrderId;
    }

    public float getEarnestPayFee() {
        return earnestPayFee;
    }

    public float getTotalPayFee() {
        return totalPayFee;
    }

    /**
     * The stored finalPayFee is only a fallback for when no final order is attached.
     */
    public float getFinalPayFee() {
        if(finalOrder!=null){
            return finalOrder.getPayFee();
        }
        return finalPayFee;
    }

    public EarnestOrderSummary getUserEarnest() {
        return userEarnest;
    }


    public Product getFinalContent() {
        return finalContent;
    }

    public UserOrder getFinalOrder() {
        return finalOrder;
    }

    public UserOrder.DiscountDesc getDiscount() {
        return discount;
    }

    public String getDealerCode() {
        return dealerCode;
    }

    public Customer getContentCustomerServices() {
        return contentCustomerServices;
    }

    public void setEarnestOrderId(long earnestOrderId) {
        this.earnestOrderId = earnestOrderId;
    }


    public void setEarnestPayFee(float earnestPayFee) {
        this.earnestPayFee = earnestPayFee;
    }

    // Prefers the id on the earnest summary, falls back to the final order's id
    public String getFinalOrderId() {
        if(userEarnest!=null && !TextUtils.isEmpty(userEarnest.getFinalOrderId())){
            return userEarnest.getFinalOrderId();
        }
        // The final order's numeric id is turned into a string so both sources return the same
        // type; a null result means no final order id is known, which turns off the pending
        // final-payment branch in the status methods.
        if(finalOrder!=null){
            return String.valueOf(finalOrder.getId());
        }
        return null;
    }

    /**
     * currentTime works as a deadline, not as the current time: the pending-payment text appears
     * only while the system clock is still before it. After the deadline an unpaid earnest falls
     * through to the invalid-order text, while a paid earnest whose final status is 1 or
     * STATUS_NOT_PAID still shows the awaiting-final-payment text. Keep these branches the same as
     * in getStatusStrWithIcon.
     */
    public String getStatusStr(long currentTime) {
        if(userEarnest==null){
            return "";
        }

        int earnestStatus = userEarnest.getEarnestStatus();
        int finalPayStatus = userEarnest.getFinalPayStatus();
        // The final-payment case needs an id from getFinalOrderId; without one, a paid earnest
        // with an unpaid final payment shows the awaiting-final-payment text even before the
        // deadline.
        if(System.currentTimeMillis()< currentTime &&(earnestStatus==STATUS_NOT_PAID
                || (earnestStatus == STATUS_PAID && finalPayStatus== STATUS_NOT_PAID && getFinalOrderId()!=null))){
            return "待支付";
        }
        else if(earnestStatus ==STATUS_PAID && (finalPayStatus== 1 || finalPayStatus== STATUS_NOT_PAID)){
            return "待付尾款";
        }
        else if(earnestStatus ==STATUS_PAID && finalPayStatus== STATUS_PAID){
            return "支付成功";
        }
        // Reached by STATUS_EXPIRED, STATUS_IDLE, an unpaid earnest after the deadline and any
        // unknown code.
        return "订单失效";
    }

    /**
     * Makes the same decision as getStatusStr but draws a status icon in front of the text, sized
     * from the TextView's line height.
     */
    public SpannableStringBuilder getStatusStrWithIcon(TextView textView,long currentTime) {
        SpannableStringBuilder builder = new SpannableStringBuilder();
        // These six spaces are a placeholder covered by the image span, so the icon takes their
        // place; the span is set before the status text is appended, and SPAN_MARK_MARK keeps it
        // from spreading over text appended at its end.
        builder.append("      ");
        Drawable pay_status_unpaid = ApplicationHolder.getApplication().getResources().getDrawable(R.drawable.pay_status_unpaid);
        Drawable pay_status_success = ApplicationHolder.getApplication().getResources().getDrawable(R.drawable.pay_status_success);
        Drawable pay_status_cancel = ApplicationHolder.getApplication().getResources().getDrawable(R.drawable.pay_status_cancel);
        // About 1.25 times the line height in integer math: a line height of 42 gives 42 >> 2 =
        // 10, then 10 * 5 = 50 pixels.
        int size = (textView.getLineHeight() >> 2)*5;
        pay_status_unpaid.setBounds(0, 0, size, size);
        pay_status_success.setBounds(0, 0, size, size);
        pay_status_cancel.setBounds(0, 0, size, size);

        // The drawables are loaded before this check, so a null summary still costs the resource
        // loads and returns only the six spaces with no icon.
        if(userEarnest==null){
            return builder;
        }

        int earnestStatus = userEarnest.getEarnestStatus();
        int finalPayStatus = userEarnest.getFinalPayStatus();
        if(System.currentTimeMillis()< currentTime &&(earnestStatus==STATUS_NOT_PAID
                || (earnestStatus == STATUS_PAID && finalPayStatus== STATUS_NOT_PAID && getFinalOrderId()!=null))){
            builder.setSpan(new CenteredImageSpan(pay_status_unpaid,2), 0, builder.length(), SpannableStringBuilder.SPAN_MARK_MARK);
            builder.append("待支付");
        }
        else if(earnestStatus ==STATUS_PAID && (finalPayStatus== 1 || finalPayStatus== STATUS_NOT_PAID)){
            builder.setSpan(new CenteredImageSpan(pay_status_unpaid,2), 0, builder.length(), SpannableStringBuilder.SPAN_MARK_MARK);
            builder.append("待付尾款");
        }
        else if(earnestStatus ==STATUS_PAID && finalPayStatus== STATUS_PAID){
            builder.setSpan(new CenteredImageSpan(pay_status_success, 2), 0, builder.length(), SpannableStringBuilder.SPAN_MARK_MARK);
            builder.append("支付成功");
        }
        else{
            builder.setSpan(new CenteredImageSpan(pay_status_cancel,2), 0, builder.length(), SpannableStringBuilder.SPAN_MARK_MARK);
            builder.append("订单失效");
        }
        return builder;
    }

    /**
     * Describes only the earnest part. As in getStatusStr, currentTime is a deadline, and an
     * unpaid earnest past it reads the same as STATUS_EXPIRED; STATUS_IDLE and unknown codes give
     * an empty string.
     */
    public String getEarnestStatusStr(long currentTime) {
        if(userEarnest==null){
            return "";
        }
        int status = userEarnest.getEarnestStatus();
        switch (status) {
            case STATUS_NOT_PAID:
                if(System.currentTimeMillis()>currentTime){
                    return "超时未支付";
                }
                return "待支付";
            case STATUS_PAID:
                return "已支付";
            case STATUS_EXPIRED:
                return "超时未支付";
            default:
                return "";
        }
    }

    /**
     * Describes only the final payment. Code 1 shows the rule's final-pay start, for example
     * "3月7日09:05支付", or fixed not-yet text when the summary has no rule.
     */
    public String getFinalStatStr() {
        if(userEarnest==null){
            return "";
        }
        int status = userEarnest.getFinalPayStatus();
        switch (status) {
            case 1:
                if(userEarnest.getEarnestRule()==null){
                    return "未到支付时间";
                }
                return formatMonthDay(userEarnest.getEarnestRule().getFinalPayStartTime())+"支付";
            case STATUS_NOT_PAID:
                return "待支付";
            case STATUS_PAID:
                return "已支付";
            case STATUS_EXPIRED:
                return "超时未支付";
            default:
                return "";
        }
    }
    /**
     * Builds the detail-screen countdown to the end of the final-payment window. userEarnest must
     * be non-null because it is read without a check. currentTime is used only as the end time
     * when the summary has no rule, and it is then overwritten with the remaining milliseconds.
     */
    public SpannableStringBuilder getOrderDetailCountDown(long currentTime) {
        long finalPayEndTime = 0;
        if(userEarnest.getEarnestRule()!=null){
            finalPayEndTime = userEarnest.getEarnestRule().getFinalPayEndTime();
        }else {
            finalPayEndTime = currentTime;
        }
        currentTime = finalPayEndTime - System.currentTimeMillis();
        // Each larger unit is subtracted before the next conversion, so 90,061,000 ms remaining
        // splits into 1 day, 1 hour, 1 minute and 1 second.
        long days = TimeUnit.MILLISECONDS.toDays(currentTime);
        long hours = TimeUnit.MILLISECONDS.toHours(currentTime - TimeUnit.DAYS.toMillis(days));
        long minutes = TimeUnit.MILLISECONDS.toMinutes(currentTime - TimeUnit.DAYS.toMillis(days) - TimeUnit.HOURS.toMillis(hours));
        long seconds = TimeUnit.MILLISECONDS.toSeconds(currentTime - TimeUnit.DAYS.toMillis(days) - TimeUnit.HOURS.toMillis(hours) - TimeUnit.MINUTES.toMillis(minutes));
        int color= 0xFFFF6D25;
        SpanUtils spanUtils = new SpanUtils();
        int dp2px = DensityUtils.dp2px(2.5F);
        // This state reads the rule's final-pay start time when a rule is present, and falls back
        // to fixed text otherwise, as getFinalStatStr does.
        if(userEarnest.getEarnestStatus()== STATUS_PAID && userEarnest.getFinalPayStatus()== 1){
            if(userEarnest.getEarnestRule()==null){
                spanUtils.append("未到支付时间");
            }else {
                spanUtils.append(formatMonthAndDay(userEarnest.getEarnestRule().getFinalPayStartTime())+"开始支付尾款");
            }
        }
        else if (days > 0) {
            // Numbers are padded to at least two digits, so 5 becomes "05" while 12 or 123 stay as
            // they are. Each setSpans call puts the segment just appended into a rounded box, and
            // this day branch never shows seconds.
            spanUtils.append(days < 10 ? "0" + days : String.valueOf(days));
            RoundedBackgroundSpan daysSpan = new RoundedBackgroundSpan(0xFFF8563D, color, Color.WHITE, DensityUtils.dp2px(3), DensityUtils.dp2px(5), 0, 2, 0x66FF6619);
            daysSpan.setPadding(dp2px, dp2px, dp2px, dp2px);
            daysSpan.setTextSize(DensityUtils.sp2px(10));
            spanUtils.setSpans(daysSpan);

            spanUtils.append("天 ");

            spanUtils.append(hours < 10 ? "0" + hours : String.valueOf(hours));
            RoundedBackgroundSpan hoursSpan = new RoundedBackgroundSpan(0xFFF8563D, color, Color.WHITE, DensityUtils.dp2px(3), DensityUtils.dp2px(5), 0, 2, 0x66FF6619);
            hoursSpan.setPadding(dp2px, dp2px, dp2px, dp2px);
            hoursSpan.setTextSize(DensityUtils.sp2px(10));
            spanUtils.setSpans(hoursSpan);

            spanUtils.append(" : ");
            spanUtils.append(minutes < 10 ? "0" + minutes : String.valueOf(minutes));
            RoundedBackgroundSpan minutesSpan = new RoundedBackgroundSpan(0xFFF8563D, color, Color.WHITE, DensityUtils.dp2px(3), DensityUtils.dp2px(5), 0, 2, 0x66FF6619);
            minutesSpan.setPadding(dp2px, dp2px, dp2px, dp2px);
            minutesSpan.setTextSize(DensityUtils.sp2px(10));
            spanUtils.setSpans(minutesSpan);
            spanUtils.append(" 后，停止付尾款");
            spanUtils.setForegroundColor(0xFFF8563D);
        } else {
            spanUtils.append(hours < 10 ? "0" + hours : String.valueOf(hours));
            spanUtils.setFontSize(10,true);
            RoundedBackgroundSpan hoursSpan = new RoundedBackgroundSpan(0xFFF8563D, color, Color.WHITE, DensityUtils.dp2px(3), DensityUtils.dp2px(5), 0, 2, 0x66FF6619);
            hoursSpan.setPadding(dp2px, dp2px, dp2px, dp2px);
            spanUtils.setSpans(hoursSpan);
            spanUtils.append(" : ");
            spanUtils.append(minutes < 10 ? "0" + minutes : String.valueOf(minutes));
            spanUtils.setFontSize(10,true);
            RoundedBackgroundSpan minutesSpan = new RoundedBackgroundSpan(0xFFF8563D, color, Color.WHITE, DensityUtils.dp2px(3), DensityUtils.dp2px(5), 0, 2, 0x66FF6619);
            minutesSpan.setPadding(dp2px, dp2px, dp2px, dp2px);
            spanUtils.setSpans(minutesSpan);
            spanUtils.append(" : ");
            spanUtils.setForegroundColor(color);
            spanUtils.append(seconds < 10 ? "0" + seconds : String.valueOf(seconds));
            spanUtils.setFontSize(10,true);
            RoundedBackgroundSpan secondsSpan = new RoundedBackgroundSpan(0xFFF8563D, color, Color.WHITE, DensityUtils.dp2px(3), DensityUtils.dp2px(5), 0, 2, 0x66FF6619);
            secondsSpan.setPadding(dp2px, dp2px, dp2px, dp2px);
            spanUtils.setSpans(secondsSpan);
            spanUtils.append(" 后，停止付尾款");
            spanUtils.setForegroundColor(0xFFF8563D);
            spanUtils.setSpans();
        }
        return spanUtils.create();

    }
    /**
     * Countdown variant with the same non-null requirement on userEarnest and the same
     * remaining-time split as getOrderDetailCountDown. When the earnest is paid, the final payment
     * is unpaid and a final order id exists, it shows plain colored numbers with a line break.
     * Otherwise it shows a labelled countdown in rounded boxes.
     */
    public SpannableStringBuilder getCountDownStatusStr(long currentTime) {
        long finalPayEndTime = 0;
        if(userEarnest.getEarnestRule()!=null){
            finalPayEndTime = userEarnest.getEarnestRule().getFinalPayEndTime();
        }else {
            finalPayEndTime = currentTime;
        }
        currentTime = finalPayEndTime - System.currentTimeMillis();
        long days = TimeUnit.MILLISECONDS.toDays(currentTime);
        long hours = TimeUnit.MILLISECONDS.toHours(currentTime - TimeUnit.DAYS.toMillis(days));
        long minutes = TimeUnit.MILLISECONDS.toMinutes(currentTime - TimeUnit.DAYS.toMillis(days) - TimeUnit.HOURS.toMillis(hours));
        long seconds = TimeUnit.MILLISECONDS.toSeconds(currentTime - TimeUnit.DAYS.toMillis(days) - TimeUnit.HOURS.toMillis(hours) - TimeUnit.MINUTES.toMillis(minutes));

        int color= 0xFFFF6D25;
        int COLOR_TXT = 0xFF1B2126;
        SpanUtils spanUtils = new SpanUtils();
        int dp2px = DensityUtils.dp2px(2.5F);
        if(userEarnest.earnestStatus== STATUS_PAID && userEarnest.finalPayStatus== STATUS_NOT_PAID
                && getFinalOrderId()!=null){
            if (days > 0) {
                // These numbers are not padded, and the newline moves the trailing text to a
                // second line, so 90,061,000 ms gives "1天1时1分" above "后停止付尾款".
                String format = String.format("%d天%d时%d分\n", days, hours, minutes);
                spanUtils.append(format);
                spanUtils.setForegroundColor(color);
                spanUtils.setSpans();
                spanUtils.append("后停止付尾款");
                spanUtils.setForegroundColor(COLOR_TXT);
            }
            else{
                spanUtils.append(String.format("%d时%d分%d秒\n", hours, minutes, seconds));
                spanUtils.setForegroundColor(color);
                spanUtils.setSpans();
                spanUtils.append("后停止付尾款");
                spanUtils.setForegroundColor(COLOR_TXT);
            }
        }else if (days > 0) {
            // The label is appended first and colored dark, each number after it gets its own
            // rounded background, and, as in the detail countdown, the day branch leaves out
            // seconds.
            spanUtils.append("距付尾款结束 ");
            spanUtils.setForegroundColor(COLOR_TXT);
            spanUtils.append(days < 10 ? "0" + days : String.valueOf(days));
            RoundedBackgroundSpan daysSpan = new RoundedBackgroundSpan(0xFFF8563D, color, Color.WHITE, DensityUtils.dp2px(3), DensityUtils.dp2px(5), 0, 2, 0x66FF6619);
            daysSpan.setPadding(dp2px, dp2px, dp2px, dp2px);
            daysSpan.setTextSize(DensityUtils.sp2px(10));
            spanUtils.setSpans(daysSpan);

            spanUtils.append("天 : ");

            spanUtils.append(hours < 10 ? "0" + hours : String.valueOf(hours));
            RoundedBackgroundSpan hoursSpan = new RoundedBackgroundSpan(0xFFF8563D, color, Color.WHITE, DensityUtils.dp2px(3), DensityUtils.dp2px(5), 0, 2, 0x66FF6619);
            hoursSpan.setPadding(dp2px, dp2px, dp2px, dp2px);
            hoursSpan.setTextSize(DensityUtils.sp2px(10));
            spanUtils.setSpans(hoursSpan);

            spanUtils.append(" : ");
            spanUtils.append(minutes < 10 ? "0" + minutes : String.valueOf(minutes));
            RoundedBackgroundSpan minutesSpan = new RoundedBackgroundSpan(0xFFF8563D, color, Color.WHITE, DensityUtils.dp2px(3), DensityUtils.dp2px(5), 0, 2, 0x66FF6619);
            minutesSpan.setPadding(dp2px, dp2px, dp2px, dp2px);
            minutesSpan.setTextSize(DensityUtils.sp2px(10));
            spanUtils.setSpans(minutesSpan);
        } else {
            spanUtils.append("距付尾款结束 ");
            spanUtils.setForegroundColor(COLOR_TXT);
            spanUtils.append(hours < 10 ? "0" + hours : String.valueOf(hours));
            RoundedBackgroundSpan hoursSpan = new RoundedBackgroundSpan(0xFFF8563D, color, Color.WHITE, DensityUtils.dp2px(3), DensityUtils.dp2px(5), 0, 2, 0x66FF6619);
            hoursSpan.setPadding(dp2px, dp2px, dp2px, dp2px);
            spanUtils.setSpans(hoursSpan);
            spanUtils.append(" : ");
            spanUtils.append(minutes < 10 ? "0" + minutes : String.valueOf(minutes));
            RoundedBackgroundSpan minutesSpan = new RoundedBackgroundSpan(0xFFF8563D, color, Color.WHITE, DensityUtils.dp2px(3), DensityUtils.dp2px(5), 0, 2, 0x66FF6619);
            minutesSpan.setPadding(dp2px, dp2px, dp2px, dp2px);
            spanUtils.setSpans(minutesSpan);
            spanUtils.append(" : ");
            spanUtils.setForegroundColor(color);
            spanUtils.append(seconds < 10 ? "0" + seconds : String.valueOf(seconds));
            RoundedBackgroundSpan secondsSpan = new RoundedBackgroundSpan(0xFFF8563D, color, Color.WHITE, DensityUtils.dp2px(3), DensityUtils.dp2px(5), 0, 2, 0x66FF6619);
            secondsSpan.setPadding(dp2px, dp2px, dp2px, dp2px);
            spanUtils.setSpans(secondsSpan);
        }
        return spanUtils.create();

    }
}
