package com.vallenix.android.business.pay.data;

import com.vallenix.android.common.data.BaseData;

/** An order created by PayApis.createUnifiedOrder or OrderApi.createOrder. */
public class PayOrder extends BaseData {
    public long id;

    public long getId() {
        return id;
    }
}
