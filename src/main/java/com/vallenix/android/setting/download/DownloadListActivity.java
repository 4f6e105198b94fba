package com.vallenix.android.setting.download;

import com.vallenix.android.setting.awardlist.AwardListActivity;

/** The downloaded course files; none are kept by this build, so the list is empty. */
public class DownloadListActivity extends AwardListActivity {

    public DownloadListActivity() {
        super("我的下载", "暂无下载内容");
    }
}
