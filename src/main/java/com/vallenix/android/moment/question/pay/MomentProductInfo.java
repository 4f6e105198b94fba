package com.vallenix.android.moment.question.pay;

import com.vallenix.android.common.data.BaseData;

/**
 * A product offered for paid questions (its title, price, price to pay and, when recommended, why):
 * the list preselects the recommended one.
 */
public class MomentProductInfo extends BaseData {
    private String title;
    private String price;
    private String payPrice;
    private String recommendDesc;
    private boolean recommend;
    private boolean selected;
    private String bizContext;

    public String getTitle() {
        return title;
    }

    public String getPrice() {
        return price;
    }

    public String getPayPrice() {
        return payPrice;
    }

    public String getRecommendDesc() {
        return recommendDesc;
    }

    public boolean isSelected() {
        return selected;
    }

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
