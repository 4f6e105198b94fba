/*
 * Carries the one affiliatedItems string of a pre-order reply.
 */
package com.vallenix.android.module.pay.data;

import com.vallenix.android.common.data.BaseData;

/** Pre-order information of PayApis.getPreOrderInfo. */
public class PreOrderInfoWrapper extends BaseData {
    public String affiliatedItems;
}
