package com.vallenix.android.downloader;

/**
 * What is known of a file to download: its url, its id, when it was asked for, and a tag.
 */
public class FileMeta {
    public final String url;
    public final String fileId;
    public final long createTime;
    public final String tag;

    public FileMeta(String url, String fileId, long createTime, String tag) {
        this.url = url;
        this.fileId = fileId;
        this.createTime = createTime;
        this.tag = tag;
    }
}
