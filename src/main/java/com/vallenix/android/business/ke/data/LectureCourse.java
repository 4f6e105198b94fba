package com.vallenix.android.business.ke.data;

import com.vallenix.android.common.data.BaseData;
import java.util.List;
import java.util.ArrayList;

public class LectureCourse extends BaseData {
    public int id;
    public String prefix;
    public String shortName;
    public Location selectProvince;

    public int getId() {
        return id;
    }

    public String getPrefix() {
        return prefix;
    }

    public String getShortName() {
        return shortName;
    }

    public Location getSelectProvince() {
        return selectProvince;
    }

    public void setSelectProvince(Location selectProvince) {
        this.selectProvince = selectProvince;
    }

    /** Keeps the courses that can be shown as a tab: those with a prefix to open them by. */
    public static List<LectureCourse> filterDisplayedCourses(List<LectureCourse> courses) {
        List<LectureCourse> displayed = new ArrayList<>();
        if (courses == null) {
            return displayed;
        }
        for (LectureCourse course : courses) {
            if (course != null && course.getPrefix() != null && !course.getPrefix().isEmpty()) {
                displayed.add(course);
            }
        }
        return displayed;
    }
}
