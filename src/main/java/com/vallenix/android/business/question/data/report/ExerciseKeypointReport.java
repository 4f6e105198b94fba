package com.vallenix.android.business.question.data.report;

import com.vallenix.android.common.data.BaseData;

/**
 * A keypoint of a report with the capacity reached now and before this exercise.
 */
public class ExerciseKeypointReport extends BaseData {

    public long id;
    public String name;
    public int capacity;
    public int oldCapacity;
    public ExerciseKeypointReport[] children;

    public int getCapacity() {
        return capacity;
    }

    public int getOldCapacity() {
        return oldCapacity;
    }

    public ExerciseKeypointReport[] getChildren() {
        return children;
    }
}
