package com.vallenix.android.moment.home.zhaokao.data;

import com.vallenix.android.common.data.BaseData;

import java.util.List;

/** Removes positions from the user's list of one exam type. */
public class DeleteMyPositionRequest extends BaseData {
    public int examType;
    public List<Long> positionId;
}
