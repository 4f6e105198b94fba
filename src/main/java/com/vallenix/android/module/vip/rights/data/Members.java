/*
 * Pairs a member type code with its display title, and is Serializable so it can be passed through
 * Java serialization.
 */
package com.vallenix.android.module.vip.rights.data;

import com.vallenix.android.common.data.BaseData;

import java.io.Serializable;

public class Members extends BaseData implements Serializable {

    public int memberType;
    public String title;

    public int getMemberType() {
        return memberType;
    }

    public String getTitle() {
        return title;
    }
}
