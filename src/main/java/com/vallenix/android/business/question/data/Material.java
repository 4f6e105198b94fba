package com.vallenix.android.business.question.data;

import com.vallenix.android.common.data.BaseData;

public class Material extends BaseData {

    public long id;
    public String content;
    /** Place of the material on the whole sheet. */
    public int index;

    public long getId() {
        return id;
    }

    public String getContent() {
        return content;
    }

    public int getIndex() {
        return index;
    }
}
