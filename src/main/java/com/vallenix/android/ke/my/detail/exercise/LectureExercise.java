package com.vallenix.android.ke.my.detail.exercise;

import com.vallenix.android.common.data.BaseData;

public class LectureExercise extends BaseData {
    public String finishStatusTitle;
    public int status;

    public String getFinishStatusTitle() {
        return finishStatusTitle;
    }

    public int getStatus() {
        return status;
    }

    public static class TikuExercise extends BaseData {
    }
}
