package com.vallenix.android.moment.home.feed;

/** The recommended feeds of the discovery page: the page id that each tab reports under. */
public class RecommendViewModel {

    public static String pageId(int tabId) {
        return "vallenix.feeds.tab." + tabId;
    }
}
