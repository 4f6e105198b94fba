/*
 * Wraps one Episode as a public class entry, read through a getter.
 */
package com.vallenix.android.business.ke.data;

import com.vallenix.android.common.data.BaseData;

public class PublicClassEpisode extends BaseData {
    public Episode episode;

    public Episode getEpisode() {
        return episode;
    }
}
