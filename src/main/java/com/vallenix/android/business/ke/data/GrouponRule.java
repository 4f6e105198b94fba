/*
 * Holds a groupon rule: its id and status, maxGroupCount, and minGroupPayFee, with the fee stored
 * as a float.
 */
package com.vallenix.android.business.ke.data;

import com.vallenix.android.common.data.BaseData;

public class GrouponRule extends BaseData {
    public long id;
    public int status;
    public int maxGroupCount;
    public float minGroupPayFee;

    public long getId() {
        return id;
    }

    public int getStatus() {
        return status;
    }

    public int getMaxGroupCount() {
        return maxGroupCount;
    }

    public float getMinGroupPayFee() {
        return minGroupPayFee;
    }
}
