/*
 * Checks the amount text CouponUtils gives for each coupon type, using coupons that a helper fills
 * with only a type and the three amounts.
 */
package com.vallenix.android.business.pay;

import static org.junit.Assert.assertEquals;

import com.vallenix.android.business.pay.data.Coupon;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class CouponUtilsTest {

    /**
     * Sets only the type and the amount fields; every other Coupon field keeps its default.
     */
    private static Coupon coupon(int type, float cash, float priceBreak, float discount) {
        Coupon coupon = new Coupon();
        coupon.type = type;
        coupon.cashAmount = cash;
        coupon.priceBreakAmount = priceBreak;
        coupon.discountAmount = discount;
        return coupon;
    }

    @Test
    public void couponAmountsShowMoneyAndDiscount() {
        // Type 1 shows the cash amount and type 2 the price-break amount, each after a yuan sign
        // with no trailing zeros (30f gives "¥30"). Type 3 shows the discount times ten before 折,
        // so 0.85 gives 8.5. Type 4 gives empty text even with every amount set.
        assertEquals("¥12.5", CouponUtils.getCouponAmountText(coupon(1, 12.5f, 0, 0)).toString());
        assertEquals("¥30", CouponUtils.getCouponAmountText(coupon(2, 0, 30f, 0)).toString());
        assertEquals("8.5折", CouponUtils.getCouponAmountText(coupon(3, 0, 0, 0.85f)).toString());
        assertEquals("", CouponUtils.getCouponAmountText(coupon(4, 1f, 1f, 1f)).toString());
    }
}
