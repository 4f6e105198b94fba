package com.vallenix.android.business.ke.data;

import com.vallenix.android.common.data.BaseData;

public class LiveConfig extends BaseData {
    public boolean supportExercise;

    public boolean isSupportExercise() {
        return supportExercise;
    }
}
