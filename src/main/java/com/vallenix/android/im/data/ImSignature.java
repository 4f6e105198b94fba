package com.vallenix.android.im.data;

import com.vallenix.android.common.data.BaseData;

/** The user's messaging identity and its signature. */
public class ImSignature extends BaseData {
    public String identifier;
    public String sig;

    public String getIdentifier() {
        return identifier;
    }

    public String getSig() {
        return sig;
    }
}
