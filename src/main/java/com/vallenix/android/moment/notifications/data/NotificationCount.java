package com.vallenix.android.moment.notifications.data;

import com.vallenix.android.common.data.BaseData;

/** The unread counts of the moment tabs, and whether the follow and recruitment tabs show a dot. */
public class NotificationCount extends BaseData {
    private int discoverNotificationCount;
    private int followCount;
    private boolean showFollowTabRedDot;
    private boolean showZhaokaoTabRedDot;

    public int getDiscoverNotificationCount() {
        return discoverNotificationCount;
    }

    public int getFollowCount() {
        return followCount;
    }

    public boolean isShowFollowTabRedDot() {
        return showFollowTabRedDot;
    }

    public boolean isShowZhaokaoTabRedDot() {
        return showZhaokaoTabRedDot;
    }
}
