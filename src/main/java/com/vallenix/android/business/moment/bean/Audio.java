/*
 * Carries one article's audio as fields read through getters. The breakpoint is the only field
 * with a setter, so the stopped playback position can be written back onto the same object.
 */
package com.vallenix.android.business.moment.bean;

import com.vallenix.android.common.data.BaseData;

/** The audio of an article: its source, length in ms, and where playback last stopped. */
public class Audio extends BaseData {
    private long id;
    private String name;
    private String sourceURL;
    private int duration;
    private int breakpoint;
    private String coverURL;
    private String singer;

    public long getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getSourceURL() {
        return sourceURL;
    }

    public int getDuration() {
        return duration;
    }

    public String getCoverURL() {
        return coverURL;
    }

    public String getSinger() {
        return singer;
    }

    public int getBreakpoint() {
        return breakpoint;
    }

    /**
     * Only this value changes after loading, and nothing checks it against duration.
     */
    public void setBreakpoint(int breakpoint) {
        this.breakpoint = breakpoint;
    }
}
