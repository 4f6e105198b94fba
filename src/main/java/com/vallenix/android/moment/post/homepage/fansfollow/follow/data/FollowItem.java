package com.vallenix.android.moment.post.homepage.fansfollow.follow.data;

import com.vallenix.android.business.moment.bean.UserInfo;
import com.vallenix.android.business.moment.bean.UserRelation;
import com.vallenix.android.common.data.BaseData;

/** A user of a fans or follow list, and whether the viewer follows that user. */
public class FollowItem extends BaseData {
    private UserInfo userInfo;
    private UserRelation userRelation;

    public UserInfo getUserInfo() {
        return userInfo;
    }

    public UserRelation getUserRelation() {
        return userRelation;
    }
}
