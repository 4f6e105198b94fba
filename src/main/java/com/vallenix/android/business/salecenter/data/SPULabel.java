package com.vallenix.android.business.salecenter.data;

import com.vallenix.android.common.data.BaseData;

/** One value of a product option (e.g. a class time). */
public class SPULabel extends BaseData {
    public long id;
    public String name;
    public boolean chosen;

    public boolean isChosen() {
        return chosen;
    }
}
