package com.vallenix.android.business.salecenter.data;

import com.vallenix.android.common.data.BaseData;

/** A product on sale: what it is, its price and what is paid. */
public class Product extends BaseData {
    public long productId;
    public int contentType;
    public String title;
    public double price;
    public double payPrice;

    public long getProductId() {
        return productId;
    }

    public int getContentType() {
        return contentType;
    }

    public void setContentType(int contentType) {
        this.contentType = contentType;
    }

    public void setProductId(long productId) {
        this.productId = productId;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setPrice(float price) {
        this.price = price;
    }

    public void setPayPrice(float payPrice) {
        this.payPrice = payPrice;
    }
}
