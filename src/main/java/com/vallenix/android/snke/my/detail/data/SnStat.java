/*
 * Holds per-lecture counts of exercises and unfinished work; the title card builds its homework
 * entry only when totalExerciseCount is above zero.
 */
package com.vallenix.android.snke.my.detail.data;

import com.vallenix.android.common.data.BaseData;

public class SnStat extends BaseData {
    public int totalExerciseCount; // 作业总数
    public int unFinishExerciseCount;// 待完成作业数量
    public int unFinishLessonCount;// 待完成课程数量

    public int getTotalExerciseCount() {
        return totalExerciseCount;
    }

    public int getUnFinishExerciseCount() {
        return unFinishExerciseCount;
    }

    public int getUnFinishLessonCount() {
        return unFinishLessonCount;
    }
}
