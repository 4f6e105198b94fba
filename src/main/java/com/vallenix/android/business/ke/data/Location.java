/*
 * A place with an id, a short name and a select flag read through isSelect.
 */
package com.vallenix.android.business.ke.data;

import com.vallenix.android.common.data.BaseData;

public class Location extends BaseData {
    public int id;
    public String shortName;
    public boolean select;

    public int getId() {
        return id;
    }

    public String getShortName() {
        return shortName;
    }

    public boolean isSelect() {
        return select;
    }
}
