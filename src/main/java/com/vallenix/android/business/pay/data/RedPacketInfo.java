package com.vallenix.android.business.pay.data;

import com.vallenix.android.common.data.BaseData;

/** The red packet share activity of an order (PayApis.getRedPacketInfo). */
public class RedPacketInfo extends BaseData {
    public String title;
    public String sharePic;
    public int suiteId;
}
