package com.vallenix.android.business.vip.data;

import java.util.Map;

/** How many free trial videos are left, by trial type. */
public class FreeTrialInfo {
    public Map<Integer, Integer> trialCounts;

    public int getTrialCount(int type) {
        if (trialCounts == null || !trialCounts.containsKey(type)) {
            return 0;
        }
        return trialCounts.get(type);
    }
}
