/*
 * One parcel of an order, ready for display: its carrier, tracking number, the product sets packed
 * in it and its track list, which LogisticsTrackAdapter can show. The lists are stored as given,
 * with no copy and no null check, so readers must allow for null lists. The nested ProductSet
 * pairs a product set's name with how many of it the parcel holds.
 */
package com.vallenix.android.module.address.logistics.data;

import com.vallenix.android.common.data.BaseData;
import com.vallenix.android.module.pay.orderlist.UserOrder;

import java.util.List;

/** One parcel of an order: its carrier, tracking number, the products in it and its tracks. */
public class ProductExpress extends BaseData {
    public String expressType;
    public String expressNo;
    public List<ProductSet> productSetItems;
    public List<UserOrder.OrderLogisticsTrack> logisticsTracks;
    /** Whether the card shows all its tracks; kept on the data so it survives recycling. */
    public transient boolean expand;

    public ProductExpress() {
    }

    /**
     * Keeps references to the given lists, so later changes to them show through here.
     */
    public ProductExpress(String expressType, String expressNo, List<ProductSet> productSetItems,
                          List<UserOrder.OrderLogisticsTrack> logisticsTracks) {
        this.expressType = expressType;
        this.expressNo = expressNo;
        this.productSetItems = productSetItems;
        this.logisticsTracks = logisticsTracks;
    }

    public String getExpressType() {
        return expressType;
    }

    public String getExpressNo() {
        return expressNo;
    }

    public List<ProductSet> getProductSetItems() {
        return productSetItems;
    }

    public List<UserOrder.OrderLogisticsTrack> getLogisticsTracks() {
        return logisticsTracks;
    }

    public static class ProductSet extends BaseData {
        public String productSetName;
        public int quantity;

        public ProductSet(String productSetName, int quantity) {
            this.productSetName = productSetName;
            this.quantity = quantity;
        }

        public String getProductSetName() {
            return productSetName;
        }

        public int getQuantity() {
            return quantity;
        }
    }
}
