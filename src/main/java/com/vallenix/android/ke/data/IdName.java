/*
 * Pairs an int id with a name.
 */
package com.vallenix.android.ke.data;

import com.vallenix.android.common.data.BaseData;

public class IdName extends BaseData {
    public int id;
    public String name;

    /**
     * Leaves id at 0 and name null until the fields are set directly.
     */
    public IdName() {
    }

    public IdName(int id, String name) {
        this.id = id;
        this.name = name;
    }

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}
