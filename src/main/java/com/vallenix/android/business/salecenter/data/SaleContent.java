package com.vallenix.android.business.salecenter.data;

import com.vallenix.android.common.data.BaseData;

/** A content of a sale centre and its options. */
public class SaleContent extends BaseData {
    public ContentSPUDetail contentSPUDetail;

    public ContentSPUDetail getContentSPUDetail() {
        return contentSPUDetail;
    }
}
