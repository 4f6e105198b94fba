package com.vallenix.android.business.mnms.student;

import com.vallenix.android.common.data.BaseData;

/** How many mock interviews the user may still take. */
public class MnmsExerciseLimit extends BaseData {
    public int remainCount;
    public int totalCount;
}
