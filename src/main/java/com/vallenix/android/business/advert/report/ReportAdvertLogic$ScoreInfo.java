package com.vallenix.android.business.advert.report;

import com.vallenix.android.common.data.BaseData;

/**
 * Current and forecast scores for the score advert.
 */
public class ReportAdvertLogic$ScoreInfo extends BaseData {
    public double score;
    public double forecastScore;
    public boolean hasForecast;
}
