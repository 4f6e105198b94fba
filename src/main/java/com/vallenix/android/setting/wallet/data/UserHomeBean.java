package com.vallenix.android.setting.wallet.data;

import com.vallenix.android.common.data.BaseData;

/** The news that the profile page shows beside the user's orders, wallet and coupons. */
public class UserHomeBean extends BaseData {
    public Entry userOrderEntry;
    public Entry userWalletEntry;
    public Entry userCouponEntry;

    public Entry getUserWalletEntry() {
        return userWalletEntry;
    }

    public Entry getUserCouponEntry() {
        return userCouponEntry;
    }

    public static class Entry extends BaseData {
        public String news;

        public String getNews() {
            return news;
        }
    }
}
