package com.vallenix.android.business.moment.bean;

import com.vallenix.android.common.data.BaseData;

/** One fragment of a rich post: its type (7 opens with a title), display text and digest. */
public class PostContentFrag extends BaseData {
    private int type;
    private String display;
    private String digest;

    public int getType() {
        return type;
    }

    public String getDisplay() {
        return display;
    }

    public String getDigest() {
        return digest;
    }
}
