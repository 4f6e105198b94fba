package com.vallenix.android.module.video.play.common.ketangexercise.statistics;

import com.vallenix.android.common.data.BaseData;

/** A keyword cloud with its reward: the rule the room's scores were measured by, and the user's share. */
public class TikuKeyWordSheet extends KeyWordSheet {
    public KeywordAwardRule keywordAwardRule;
    public UserKeywordAward userKeywordAward;

    /** The score above which users share the reward, how many did, and the reward's total. */
    public static class KeywordAwardRule extends BaseData {
        public float awardScore;
        public int totalAwardUser;
        public int totalAwardQuantity;
    }

    /** The user's score, the share of users they beat (0 to 1) and their reward. */
    public static class UserKeywordAward extends BaseData {
        public float score;
        public float beatRate;
        public int userAwardQuantity;
    }
}
