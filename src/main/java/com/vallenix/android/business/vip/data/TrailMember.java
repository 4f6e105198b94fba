package com.vallenix.android.business.vip.data;

/** A free trial of a member type: its id, its length in days, and whether the user may still draw it. */
public class TrailMember {
    public long id;
    public int memberType;
    public int period;
    public boolean drawable;

    public long getId() {
        return id;
    }

    public int getMemberType() {
        return memberType;
    }

    public int getPeriod() {
        return period;
    }

    public boolean canDraw() {
        return drawable;
    }

    public void setCanDraw(boolean drawable) {
        this.drawable = drawable;
    }
}
