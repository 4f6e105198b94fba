package com.vallenix.android.setting.wallet.coupon;

import com.vallenix.android.setting.awardlist.AwardListActivity;

/** Coupons to exchange; none are offered in this build. */
public class ExchangeCouponActivity extends AwardListActivity {

    public ExchangeCouponActivity() {
        super("兑换优惠券", "暂无可兑换的优惠券");
    }
}
