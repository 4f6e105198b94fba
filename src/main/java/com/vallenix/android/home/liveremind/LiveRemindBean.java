package com.vallenix.android.home.liveremind;

import com.vallenix.android.business.ke.data.Episode;

import java.util.List;

/** The user's episodes that are live now, as the home screen's live reminder shows them. */
public class LiveRemindBean {
    public List<LiveEpisodeBean> liveEpisodeList;

    public List<LiveEpisodeBean> getLiveEpisodeList() {
        return liveEpisodeList;
    }

    /** One live episode and the course it belongs to. */
    public static class LiveEpisodeBean {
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
