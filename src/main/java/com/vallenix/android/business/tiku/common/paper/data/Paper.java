/*
 * Plain paper data read through getters, with nested counts in PaperMeta and the user's attempt in
 * PaperExercise.
 */
package com.vallenix.android.business.tiku.common.paper.data;

import com.vallenix.android.common.data.BaseData;

/** A paper (a set of questions) with its counts and the user's exercise on it. */
public class Paper extends BaseData {
    public long id;
    public String name;
    public int hasVideo;
    public PaperMeta paperMeta;
    public PaperExercise exercise;

    public long getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    /**
     * Only the value 1 counts as true; 0 or any other number reads as no video.
     */
    public boolean hasVideo() {
        return hasVideo == 1;
    }

    public PaperMeta getPaperMeta() {
        return paperMeta;
    }

    public PaperExercise getExercise() {
        return exercise;
    }

    public static class PaperMeta extends BaseData {
        public int exerciseCount;

        public int getExerciseCount() {
            return exerciseCount;
        }
    }
}
