/*
 * Builds the wallet page from its layout: a title, three rows that each open a route, and a
 * scholarship detail text. The views are looked up only after super.onCreate has run.
 */
package com.vallenix.android.setting.wallet;

import android.os.Bundle;
import android.widget.TextView;

import com.vallenix.android.app.ui.titlebar.TitleBar;
import com.vallenix.android.base.activity.BaseActivity;
import com.vallenix.android.setting.R;
import com.vallenix.android.setting.wallet.widget.WalletItemLayout;

import unnamed.Router;

/** The wallet: rows for the points, the scholarship and the coupons, each opening its page. */
public class WalletActivity extends BaseActivity {
    public TitleBar titleBar;
    public TextView scholarshipDetail;

    @Override
    public int getLayoutId() {
        return R.layout.setting_wallet_activity;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        titleBar = findViewById(R.id.title_bar);
        titleBar.setTitle(R.string.setting_wallet_title);
        scholarshipDetail = findViewById(R.id.wallet_scholarship_detail);
        setupItem(R.id.wallet_points, R.string.setting_wallet_points, "/my/points");
        setupItem(R.id.wallet_scholarship, R.string.setting_wallet_scholarship, "/scholarship/home");
        setupItem(R.id.wallet_coupon, R.string.setting_wallet_coupon, "/pay/coupons");
        // Opens the same route as the scholarship row, so either tap leads to one page.
        scholarshipDetail.setOnClickListener(v -> Router.getInstance().open(this, "/scholarship/home"));
    }

    /**
     * Gives a row its title and route and hides its label. A tap opens path through the shared
     * Router, so the points row, for example, opens /my/points.
     */
    public final void setupItem(int id, int title, String path) {
        WalletItemLayout item = findViewById(id);
        item.setTitle(getString(title));
        item.setLabelVisible(false);
        item.setOnClickListener(v -> Router.getInstance().open(this, path));
    }
}
