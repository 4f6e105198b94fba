package com.vallenix.android.truman.common.data;

/** The media of a replay: its length in milliseconds and page turns. */
public class MediaInfo {
    public int duration;
    public java.util.List<ReplayPageToPoint> pageToPoints;

    public int getDuration() {
        return duration;
    }

    public java.util.List<ReplayPageToPoint> getPageToPoints() {
        return pageToPoints;
    }
}
