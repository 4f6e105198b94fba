/*
 * Holds a followed column's id, name and avatar, plus two values the client updates: the follow
 * flag and the bound adapter position.
 */
package com.vallenix.android.business.moment.bean;

import com.vallenix.android.common.data.BaseData;

/** A column that a user follows; it remembers the adapter position it is bound at. */
public class Column extends BaseData {
    private long id;
    private String name;
    private String avatar;
    private boolean follow;
    /**
     * Stays 0 until the setter is called, and 0 is also a real adapter position, so it only means
     * something after binding.
     */
    private int localPositionInAdapter;

    public long getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getAvatar() {
        return avatar;
    }

    public boolean isFollow() {
        return follow;
    }

    public void setFollow(boolean follow) {
        this.follow = follow;
    }

    public int getLocalPositionInAdapter() {
        return localPositionInAdapter;
    }

    public void setLocalPositionInAdapter(int localPositionInAdapter) {
        this.localPositionInAdapter = localPositionInAdapter;
    }
}
