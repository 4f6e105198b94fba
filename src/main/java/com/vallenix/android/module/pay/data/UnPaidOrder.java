package com.vallenix.android.module.pay.data;

import com.vallenix.android.common.data.BaseData;

/** An order of the user that is still unpaid (PayApis.getUnpaidOrder). */
public class UnPaidOrder extends BaseData {
}
