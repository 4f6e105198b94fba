package com.vallenix.android.module.shenlun.papers.history;

import com.vallenix.android.common.data.BaseData;

/** The banner above the past papers: an image and the page it opens. */
public class HistoryPaperBanner extends BaseData {
    public String imageUrl;
    public String route;

    public String getImageUrl() {
        return imageUrl;
    }

    public String getRoute() {
        return route;
    }
}
