package com.vallenix.android.business.vip.data;

/** A member type and its name. */
public class MemberInfo {
    public int memberType;
    public String memberName;

    public int getMemberType() {
        return memberType;
    }

    public String getMemberName() {
        return memberName;
    }
}
