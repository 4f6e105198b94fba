/*
 * Pairs a purchased lecture with its counts of unfinished lessons and exercises; each one is an
 * item of the paged list in HomeLectureViewModel.
 */
package com.vallenix.android.snke.my.lecture;

import com.vallenix.android.business.ke.data.Lecture;
import com.vallenix.android.common.data.BaseData;

public class PurchasedLecture extends BaseData {
    public Lecture lecture;
    public Stat stat;

    public Lecture getLecture() {
        return lecture;
    }

    public Stat getStat() {
        return stat;
    }

    /**
     * Unlike SnStat, this holds no total exercise count.
     */
    public static class Stat extends BaseData {
        public int unFinishLessonCount;
        public int unFinishExerciseCount;

        public int getUnFinishExerciseCount() {
            return unFinishExerciseCount;
        }

        public int getUnFinishLessonCount() {
            return unFinishLessonCount;
        }
    }
}
