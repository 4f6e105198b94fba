package com.vallenix.android.moment.question.pay;

import com.vallenix.android.common.data.BaseData;

/** A product offered for paid questions: the list preselects the recommended one. */
public class MomentProductInfo extends BaseData {
    private boolean recommend;
    private boolean selected;
    private String bizContext;

    public boolean isRecommend() {
        return recommend;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public void setBizContext(String bizContext) {
        this.bizContext = bizContext;
    }
}
