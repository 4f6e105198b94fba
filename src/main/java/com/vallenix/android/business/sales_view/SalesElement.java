package com.vallenix.android.business.sales_view;

import com.vallenix.android.business.salecenter.data.ProductDescription;

/** One module of a product description as the sale page shows it. */
public class SalesElement {
    public final ProductDescription.SaleElementGroup group;
    public final int position;

    public SalesElement(ProductDescription.SaleElementGroup group, int position) {
        this.group = group;
        this.position = position;
    }
}
