package com.vallenix.android.module.address.logistics.data;

import com.vallenix.android.common.data.BaseData;

/** The carrier and tracking address of an order's parcel. */
public class LogisticsItem extends BaseData {
    public String logisticsCompany;
    public String logisticsOrderId;
    public String logisticsUrl;

    public String getLogisticsCompany() {
        return logisticsCompany;
    }

    public String getLogisticsOrderId() {
        return logisticsOrderId;
    }

    public String getLogisticsUrl() {
        return logisticsUrl;
    }

    /** Gives a tracking address without a scheme ("//host/path") the https scheme. */
    public void fix() {
        if (logisticsUrl != null && logisticsUrl.startsWith("//")) {
            logisticsUrl = "https:" + logisticsUrl;
        }
    }
}
