package com.vallenix.android.sundries.jpserverlist.data;

import com.vallenix.android.common.data.BaseData;

/** The prime service page of a course: the lecture entrance, the user's services and those on sale. */
public class PrimeEntrance extends BaseData {
    public PrimeLectureEntranceV2 primeLectureEntrance;
    public UserProceedPrimeService userProceedPrimeService;
    public PrimeServiceSaleEntrance primeServiceSaleEntrance;

    public PrimeLectureEntranceV2 getPrimeLectureEntrance() {
        return primeLectureEntrance;
    }

    public UserProceedPrimeService getUserProceedPrimeService() {
        return userProceedPrimeService;
    }

    public PrimeServiceSaleEntrance getPrimeServiceSaleEntrance() {
        return primeServiceSaleEntrance;
    }
}
