/*
 * An order request body filled through setters only: a source and a list of items, each with a
 * content type, a product id and a quantity. PayPresenter builds it and serializes it with
 * JsonUtils.toJson.
 */
package com.vallenix.android.module.pay.data;

import com.vallenix.android.common.data.BaseData;

import java.util.List;

/** The body of an order request: its source and the items bought. */
public class RequestOrder extends BaseData {
    /**
     * May be null; SaleCenterPayActivity pays with a null source.
     */
    private String source;
    private List<Item> contents;

    public void setSource(String source) {
        this.source = source;
    }

    public void setContents(List<Item> contents) {
        this.contents = contents;
    }

    public static class Item extends BaseData {
        private int contentType;
        private long productId;
        /**
         * PayPresenter.newOrder always sets this to 1.
         */
        private int quantity;

        public void setContentType(int contentType) {
            this.contentType = contentType;
        }

        public void setProductId(long productId) {
            this.productId = productId;
        }

        public void setQuantity(int quantity) {
            this.quantity = quantity;
        }
    }
}
