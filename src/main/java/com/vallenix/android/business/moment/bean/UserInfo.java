/*
 * Read-only user fields filled from responses; UserMainPageInfo extends it, so the at-user picker
 * reads the same getters.
 */
package com.vallenix.android.business.moment.bean;

import com.vallenix.android.common.data.BaseData;

/** The author of a post or a ranked user. */
public class UserInfo extends BaseData {
    private long userId;
    private String displayName;
    private String avatar;
    private int userRole;
    /**
     * A double, unlike the whole-number fields, so a ranked user's score can hold a fraction.
     */
    private double score;

    public long getUserId() {
        return userId;
    }

    public String getDisplayName() {
        return displayName;
    }

    public String getAvatar() {
        return avatar;
    }

    public int getUserRole() {
        return userRole;
    }

    public double getScore() {
        return score;
    }
}
