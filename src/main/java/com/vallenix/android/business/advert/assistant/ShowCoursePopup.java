package com.vallenix.android.business.advert.assistant;

import com.vallenix.android.common.data.BaseData;

/** A prompt before buying a course: its text, its two buttons and where accepting leads. */
public class ShowCoursePopup extends BaseData {
    public int showType;
    public String msg;
    public String acceptButton;
    public String refuseButton;
    public String link;

    /** Whether any prompt is to be shown. */
    public boolean isShow() {
        return showType != 0;
    }

    /** Whether the prompt of that kind is to be shown. */
    public boolean isShow(int type) {
        return showType == type;
    }
}
