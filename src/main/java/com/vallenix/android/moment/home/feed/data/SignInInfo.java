package com.vallenix.android.moment.home.feed.data;

import com.vallenix.android.common.data.BaseData;

import java.util.List;

/** The user's check-in state: the days of this period, points, task awards and banners. */
public class SignInInfo extends BaseData {
    public String avatarUrl;
    public int consecutiveDate;
    public int totalCheckInDate;
    public int totalPoints;
    public boolean setNotification;
    public List<SignInDetail> checkInDetails;
    public List<TaskAward> taskAwardList;
    public List<Banner> bannerList;

    /** One day: status 1 means the user checked in that day. */
    public static class SignInDetail extends BaseData {
        public long dateTimestamp;
        public int status;
    }

    /** A task and its award: status 0 to do, 1 done and claimable, 2 claimed. */
    public static class TaskAward extends BaseData {
        public int id;
        public String name;
        public int points;
        public int status;
        public String jumpUrl;
    }

    public static class Banner extends BaseData {
        public String name;
        public String phonePicUrl;
        public String jumpUrl;
    }
}
