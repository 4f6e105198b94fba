package com.vallenix.android.module.video.play.common.ketangexercise.data;

import com.vallenix.android.common.data.BaseData;

/** An in-class exercise of an episode: where in the video it was given, and its tiku exercise. */
public class KeTangExercise extends BaseData {
    public long id;
    public long relativeTime;
    public boolean finished;
    public String tikuPrefix;
    public long tikuExerciseId;
    public long tikuSheetId;

    public long getId() {
        return id;
    }

    public long getRelativeTime() {
        return relativeTime;
    }

    public boolean isFinished() {
        return finished;
    }

    public String getTikuPrefix() {
        return tikuPrefix;
    }

    public long getTikuExerciseId() {
        return tikuExerciseId;
    }

    public long getTikuSheetId() {
        return tikuSheetId;
    }
}
