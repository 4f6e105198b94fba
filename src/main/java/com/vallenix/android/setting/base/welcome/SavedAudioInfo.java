/*
 * A record of the picked welcome audio, built from the running campaign's config and the audio the
 * user picked.
 */
package com.vallenix.android.setting.base.welcome;

/** The welcome audio the user picked, with the campaign's time window; audio id 0 is none. */
public class SavedAudioInfo {
    public long activityId;
    public long audioId;
    public String teacherName;
    public long startTime;
    public long endTime;

    public static SavedAudioInfo of(WelcomeAudioConfig config, WelcomeAudioGroup.WelcomeAudio audio) {
        SavedAudioInfo info = new SavedAudioInfo();
        info.activityId = config.activityId;
        info.startTime = config.startTime;
        info.endTime = config.endTime;
        // A null audio leaves audioId 0 and teacherName null. This records that no audio is picked
        // while still keeping the campaign's id and time window.
        if (audio != null) {
            info.audioId = audio.getAudioId();
            info.teacherName = audio.getTeacherName();
        }
        return info;
    }

    public long getActivityId() {
        return activityId;
    }

    public long getAudioId() {
        return audioId;
    }

    public String getTeacherName() {
        return teacherName;
    }

    public long getStartTime() {
        return startTime;
    }

    public long getEndTime() {
        return endTime;
    }
}
