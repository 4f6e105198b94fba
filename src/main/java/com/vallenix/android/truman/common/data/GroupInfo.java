/*
 * Holds one discussion group's id, name and members. Nothing here creates members, so it may be
 * null.
 */
package com.vallenix.android.truman.common.data;

/** A discussion group of the room. */
public class GroupInfo {
    public int id;
    public String name;
    public java.util.List<GroupUserInfo> members;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public java.util.List<GroupUserInfo> getMembers() {
        return members;
    }
}
