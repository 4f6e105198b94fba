package com.vallenix.android.business.vip.data;

import java.io.Serializable;

/** The user's state in one member type: member now, once a member, and until when. */
public class UserMemberState implements Serializable {
    public int memberType;
    public boolean isMember;
    public boolean hasBeenMember;
    public long expireTime;

    public int getMemberType() {
        return memberType;
    }

    public boolean isMember() {
        return isMember;
    }

    public boolean isHasBeenMember() {
        return hasBeenMember;
    }

    public void setHasBeenMember(boolean hasBeenMember) {
        this.hasBeenMember = hasBeenMember;
    }

    public long getExpireTime() {
        return expireTime;
    }
}
