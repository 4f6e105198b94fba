/*
 * Describes one product on sale as plain fields with accessors: what it is, its two prices,
 * whether it has been paid, and the teacher choice it allows and holds.
 */
package com.vallenix.android.business.salecenter.data;

import com.vallenix.android.business.sales_view.group.subpage.select_teacher.SelectTeacherResult;
import com.vallenix.android.common.data.BaseData;

/** A product on sale: what it is, its price and what is paid. */
public class Product extends BaseData {
    public long productId;
    public int contentType;
    public String title;
    /**
     * Prices are stored as double while the setters take float, so a value set through them has
     * float precision; for example, setPrice(0.1f) stores about 0.10000000149.
     */
    public double price;
    public double payPrice;
    public boolean paid;
    public boolean canChooseTeacher;
    public SelectTeacherResult selectedTeacher;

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

    public boolean isPaid() {
        return paid;
    }

    /** Whether the buyer picks the small-class teacher of this product. */
    public boolean isCanChooseTeacher() {
        return canChooseTeacher;
    }

    public SelectTeacherResult getSelectedTeacher() {
        return selectedTeacher;
    }
}
