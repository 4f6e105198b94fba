package com.vallenix.android.im.group.notice.modify;

import com.vallenix.android.common.data.BaseData;

/** The new notice of a group. */
public class NoticePost extends BaseData {
    public String notice;

    public NoticePost(String notice) {
        this.notice = notice;
    }
}
