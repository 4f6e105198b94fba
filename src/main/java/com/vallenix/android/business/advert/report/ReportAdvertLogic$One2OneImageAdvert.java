package com.vallenix.android.business.advert.report;

import com.vallenix.android.common.data.BaseData;

/**
 * Image payload, decoded when bannerType is ADVERT_TYPE_IMAGE.
 */
public class ReportAdvertLogic$One2OneImageAdvert extends BaseData {
    public String jumpPath;
    public String imageUrl;
}
