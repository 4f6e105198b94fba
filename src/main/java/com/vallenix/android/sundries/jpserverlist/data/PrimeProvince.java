package com.vallenix.android.sundries.jpserverlist.data;

import com.vallenix.android.common.data.BaseData;

/** A province the prime service is sold in; isSelect marks the user's own. */
public class PrimeProvince extends BaseData {
    public int id;
    public String provinceName;
    public boolean isSelect;

    public int getId() {
        return id;
    }

    public String getProvinceName() {
        return provinceName;
    }

    public boolean isSelect() {
        return isSelect;
    }
}
