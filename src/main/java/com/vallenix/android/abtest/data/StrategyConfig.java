package com.vallenix.android.abtest.data;

import com.vallenix.android.common.data.BaseData;

import java.util.Map;

/** The A/B test groups the server assigns this user, by experiment key. */
public class StrategyConfig extends BaseData {
    public Map<String, Integer> strategies;

    public Map<String, Integer> getStrategies() {
        return strategies;
    }
}
