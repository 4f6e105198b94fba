package com.vallenix.android.truman.common.data;

/** A member of a discussion group. */
public class GroupUserInfo {
    public int id;

    public int getId() {
        return id;
    }
}
