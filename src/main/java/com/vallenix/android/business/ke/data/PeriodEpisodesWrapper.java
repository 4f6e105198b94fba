/*
 * Bundles episodes grouped by period, the user's today episode info, and a map from integer keys
 * to LectureCourse configs.
 */
package com.vallenix.android.business.ke.data;

import com.vallenix.android.common.data.BaseData;
import java.util.List;
import java.util.Map;

public class PeriodEpisodesWrapper extends BaseData {
    public List<ContentEpisodePeriod> periodEpisodes;
    public UserTodayEpisode userTodayEpisode;
    /**
     * Keys are Integer objects, so a lookup boxes an int key, and a missing key yields null.
     */
    public Map<Integer,LectureCourse> courseConfigs;

    public List<ContentEpisodePeriod> getPeriodEpisodes() {
        return periodEpisodes;
    }

    public UserTodayEpisode getUserTodayEpisode() {
        return userTodayEpisode;
    }

    public Map<Integer,LectureCourse> getCourseConfigs() {
        return courseConfigs;
    }
}
