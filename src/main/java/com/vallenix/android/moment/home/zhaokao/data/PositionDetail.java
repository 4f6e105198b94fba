package com.vallenix.android.moment.home.zhaokao.data;

import com.vallenix.android.common.data.BaseData;

import java.util.List;

/** Everything the position detail page shows of one position. */
public class PositionDetail extends BaseData {
    public long positionId;
    public long articleId;
    public int examType;
    public Position.PositionBasicInfo positionBasicInfo;
    public List<KvInfo> positionInfoList;
    public List<KvInfo> jobRequirementList;
    public List<KvInfo> positionDetailList;
    public List<PersonNum> topDataList;
    public long dataUpdateTime;
    public boolean updating;
    public PositionStatistic statistic;
    public int myPositionNum;
    public boolean inMyPositionList;

    /** One labelled line of the detail. */
    public static class KvInfo extends BaseData {
        public String infoName;
        public String infoContent;
    }

    /** One count of the top row: recruits, applicants who passed review, applicants who paid. */
    public static class PersonNum extends BaseData {
        public String name;
        public String value;
    }

    public static class PositionStatistic extends BaseData {
        public List<StatisticItem> passScoreList;
    }

    /** The pass scores of one year: of this position, its sub-department and its department. */
    public static class StatisticItem extends BaseData {
        public int year;
        public String positionValue;
        public String subDepartmentValue;
        public String departmentValue;
    }
}
