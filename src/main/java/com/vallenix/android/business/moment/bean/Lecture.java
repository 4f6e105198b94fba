package com.vallenix.android.business.moment.bean;

import com.vallenix.android.common.data.BaseData;

/** A lecture shared in a post, and the course it belongs to. */
public class Lecture extends BaseData {
    private long id;
    private String title;
    private String cover;
    private String kePrefix;

    public long getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getCover() {
        return cover;
    }

    public String getKePrefix() {
        return kePrefix;
    }
}
