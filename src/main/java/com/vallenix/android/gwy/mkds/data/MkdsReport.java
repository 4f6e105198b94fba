package com.vallenix.android.gwy.mkds.data;

import com.vallenix.android.common.data.BaseData;

public class MkdsReport extends BaseData {
    public int exerciseId;

    public void setExerciseId(int exerciseId) {
        this.exerciseId = exerciseId;
    }
}
