package com.vallenix.android.business.advert.report;

import com.vallenix.android.common.data.BaseData;
import com.google.gson.JsonElement;

import unnamed.JsonUtils;

/**
 * bannerType picks which class payload is decoded into.
 */
public class ReportAdvertLogic$OneToOneCourseAdvert extends BaseData {
    public static final int ADVERT_TYPE_COUPON = 1;
    public static final int ADVERT_TYPE_SCORE = 2;
    public static final int ADVERT_TYPE_IMAGE = 3;

    public int bannerType;
    public JsonElement payload;
    /**
     * Transient, so the decoded cache is not serialized with the data.
     */
    public transient Object advertInfo;

    /**
     * Decodes once and caches the result. An unknown bannerType returns null. A null payload for a
     * known type throws.
     */
    public Object getAdvertInfo() {
        if (advertInfo != null) {
            return advertInfo;
        }
        switch (bannerType) {
            case ADVERT_TYPE_COUPON:
                advertInfo = JsonUtils.fromJson(payload.toString(), ReportAdvertLogic$One2OneDefaultAdvert.class);
                break;
            case ADVERT_TYPE_SCORE:
                advertInfo = JsonUtils.fromJson(payload.toString(), ReportAdvertLogic$One2OneScoreAdvert.class);
                break;
            case ADVERT_TYPE_IMAGE:
                advertInfo = JsonUtils.fromJson(payload.toString(), ReportAdvertLogic$One2OneImageAdvert.class);
                break;
        }
        return advertInfo;
    }
}
