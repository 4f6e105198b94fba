package com.vallenix.android.home.liveremind;

import com.vallenix.android.business.ke.data.Episode;
import com.vallenix.android.common.data.BaseData;

import java.util.List;

/** The user's episodes that are live now, for the home screen's reminder. */
public class LiveRemindBean extends BaseData {
    public List<LiveEpisodeBean> liveEpisodeList;

    public List<LiveEpisodeBean> getLiveEpisodeList() {
        return liveEpisodeList;
    }

    /** One live episode and the course and business it is played under. */
    public static class LiveEpisodeBean extends BaseData {
        public String kePrefix;
        public Episode episode;
        public int bizType;
        public long bizId;

        public String getKePrefix() {
            return kePrefix;
        }

        public Episode getEpisode() {
            return episode;
        }

        public int getBizType() {
            return bizType;
        }

        public long getBizId() {
            return bizId;
        }
    }
}
