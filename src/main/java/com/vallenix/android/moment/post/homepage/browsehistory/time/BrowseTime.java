package com.vallenix.android.moment.post.homepage.browsehistory.time;

import com.vallenix.android.common.data.BaseData;

/** The day heading of the browse history's entries, as text ("今天", "3月2日" …). */
public class BrowseTime extends BaseData {
    public final String text;

    public BrowseTime(String text) {
        this.text = text;
    }
}
