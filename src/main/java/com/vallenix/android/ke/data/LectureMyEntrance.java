/*
 * Holds a daily episode count and two flags, hasInterview and hasPartRefundLecture. Each getter
 * returns its field unchanged, and the flags stay false unless set.
 */
package com.vallenix.android.ke.data;

import com.vallenix.android.common.data.BaseData;

public class LectureMyEntrance extends BaseData {
    public int dailyEpisodeCount;
    public boolean hasInterview;
    public boolean hasPartRefundLecture;

    public int getDailyEpisodeCount() {
        return dailyEpisodeCount;
    }

    public boolean isHasInterview() {
        return hasInterview;
    }

    public boolean isHasPartRefundLecture() {
        return hasPartRefundLecture;
    }
}
