package com.vallenix.android.module.pay.data;

import com.vallenix.android.common.data.BaseData;

/**
 * The price of an order after discounts, with the payment channels and the chosen instalment plan.
 */
public class DiscountInfo extends BaseData {
    public float payFee;
    public InstalmentInfo currInstalmentInfo;

    public static class ChannelInfo extends BaseData {
    }

    public static class InstalmentInfo extends BaseData {
        public int period;
        public float totalPayFee;
        public float totalServiceFee;
        public float periodTotalPayFee;
        public float periodServiceFee;
    }
}
