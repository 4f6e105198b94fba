/*
 * A mark with an id, text, a type number, a page number and a relative time; the text is the only
 * field with a setter, so it is the one callers edit in place.
 */
package com.vallenix.android.business.ke.data;

import com.vallenix.android.common.data.BaseData;

public class Mark extends BaseData {
    public long id;
    public String mark;
    public int markType;
    public int pageNum;
    public long relativeTime;

    public long getId() {
        return id;
    }

    public String getMark() {
        return mark;
    }

    public void setMark(String mark) {
        this.mark = mark;
    }

    public int getMarkType() {
        return markType;
    }

    public int getPageNum() {
        return pageNum;
    }

    public long getRelativeTime() {
        return relativeTime;
    }
}
