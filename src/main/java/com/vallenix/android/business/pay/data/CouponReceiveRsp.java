package com.vallenix.android.business.pay.data;

import com.vallenix.android.common.data.BaseData;

/** Result of receiving a coupon (PayApis.receiveCoupon). */
public class CouponReceiveRsp extends BaseData {
}
