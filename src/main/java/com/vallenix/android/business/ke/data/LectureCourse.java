/*
 * Describes a course that Android components can pass to each other as a Parcelable: id, prefix,
 * short name and the chosen province. A static helper filters a list down to the courses that have
 * a non-empty prefix.
 */
package com.vallenix.android.business.ke.data;

import android.os.Parcel;
import android.os.Parcelable;

import com.vallenix.android.common.data.BaseData;
import java.util.List;
import java.util.ArrayList;

public class LectureCourse extends BaseData implements Parcelable {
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
        // Always a fresh list, so a null input gives an empty list and the input list is never
        // changed.
        List<LectureCourse> displayed = new ArrayList<>();
        if (courses == null) {
            return displayed;
        }
        for (LectureCourse course : courses) {
            // Null entries and null or empty prefixes are dropped, and order is kept; for example,
            // [A with prefix "x", null, B with prefix ""] gives [A].
            if (course != null && course.getPrefix() != null && !course.getPrefix().isEmpty()) {
                displayed.add(course);
            }
        }
        return displayed;
    }

    /** A course passes between screens whole: its id, prefix, name and chosen province. */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Fields are written in the order createFromParcel reads them back: id, prefix, short
        // name, then the province as a Serializable. Changing one side alone misaligns every later
        // read.
        dest.writeInt(id);
        dest.writeString(prefix);
        dest.writeString(shortName);
        dest.writeSerializable(selectProvince);
    }

    public static final Creator<LectureCourse> CREATOR = new Creator<LectureCourse>() {
        @Override
        public LectureCourse createFromParcel(Parcel in) {
            LectureCourse course = new LectureCourse();
            course.id = in.readInt();
            course.prefix = in.readString();
            course.shortName = in.readString();
            // readSerializable returns Object, so this cast throws at runtime if something other
            // than a Location was written.
            course.selectProvince = (Location) in.readSerializable();
            return course;
        }

        @Override
        public LectureCourse[] newArray(int size) {
            return new LectureCourse[size];
        }
    };
}
