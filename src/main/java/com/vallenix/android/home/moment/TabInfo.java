package com.vallenix.android.home.moment;

import com.vallenix.android.common.data.BaseData;

/** One tab of the discovery page, as the server lists them: its id and its title. */
public class TabInfo extends BaseData {
    private int id;
    private String name;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}
