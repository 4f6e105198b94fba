package com.vallenix.android.business.ke.data;

import com.vallenix.android.common.data.BaseData;

public class Teacher extends BaseData {
    public long userId;
    public String name;
    public String avatar;

    public long getUserId() {
        return userId;
    }

    public String getName() {
        return name;
    }

    public String getAvatar() {
        return avatar;
    }

    /** The avatar is served as is; the requested size is only a hint for the image loader. */
    public String getAvatarUrl(int size) {
        return avatar;
    }
}
