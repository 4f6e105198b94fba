package com.vallenix.android.module.vip.rights.data;

import java.util.List;

/** A teacher's encouragement campaign: whether the user is a member of it, and today's message. */
public class TeacherEncourageInfo {
    public long id;
    public String jumpUrl;
    public boolean member;
    public List<Integer> memberTypes;
    public TodayActivity todayActivity;

    public static class TodayActivity {
        public int id;
        public String title;
        public String textDesc;
        public String teacherName;
        public String teacherAvatar;
        public String cartoonDescSvga;
    }
}
