/*
 * One named product option with its values, the shape Customer.parse builds from customer
 * services.
 */
package com.vallenix.android.business.salecenter.data;

import com.vallenix.android.common.data.BaseData;

import java.util.List;

/** A product option and its values. */
public class SPULabelGroup extends BaseData {
    public String name;
    public List<SPULabel> labelValues;

    public List<SPULabel> getLabelValues() {
        return labelValues;
    }
}
