package com.vallenix.android.setting.base.recommend;

/** The user's personalized recommendation switch; community is on when the community tab is recommended. */
public class RecommendConfig {
    public boolean community;

    public boolean isCommunity() {
        return community;
    }
}
