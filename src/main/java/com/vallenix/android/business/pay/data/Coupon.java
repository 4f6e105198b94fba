package com.vallenix.android.business.pay.data;

import com.vallenix.android.common.data.BaseData;

/**
 * A coupon the user holds. type: 1 cash, 2 spend-and-save, 3 discount (see CouponUtils).
 */
public class Coupon extends BaseData {
    public String couponId;
    public int type;
    public int status;
    public float cashAmount;
    public float priceBreakAmount;
    public float discountAmount;
    public long validStartTime;
    public long validEndTime;

    public int getStatus() {
        return status;
    }
}
