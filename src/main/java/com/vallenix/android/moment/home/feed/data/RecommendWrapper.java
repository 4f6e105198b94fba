package com.vallenix.android.moment.home.feed.data;

import com.vallenix.android.business.moment.bean.RecommendInfo;
import com.vallenix.android.common.data.BaseData;

import java.util.List;

/** One page of a recommended list, the text to tell after a refresh, and the banner above it. */
public class RecommendWrapper extends BaseData {
    private List<RecommendInfo> hotList;
    private String refreshInfo;
    private RecommendBanner recommendBanner;

    public List<RecommendInfo> getHotList() {
        return hotList;
    }

    public String getRefreshInfo() {
        return refreshInfo;
    }

    public RecommendBanner getRecommendBanner() {
        return recommendBanner;
    }
}
