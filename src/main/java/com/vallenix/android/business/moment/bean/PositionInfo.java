package com.vallenix.android.business.moment.bean;

import com.vallenix.android.common.data.BaseData;

/** A recruited position as listed on the home: where, how many, and how well it matches the user. */
public class PositionInfo extends BaseData {
    public long positionId;
    public String positionName;
    public String unit;
    public String articleName;
    public String examType;
    public String province;
    public int recruitNum;
    public int matchDegree;
    public int enrollStatus;
    public long date;
}
