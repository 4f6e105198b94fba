package com.vallenix.android.ke.data;

import com.vallenix.android.common.data.BaseData;

public class Groupon extends BaseData {
    public long grouponId;

    public long getGrouponId() {
        return grouponId;
    }
}
