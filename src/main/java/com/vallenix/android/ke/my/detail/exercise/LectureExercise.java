/*
 * Holds an exercise's finish-status title as a CharSequence, so styled or plain text, and an int
 * status that has a getter but no setter. It also nests an empty TikuExercise data type.
 */
package com.vallenix.android.ke.my.detail.exercise;

import com.vallenix.android.common.data.BaseData;

public class LectureExercise extends BaseData {
    public CharSequence finishStatusTitle;
    public int status;

    public CharSequence getFinishStatusTitle() {
        return finishStatusTitle;
    }

    public void setFinishStatusTitle(CharSequence finishStatusTitle) {
        this.finishStatusTitle = finishStatusTitle;
    }

    public int getStatus() {
        return status;
    }

    public static class TikuExercise extends BaseData {
    }
}
