package com.vallenix.android.business.moment.bean;

import com.vallenix.android.common.data.BaseData;

/** A user as listed in the at-user picker. */
public class UserMainPageInfo extends BaseData {
    private long userId;
    private String displayName;
    private String avatar;

    public long getUserId() {
        return userId;
    }

    public String getDisplayName() {
        return displayName;
    }

    public String getAvatar() {
        return avatar;
    }
}
