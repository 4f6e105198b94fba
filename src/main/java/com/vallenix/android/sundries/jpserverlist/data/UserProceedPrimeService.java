package com.vallenix.android.sundries.jpserverlist.data;

import com.vallenix.android.common.data.BaseData;

import java.util.List;

/** The prime services the user is taking now. */
public class UserProceedPrimeService extends BaseData {
    public List<PrimeHistoryEntrance> services;

    public List<PrimeHistoryEntrance> getServices() {
        return services;
    }
}
