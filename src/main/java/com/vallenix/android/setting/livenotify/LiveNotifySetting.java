/*
 * Holds the live-reminder push switch as an int flag; only the value 1 reads as opened, and any
 * other value counts as closed.
 */
package com.vallenix.android.setting.livenotify;

import com.vallenix.android.common.data.BaseData;

public class LiveNotifySetting extends BaseData {
    //0 关闭， 1打开
    public int episodeAppPushSwitch;

    public int getEpisodeAppPushSwitch() {
        return episodeAppPushSwitch;
    }

    public boolean isEpisodeAppPushSwitchOpened() {
        return getEpisodeAppPushSwitch() == 1;
    }

    public void setEpisodeAppPushSwitch(int episodeAppPushSwitch) {
        this.episodeAppPushSwitch = episodeAppPushSwitch;
    }
}
