package com.vallenix.android.ke.sale.detail.spec;

import com.vallenix.android.common.data.BaseData;

import java.util.List;

/** The spec items a buyer has chosen, one per spec. */
public class SpecRequest extends BaseData {
    public List<Long> labelIds;

    public SpecRequest(List<Long> labelIds) {
        this.labelIds = labelIds;
    }
}
