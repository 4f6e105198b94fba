package com.vallenix.android.setting.wallet.coupon;

import com.vallenix.android.setting.awardlist.AwardListActivity;

/** The coupons exchanged before; none in this build, so the list is empty. */
public class ExchangeHistoryActivity extends AwardListActivity {

    public ExchangeHistoryActivity() {
        super("兑换记录", "暂无兑换记录");
    }
}
