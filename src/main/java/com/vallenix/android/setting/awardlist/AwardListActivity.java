package com.vallenix.android.setting.awardlist;

import android.os.Bundle;
import android.widget.TextView;

import com.vallenix.android.app.ui.titlebar.TitleBar;
import com.vallenix.android.base.activity.BaseActivity;
import com.vallenix.android.setting.R;

/** The user's prizes; none are known to this build, so the list is empty. */
public class AwardListActivity extends BaseActivity {

    @Override
    public int getLayoutId() {
        return R.layout.setting_plain_list_activity;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ((TitleBar) findViewById(R.id.title_bar)).setTitle("我的奖品");
        ((TextView) findViewById(R.id.empty_view)).setText("暂无奖品");
    }
}
