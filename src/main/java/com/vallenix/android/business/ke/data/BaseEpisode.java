/*
 * Holds one episode's base data as public fields with getters: id, title, play status, start and
 * end times, and the viewer's watch progress, kept in a nested object that callers may replace
 * through its setter.
 */
package com.vallenix.android.business.ke.data;

import com.vallenix.android.common.data.BaseData;

public class BaseEpisode extends BaseData {
    public long id;
    public String title;
    public int playStatus;
    public long startTime;
    public long endTime;
    /**
     * May be null; getEpisodeWatch returns it as is, so callers must check it before reading
     * progress.
     */
    public EpisodeWatch episodeWatch;

    public long getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public int getPlayStatus() {
        return playStatus;
    }

    public long getStartTime() {
        return startTime;
    }

    public long getEndTime() {
        return endTime;
    }

    public EpisodeWatch getEpisodeWatch() {
        return episodeWatch;
    }

    public void setEpisodeWatch(EpisodeWatch episodeWatch) {
        this.episodeWatch = episodeWatch;
    }

    /**
     * Watch progress of one episode, as a watched length and as a watched percent; both have
     * setters, so callers can update progress after the object is built.
     */
    public static class EpisodeWatch extends BaseData {
        public int watchedLength;
        public double watchedPercent;

        public int getWatchedLength() {
            return watchedLength;
        }

        public void setWatchedLength(int watchedLength) {
            this.watchedLength = watchedLength;
        }

        public double getWatchedPercent() {
            return watchedPercent;
        }

        public void setWatchedPercent(double watchedPercent) {
            this.watchedPercent = watchedPercent;
        }
    }
}
