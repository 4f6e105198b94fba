package com.vallenix.android.business.question.data.accessory;

import com.vallenix.android.common.data.BaseData;

/**
 * Extra data attached to a question; type names the kind.
 */
public class Accessory extends BaseData {

    public int type;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }
}
