package com.vallenix.android.setting.wallet;

import android.os.Bundle;
import android.widget.TextView;

import com.vallenix.android.app.ui.titlebar.TitleBar;
import com.vallenix.android.base.activity.BaseActivity;
import com.vallenix.android.setting.R;

/** The scholarship and its history; none is known to this build, so the list is empty. */
public class ScholarshipActivity extends BaseActivity {

    @Override
    public int getLayoutId() {
        return R.layout.setting_plain_list_activity;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ((TitleBar) findViewById(R.id.title_bar)).setTitle("奖学金");
        ((TextView) findViewById(R.id.empty_view)).setText("暂无奖学金记录");
    }
}
