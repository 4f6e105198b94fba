package com.vallenix.android.home.setting.data;

/** The profile page's header: the user's name, avatar and the avatar's status. */
public class ProfileMeHeaderData {
    public final String nickname;
    public final String avatarUrl;
    public final int avatarStatus;
    public final Object extra;

    public ProfileMeHeaderData(String nickname, String avatarUrl, int avatarStatus, Object extra) {
        this.nickname = nickname;
        this.avatarUrl = avatarUrl;
        this.avatarStatus = avatarStatus;
        this.extra = extra;
    }
}
