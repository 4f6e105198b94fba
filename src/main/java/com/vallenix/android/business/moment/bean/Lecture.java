package com.vallenix.android.business.moment.bean;

import com.vallenix.android.common.data.BaseData;

/** A lecture shared in a post. */
public class Lecture extends BaseData {
    private long id;
    private String title;
    private String cover;
    private String brief;

    public long getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getCover() {
        return cover;
    }

    public String getBrief() {
        return brief;
    }
}
