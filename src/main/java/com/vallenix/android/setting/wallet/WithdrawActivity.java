package com.vallenix.android.setting.wallet;

import com.vallenix.android.setting.awardlist.AwardListActivity;

/** Withdrawing the wallet's money; the wallet holds none in this build. */
public class WithdrawActivity extends AwardListActivity {

    public WithdrawActivity() {
        super("提现", "暂无可提现金额");
    }
}
