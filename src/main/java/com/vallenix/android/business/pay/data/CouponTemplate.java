package com.vallenix.android.business.pay.data;

import com.vallenix.android.common.data.BaseData;

/**
 * A coupon before it is received. validTimeType 0/1: fixed start and end time; 2: valid for
 * validTimeMils after receiving.
 */
public class CouponTemplate extends BaseData {
    public int type;
    public Details details;
    public int validTimeType;
    public long startValidTime;
    public long endValidTime;
    public long validTimeMils;

    public static class Details extends BaseData {
        public AmountDetail cashCouponDetail;
        public AmountDetail moneyOffCouponDetail;
        public DiscountDetail rateOffCouponDetail;
    }

    public static class AmountDetail extends BaseData {
        public float amount;
    }

    public static class DiscountDetail extends BaseData {
        public float discount;
    }
}
