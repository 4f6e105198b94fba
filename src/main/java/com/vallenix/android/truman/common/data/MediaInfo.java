package com.vallenix.android.truman.common.data;

/** The media of a replay: its length and page turns. */
public class MediaInfo {
    public long duration;
    public java.util.List<ReplayPageToPoint> pageToPoints;

    public long getDuration() {
        return duration;
    }

    public java.util.List<ReplayPageToPoint> getPageToPoints() {
        return pageToPoints;
    }
}
