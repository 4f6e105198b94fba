package com.vallenix.android.sundries.jpserverlist.data;

import com.vallenix.android.common.data.BaseData;

import java.util.List;

/** The prime services on sale, one entrance each. */
public class PrimeServiceSaleEntrance extends BaseData {
    public List<PrimeHistoryEntrance> entrances;

    public List<PrimeHistoryEntrance> getEntrances() {
        return entrances;
    }
}
