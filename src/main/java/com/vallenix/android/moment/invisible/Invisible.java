package com.vallenix.android.moment.invisible;

import com.vallenix.android.common.data.BaseData;

/** A post or article that can no longer be seen (deleted or hidden), and the reason shown for it. */
public class Invisible extends BaseData {
    private long id;
    private String reason;

    public long getId() {
        return id;
    }

    public String getReason() {
        return reason;
    }
}
