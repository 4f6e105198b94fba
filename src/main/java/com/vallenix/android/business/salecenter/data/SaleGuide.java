package com.vallenix.android.business.salecenter.data;

import com.vallenix.android.common.data.BaseData;

/** The sale guide of a content: the description of the product on sale. */
public class SaleGuide extends BaseData {
    public ProductDescription productDescription;

    public ProductDescription getProductDescription() {
        return productDescription;
    }
}
