/*
 * Holds a single string identifier, grouponId, which its getter returns unchanged.
 */
package com.vallenix.android.ke.data;

import com.vallenix.android.common.data.BaseData;

public class Groupon extends BaseData {
    public String grouponId;

    public String getGrouponId() {
        return grouponId;
    }
}
