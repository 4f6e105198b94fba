package com.vallenix.android.dlna;

/** What to cast to a screen: the media's address and name, its length and where to start, in seconds. */
public class MediaInfo {
    private String url;
    private String mediaName;
    private int duration;
    private int progress;

    public MediaInfo(String url) {
        this.url = url;
    }

    public String getUrl() {
        return url;
    }

    public String getMediaName() {
        return mediaName;
    }

    public void setMediaName(String mediaName) {
        this.mediaName = mediaName;
    }

    public int getDuration() {
        return duration;
    }

    public void setDuration(int duration) {
        this.duration = duration;
    }

    public int getProgress() {
        return progress;
    }

    public void setProgress(int progress) {
        this.progress = progress;
    }
}
