/*
 * Holds the data, exam and label version numbers from the service; labelVersion has no getter.
 */
package com.vallenix.android.gwy.mkds.data;

import com.vallenix.android.common.data.BaseData;

public class GlobalVersion extends BaseData {
    public long dataVersion;
    public long jamVersion;
    public long labelVersion;

    public long getDataVersion() {
        return dataVersion;
    }

    public long getJamVersion() {
        return jamVersion;
    }
}
