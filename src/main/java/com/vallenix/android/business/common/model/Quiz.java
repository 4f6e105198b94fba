package com.vallenix.android.business.common.model;

import com.vallenix.android.common.data.BaseData;

/**
 * An exam subject the user studies for.
 */
public class Quiz extends BaseData {
    public int id;
    public String name;

    public Quiz() {
    }

    public Quiz(int id, String name) {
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
