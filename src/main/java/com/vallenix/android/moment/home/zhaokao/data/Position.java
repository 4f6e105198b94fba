package com.vallenix.android.moment.home.zhaokao.data;

import com.vallenix.android.common.data.BaseData;

import java.util.List;

/** A page of positions: those matching the user's resume first, then the others, and the total. */
public class Position extends BaseData {
    public int total;
    public List<PositionBasicInfo> matchedPositions;
    public List<PositionBasicInfo> otherPositions;

    public static class PositionBasicInfo extends BaseData {
        public long positionId;
        public String positionName;
        public String positionCode;
        public String unit;
        public int recruitNum;
        public int matchDegree;
        public int enrollStatus;
        public int examType;
        public boolean inMyPosition;
        public String topTag;
    }
}
