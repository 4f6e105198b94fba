package com.vallenix.android.truman.common.data;

/** The keynote shown in the room and its page. */
public class KeynoteInfo {
    public int currentPageIndex;
    public int totalPageNumber;

    public int getCurrentPageIndex() {
        return currentPageIndex;
    }

    public int getTotalPageNumber() {
        return totalPageNumber;
    }
}
