package com.vallenix.android.im.group.data;

import com.vallenix.android.common.data.BaseData;

/** The custom fields of a group. */
public class ImGroupExtraCommon extends BaseData {
    public boolean displayInMyConversations;

    public boolean isDisplayInMyConversations() {
        return displayInMyConversations;
    }
}
