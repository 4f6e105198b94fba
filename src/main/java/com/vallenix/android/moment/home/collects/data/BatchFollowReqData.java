package com.vallenix.android.moment.home.collects.data;

import com.vallenix.android.common.data.BaseData;

import java.util.List;

/** The ids of the suggested users to follow at once. */
public class BatchFollowReqData extends BaseData {
    private List<Long> followList;

    public void setFollowList(List<Long> followList) {
        this.followList = followList;
    }
}
