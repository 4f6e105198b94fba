package com.vallenix.android.moment.home.zhaokao.data;

import com.vallenix.android.common.data.BaseData;

/** An exam that many users look at now: its picture and where a tap leads. */
public class ZhaokaoHotExam extends BaseData {
    public long id;
    public String picUrl;
    public String jumpUrl;
}
