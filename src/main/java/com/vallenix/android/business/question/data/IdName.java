/*
 * A plain id and name pair, which Solution uses for its keypoints; the empty constructor leaves id
 * 0 and name null for filling by field.
 */
package com.vallenix.android.business.question.data;

import com.vallenix.android.common.data.BaseData;

public class IdName extends BaseData {

    public long id;
    public String name;

    public IdName() {
    }

    public IdName(long id, String name) {
        this.id = id;
        this.name = name;
    }

    public long getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}
