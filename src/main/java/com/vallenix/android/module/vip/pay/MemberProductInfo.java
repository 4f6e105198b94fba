/*
 * Wraps a sale-center product as a selectable membership option. It carries its selection state
 * and the recommendation and sale texts shown with it, never marks itself exclusive, and always
 * reports itself enabled.
 */
package com.vallenix.android.module.vip.pay;

import com.vallenix.android.business.salecenter.data.Product;

import unnamed.HandlerResult;
import unnamed.Selectable;

public class MemberProductInfo extends Product implements Selectable, HandlerResult {
    public boolean selected;
    public boolean recommend;
    public String recommendDesc;
    public String saleDesc;

    /**
     * This overloads Object.equals rather than overriding it, because it takes a Selectable. Two
     * options match when the other is a MemberProductInfo whose product id is equal by ==.
     */
    @Override
    public boolean equals(Selectable selectable) {
        return selectable instanceof MemberProductInfo &&
                getProductId() == ((MemberProductInfo) selectable).getProductId();
    }

    public String getRecommendDesc() {
        return recommendDesc;
    }

    public String getSaleDesc() {
        return saleDesc;
    }

    public boolean isRecommend() {
        return recommend;
    }

    @Override
    public boolean isSelected() {
        return selected;
    }

    @Override
    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    @Override
    public boolean isExclusive() {
        return false;
    }

    public boolean isEnable() {
        return true;
    }
}
