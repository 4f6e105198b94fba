/*
 * Carries a course's prime service entrance data: its id, the provinces on offer, the user's
 * earlier service entries and a selected province. selectedProvince is the one field with a
 * setter, so it can change after the rest is filled.
 */
package com.vallenix.android.sundries.jpserverlist.data;

import com.vallenix.android.common.data.BaseData;

import java.util.List;

/** The prime service page of a course: its provinces and the user's earlier services. */
public class PrimeEntranceV2 extends BaseData {
    public int entranceId;
    public List<PrimeProvince> primeProvinces;
    public List<PrimeHistoryEntrance> primeServiceHistoryEntrance;
    public PrimeProvince selectedProvince;

    public int getEntranceId() {
        return entranceId;
    }

    /**
     * The getters return the stored lists themselves, without a copy, so changes made through them
     * change this object.
     */
    public List<PrimeProvince> getPrimeProvinces() {
        return primeProvinces;
    }

    public List<PrimeHistoryEntrance> getPrimeServiceHistoryEntrance() {
        return primeServiceHistoryEntrance;
    }

    public PrimeProvince getSelectedProvince() {
        return selectedProvince;
    }

    public void setSelectedProvince(PrimeProvince selectedProvince) {
        this.selectedProvince = selectedProvince;
    }
}
