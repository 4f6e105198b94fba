package com.vallenix.android.setting.base.welcome;

/** The running welcome audio campaign: its id and when its audios may play. */
public class WelcomeAudioConfig {
    public long activityId;
    public long startTime;
    public long endTime;

    public long getActivityId() {
        return activityId;
    }
}
