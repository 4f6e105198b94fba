/*
 * Carries a single jump path string for a special identity.
 */
package com.vallenix.android.business.ke.data;

import com.vallenix.android.common.data.BaseData;

public class SpecialIdentity extends BaseData {
    public String jumpPath;

    public String getJumpPath() {
        return jumpPath;
    }
}
