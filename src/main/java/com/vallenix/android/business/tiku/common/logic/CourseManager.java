package com.vallenix.android.business.tiku.common.logic;

import android.content.Context;
import android.content.SharedPreferences;

import com.blankj.utilcode.util.Utils;

/** The course (exam) the user studies for, by its prefix; "gwy" until the user picks another. */
public class CourseManager {
    public static final String DEFAULT_PREFIX = "gwy";
    private static final CourseManager INSTANCE = new CourseManager();

    public static CourseManager getInstance() {
        return INSTANCE;
    }

    private SharedPreferences prefs() {
        return Utils.getApp().getSharedPreferences("tiku_course", Context.MODE_PRIVATE);
    }

    public String getCoursePrefix() {
        return prefs().getString("prefix", DEFAULT_PREFIX);
    }

    public void setCoursePrefix(String prefix) {
        prefs().edit().putString("prefix", prefix).apply();
    }
}
