/*
 * Plain holder for one line of an order as the server sends it; every field is public, and only
 * the content type, title, thumbnail and quantity have getters.
 */
package com.vallenix.android.module.pay.orderlist;

import com.vallenix.android.common.data.BaseData;
import com.vallenix.android.ke.data.LectureSummary;

import java.util.List;

/** One product of an order. contentType 9 is a points product. */
public class UserOrderItem extends BaseData {
    public int contentType;
    public String contentTitle;
    public String contentThumbUrl;
    public int quantity;
    /**
     * Amount paid for this line, kept as a float.
     */
    public float payFee;
    public boolean isCanceled;
    public LectureSummary lectureSummary;
    public List<String> affiliatedItems;

    public int getContentType() {
        return contentType;
    }

    public String getContentTitle() {
        return contentTitle;
    }

    public String getContentThumbUrl() {
        return contentThumbUrl;
    }

    public int getQuantity() {
        return quantity;
    }
}
