/*
 * Holds one integer, signStatus, which getSignStatus returns unchanged.
 */
package com.vallenix.android.ke.data;

import com.vallenix.android.common.data.BaseData;

public class UserAgreementInfo extends BaseData {
    public int signStatus;

    public int getSignStatus() {
        return signStatus;
    }
}
