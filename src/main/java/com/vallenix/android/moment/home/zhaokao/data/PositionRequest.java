package com.vallenix.android.moment.home.zhaokao.data;

import com.vallenix.android.common.data.BaseData;

import java.util.List;

/** A page of the positions of one notice, filtered by the chosen filter values. */
public class PositionRequest extends BaseData {
    public long articleId;
    public List<String> filters;
    public int offset;
    public int num;
}
