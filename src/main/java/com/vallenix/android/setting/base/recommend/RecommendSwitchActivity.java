package com.vallenix.android.setting.base.recommend;

import android.os.Bundle;
import android.widget.Switch;

import com.vallenix.android.base.activity.BaseActivity;
import com.vallenix.android.router.annotation.Route;
import com.vallenix.android.setting.R;

/**
 * The personalized recommendation switch: shows the user's config and sends a change to the
 * server; a change the server refuses is switched back.
 */
@Route({"/settings/recommend/switch"})
public class RecommendSwitchActivity extends BaseActivity {
    public Switch recommendSwitch;

    @Override
    public int getLayoutId() {
        return R.layout.setting_recommend_switch_activity;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        recommendSwitch = findViewById(R.id.recommend_switch);
        recommendSwitch.setEnabled(false);
        RecommendManager.getInstance().loadConfig(config -> {
            recommendSwitch.setChecked(config != null && config.isCommunity());
            recommendSwitch.setEnabled(true);
            bindSwitch();
        });
    }

    /** Sends each change to the server, and switches back a change that it refuses. */
    public void bindSwitch() {
        recommendSwitch.setOnCheckedChangeListener((button, checked) -> {
            button.setEnabled(false);
            RecommendManager.getInstance().setCommunity(checked, ok -> {
                button.setEnabled(true);
                if (!ok) {
                    button.setOnCheckedChangeListener(null);
                    button.setChecked(!checked);
                    bindSwitch();
                }
            });
        });
    }
}
