package com.vallenix.android.business.moment.bean;

import com.vallenix.android.common.data.BaseData;

/** The community of the moment home, and whether the user has joined it. */
public class CommunityInfo extends BaseData {
    private long id;
    private String name;
    private boolean hasJoinCommunity;

    public long getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public boolean isHasJoinCommunity() {
        return hasJoinCommunity;
    }
}
