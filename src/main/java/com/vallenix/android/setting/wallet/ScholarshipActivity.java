package com.vallenix.android.setting.wallet;

import com.vallenix.android.setting.awardlist.AwardListActivity;

/** The scholarship and its history; none is known to this build, so the list is empty. */
public class ScholarshipActivity extends AwardListActivity {

    public ScholarshipActivity() {
        super("奖学金", "暂无奖学金记录");
    }
}
