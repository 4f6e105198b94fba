package com.vallenix.android.business.advert.report;

import com.vallenix.android.business.pay.data.CouponTemplate;
import com.vallenix.android.common.data.BaseData;

/**
 * Coupon payload, decoded when bannerType is ADVERT_TYPE_COUPON.
 */
public class ReportAdvertLogic$One2OneDefaultAdvert extends BaseData {
    public CouponTemplate userCouponTemplate;
}
