package com.vallenix.android.business.advert.report;

import com.vallenix.android.common.data.BaseData;
import com.google.gson.annotations.SerializedName;

/**
 * Score payload, decoded when bannerType is ADVERT_TYPE_SCORE.
 */
public class ReportAdvertLogic$One2OneScoreAdvert extends BaseData {

    public String title;
    public String[] titleArgs;
    public String subTitle;
    public String[] subTitleArgs;
    /**
     * Read from the JSON key "bestPromotion".
     */
    @SerializedName("bestPromotion")
    public float discountMoney;
    public String jumpPath;
    public ReportAdvertLogic$ScoreInfo forecast;
}
