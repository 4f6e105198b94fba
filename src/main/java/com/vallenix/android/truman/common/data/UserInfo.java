/*
 * Carries a room user's id, type, name and avatar. Speaker(UserInfo) copies id, type and name, and
 * every field has a setter while only id has a getter.
 */
package com.vallenix.android.truman.common.data;

/** A user of the room. */
public class UserInfo {
    public int id;
    public int type;
    public String name;
    public String avatar;

    public int getId() {
        return id;
    }

    public void setId(int value) {
        this.id = value;
    }

    public void setType(int value) {
        this.type = value;
    }

    public void setName(String value) {
        this.name = value;
    }

    public void setAvatar(String value) {
        this.avatar = value;
    }
}
