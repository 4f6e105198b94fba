package com.vallenix.android.business.advert.assistant;

import com.vallenix.android.common.data.BaseData;

/** The study-assistant entrance of a page: whether it shows, its picture and where it leads. */
public class AssistantEntranceInfo extends BaseData {
    public static final AssistantEntranceInfo EMPTY_ENTRANCE_INFO = new AssistantEntranceInfo();

    public boolean show;
    public String picUrl;
    public String link;

    public boolean isShow() {
        return show;
    }

    public String getPicUrl() {
        return picUrl;
    }

    public String getLink() {
        return link;
    }
}
