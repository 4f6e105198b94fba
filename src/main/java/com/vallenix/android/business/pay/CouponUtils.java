/*
 * Turns coupon and coupon template data into display text. An integer type code (1, 2 or 3) picks
 * which amount field is read and whether it is shown as a ¥ price or as a 折 discount. The two
 * static maps supply a name and a drawable for each code. The amount formatters build styled spans
 * with SpanUtils, while the validity methods build plain date-range or duration strings through
 * TimeFormatter. Every method is static and reads only its argument and the two maps.
 */
package com.vallenix.android.business.pay;

import com.blankj.utilcode.util.SpanUtils;
import com.vallenix.android.business.pay.data.Coupon;
import com.vallenix.android.business.pay.data.CouponTemplate;

import java.util.HashMap;
import java.util.Map;

import unnamed.MoneyFormatter;
import unnamed.TimeFormatter;

public class CouponUtils {

    /**
     * Keyed by the same type codes as typeIcons; getTypeName checks typeIcons for the key, so both
     * maps must hold the same keys.
     */
    public static Map<Integer, String> typeNames = new HashMap() {{
        put(1, "现金券");
        put(2, "满减券");
        put(3, "折扣券");
    }};

    public static Map<Integer, Integer> typeIcons = new HashMap() {{
        put(1, R.drawable.coupon_type_cash);
        put(2, R.drawable.coupon_type_money_off);
        put(3, R.drawable.coupon_type_rate_off);
    }};


    /**
     * The 0.4 font scale and bold set after appending "¥" apply to that symbol, so the sign is
     * drawn small and the number follows, formatted to 2 decimals, without that styling.
     */
    public static CharSequence formatCashAmount(float amount) {
        SpanUtils spanUtils = new SpanUtils();
        spanUtils.append("¥");
        spanUtils.setFontProportion(0.4f);
        spanUtils.setBold();
        spanUtils.append(MoneyFormatter.format(amount, 2));
        return spanUtils.create();
    }

    /**
     * Expects the discount on a 0–10 scale. For 8.5, mainPart is 8 and 8.5 % 1 is 0.5, so
     * floatPart is "." + floor(85 % 10) = ".5", giving "8.5折". For 9.0 the fraction is below 0.1
     * and the result is "9折". Only one decimal digit is kept, and the 0.4 scale and bold apply to
     * the fraction and 折, not to the whole number.
     */
    public static CharSequence formatDiscount(float discount) {
        SpanUtils spanUtils = new SpanUtils();
        int mainPart = (int) Math.floor(discount);
        spanUtils.append(mainPart + "");
        String floatPart = "";
        if (discount % 1 >= 0.1f) {
            floatPart = "." + (int) Math.floor(discount * 10 % 10);
        }
        spanUtils.append(floatPart + "折");
        spanUtils.setFontProportion(0.4f);
        spanUtils.setBold();
        return spanUtils.create();
    }


    public static CharSequence getCouponAmountText(Coupon coupon) {
        switch (coupon.type) {
            case 1:
                // 现金券
                return formatCashAmount(coupon.cashAmount);
            case 2:
                // 满减券
                return formatCashAmount(coupon.priceBreakAmount);
            // The coupon's discountAmount is multiplied by 10 before formatting, so 0.85 becomes
            // "8.5折"; the template branch passes its discount unscaled.
            case 3:
                // 折扣券
                return formatDiscount(coupon.discountAmount * 10);
        }
        // Any type other than 1–3 yields an empty string.
        return "";
    }

    public static CharSequence getTemplateAmountText(CouponTemplate couponTemplate) {
        switch (couponTemplate.type) {
            case 1:
                // 现金券
                return formatCashAmount(couponTemplate.details.cashCouponDetail.amount);
            case 2:
                // 满减券
                return formatCashAmount(couponTemplate.details.moneyOffCouponDetail.amount);
            case 3:
                // 折扣券
                return formatDiscount(couponTemplate.details.rateOffCouponDetail.discount);
        }
        return "";

    }

    public static String getValidPeriodText(Coupon coupon) {
        return String.format("%s - %s", TimeFormatter.formatDate(coupon.validStartTime), TimeFormatter.formatDate(coupon.validEndTime));
    }

    /**
     * validTimeType 0 and 1 both show the fixed start–end range. Type 2 shows a relative duration,
     * "valid for … after receiving". Any other value gives "".
     */
    public static String getValidTimeText(CouponTemplate couponTemplate) {
        switch (couponTemplate.validTimeType) {
            case 0:
            case 1:
                return String.format("%s - %s", TimeFormatter.formatDate(couponTemplate.startValidTime), TimeFormatter.formatDate(couponTemplate.endValidTime));
            case 2:
                return String.format("领取后%s内有效", TimeFormatter.formatDuration(couponTemplate.validTimeMils));
        }
        return "";
    }

    /**
     * typeIcons.get returns null for a code outside 1–3, and unboxing that to int throws
     * NullPointerException, so callers must pass a known type.
     */
    public static int getTypeIcon(int type) {
        return typeIcons.get(type);
    }

    /**
     * Unknown codes fall back to the generic name "优惠券".
     */
    public static String getTypeName(int type) {
        return typeIcons.containsKey(type) ? typeNames.get(type) : "优惠券";
    }

    /**
     * Returns the raw number for the template's type: the amount for types 1 and 2 and the
     * unscaled discount for type 3. Any other type gives 0.
     */
    public static float getTemplateAmount(CouponTemplate couponTemplate) {
        switch (couponTemplate.type) {
            case 1:
                // 现金券
                return couponTemplate.details.cashCouponDetail.amount;
            case 2:
                // 满减券
                return couponTemplate.details.moneyOffCouponDetail.amount;
            case 3:
                // 折扣券
                return couponTemplate.details.rateOffCouponDetail.discount;
        }
        return 0;
    }

}
