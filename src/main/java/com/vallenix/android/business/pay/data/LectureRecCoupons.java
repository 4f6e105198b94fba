package com.vallenix.android.business.pay.data;

import com.vallenix.android.common.data.BaseData;

/** Coupons recommended for a lecture (LectureApi.getLectureRecCoupons). */
public class LectureRecCoupons extends BaseData {
}
