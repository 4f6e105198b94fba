package com.vallenix.android.module.pay.orderlist;

import com.vallenix.android.common.data.BaseData;

/** The counts above the order list; only orders waiting for their final payment are shown. */
public class OrderStat extends BaseData {
    public int finalPayCount;

    public int getFinalPayCount() {
        return finalPayCount;
    }
}
