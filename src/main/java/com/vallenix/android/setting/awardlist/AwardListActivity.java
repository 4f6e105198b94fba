package com.vallenix.android.setting.awardlist;

import android.os.Bundle;
import android.widget.TextView;

import com.vallenix.android.app.ui.titlebar.TitleBar;
import com.vallenix.android.base.activity.BaseActivity;
import com.vallenix.android.setting.R;

/**
 * The user's prizes; none are known to this build, so the list is empty. The other empty lists of
 * the settings are this screen with their own title and empty text.
 */
public class AwardListActivity extends BaseActivity {
    public final String title;
    public final String emptyText;

    public AwardListActivity() {
        this("我的奖品", "暂无奖品");
    }

    protected AwardListActivity(String title, String emptyText) {
        this.title = title;
        this.emptyText = emptyText;
    }

    @Override
    public int getLayoutId() {
        return R.layout.setting_plain_list_activity;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ((TitleBar) findViewById(R.id.title_bar)).setTitle(title);
        ((TextView) findViewById(R.id.empty_view)).setText(emptyText);
    }
}
