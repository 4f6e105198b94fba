package com.vallenix.android.business.pay.data;

import com.vallenix.android.common.data.BaseData;

/** Weixin payment parameters of an order (PayApis.getWeixinPayInfo). */
public class PayWeixinInfo extends BaseData {
}
