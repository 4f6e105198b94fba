package com.vallenix.android.abtest.data;

import java.util.Map;

/** The experiment that shows a guest a login guide before paying: group 1 sees the guide. */
public class LoginGuideStrategy {
    public static final String KEY = "loginGuide";

    public static boolean hit(StrategyConfig config) {
        Map<String, Integer> strategies = config == null ? null : config.getStrategies();
        Integer group = strategies == null ? null : strategies.get(KEY);
        return group != null && group == 1;
    }
}
