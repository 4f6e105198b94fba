/*
 * Groups ContentEpisode items under one period start time; both the time and the list are read
 * through getters.
 */
package com.vallenix.android.business.ke.data;

import com.vallenix.android.common.data.BaseData;
import java.util.List;

public class ContentEpisodePeriod extends BaseData {
    public long startTime;
    public List<ContentEpisode> episodes;

    public long getStartTime() {
        return startTime;
    }

    public List<ContentEpisode> getEpisodes() {
        return episodes;
    }
}
