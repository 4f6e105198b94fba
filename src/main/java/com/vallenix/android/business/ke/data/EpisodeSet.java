/*
 * Describes a set of episodes by id, title, subtitle and episode count; the currentTime field is a
 * boolean flag, not a timestamp, and is read through isCurrentTime.
 */
package com.vallenix.android.business.ke.data;

import com.vallenix.android.common.data.BaseData;

public class EpisodeSet extends BaseData {
    public long id;
    public String title;
    public String subTitle;
    public int episodeCount;
    public boolean currentTime;

    public long getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getSubTitle() {
        return subTitle;
    }

    public int getEpisodeCount() {
        return episodeCount;
    }

    public boolean isCurrentTime() {
        return currentTime;
    }
}
