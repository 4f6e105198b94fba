package com.vallenix.android.business.moment.bean;

import com.vallenix.android.common.data.BaseData;

/** One item of a recommended list: type 1 carries an article, others a position. */
public class RecommendInfo extends BaseData {
    private int type;
    private Article article;
    private PositionInfo positionInfo;

    public int getType() {
        return type;
    }

    public Article getArticle() {
        return article;
    }

    public PositionInfo getPositionInfo() {
        return positionInfo;
    }
}
