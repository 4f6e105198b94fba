package com.vallenix.android.moment.home.feed.data;

import com.vallenix.android.common.data.BaseData;

/** A banner of the recommended feed: its picture and where a tap leads. */
public class RecommendBanner extends BaseData {
    public long id;
    public String picUrl;
    public String jumpUrl;
}
