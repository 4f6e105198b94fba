/*
 * Pairs a user id with a follow flag; only the flag has a setter, so a follow toggle updates it in
 * place.
 */
package com.vallenix.android.business.moment.bean;

import com.vallenix.android.common.data.BaseData;

/** Whether the user follows another user. */
public class UserRelation extends BaseData {
    private long userId;
    private boolean follow;

    public long getUserId() {
        return userId;
    }

    public boolean isFollow() {
        return follow;
    }

    public void setFollow(boolean follow) {
        this.follow = follow;
    }
}
