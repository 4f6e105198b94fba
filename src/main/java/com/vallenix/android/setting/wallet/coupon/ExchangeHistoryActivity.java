package com.vallenix.android.setting.wallet.coupon;

import android.os.Bundle;
import android.widget.TextView;

import com.vallenix.android.app.ui.titlebar.TitleBar;
import com.vallenix.android.base.activity.BaseActivity;
import com.vallenix.android.setting.R;

/** The coupons exchanged before; none in this build, so the list is empty. */
public class ExchangeHistoryActivity extends BaseActivity {

    @Override
    public int getLayoutId() {
        return R.layout.setting_plain_list_activity;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ((TitleBar) findViewById(R.id.title_bar)).setTitle("兑换记录");
        ((TextView) findViewById(R.id.empty_view)).setText("暂无兑换记录");
    }
}
