package com.vallenix.android.moment.home.zhaokao.data;

import com.vallenix.android.common.data.BaseData;

/** One resume condition row: its type (the condition id) and title. */
public class ResumeItem extends BaseData {
    public int type;
    public String title;
}
