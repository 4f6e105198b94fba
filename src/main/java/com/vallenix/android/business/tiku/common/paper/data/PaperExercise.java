package com.vallenix.android.business.tiku.common.paper.data;

import com.vallenix.android.common.data.BaseData;

/** The user's exercise on a paper: how far it got and whether it was handed in. */
public class PaperExercise extends BaseData {
    public long id;
    public int finishCount;
    public int status;

    public long getId() {
        return id;
    }

    public int getFinishCount() {
        return finishCount;
    }

    public boolean isSubmitted() {
        return status == 1;
    }
}
