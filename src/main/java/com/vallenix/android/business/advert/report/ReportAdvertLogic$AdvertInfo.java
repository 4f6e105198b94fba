package com.vallenix.android.business.advert.report;

import com.vallenix.android.common.data.BaseData;

/**
 * Pairs an advert payload of any type with its kind.
 */
public class ReportAdvertLogic$AdvertInfo extends BaseData {
    public ReportAdvertLogic$AdvertType advertType;
    public Object advertData;

    public ReportAdvertLogic$AdvertInfo(ReportAdvertLogic$AdvertType advertType, Object advertData) {
        this.advertType = advertType;
        this.advertData = advertData;
    }
}
