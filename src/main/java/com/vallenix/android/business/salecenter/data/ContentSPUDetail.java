package com.vallenix.android.business.salecenter.data;

import com.vallenix.android.common.data.BaseData;

import java.util.List;

/** The options of a sale content and the content the user chose with them. */
public class ContentSPUDetail extends BaseData {
    public List<SPULabelGroup> labels;
    public Customer customer;
    public Product chosenContent;
    public boolean hasUserChosenContent;

    public List<SPULabelGroup> getLabels() {
        return labels;
    }

    public Customer getCustomer() {
        return customer;
    }

    public Product getChosenContent() {
        return chosenContent;
    }

    public boolean isHasUserChosenContent() {
        return hasUserChosenContent;
    }
}
