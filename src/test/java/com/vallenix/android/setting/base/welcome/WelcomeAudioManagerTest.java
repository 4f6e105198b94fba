/*
 * Covers the welcome audio manager's saved choice, its check for a downloaded file and its daily
 * play record. Two public helpers build an audio and a campaign with activity id 5. The last test
 * saves a campaign that starts one minute from now and writes a one-byte file. It then checks that
 * playIfNeeded leaves the stored last-play time at 0.
 */
package com.vallenix.android.setting.base.welcome;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import unnamed.RemoteConfig;

@RunWith(RobolectricTestRunner.class)
public class WelcomeAudioManagerTest {

    public static WelcomeAudioGroup.WelcomeAudio audio(long id, String teacher) {
        WelcomeAudioGroup.WelcomeAudio audio = new WelcomeAudioGroup.WelcomeAudio();
        audio.audioId = id;
        audio.teacherName = teacher;
        return audio;
    }

    public static WelcomeAudioConfig campaign(long start, long end) {
        WelcomeAudioConfig config = new WelcomeAudioConfig();
        config.activityId = 5;
        config.startTime = start;
        config.endTime = end;
        return config;
    }

    @Test
    public void thePickedAudioIsKeptWithItsCampaign() {
        assertNull(WelcomeAudioManager.getSavedAudioInfo());
        WelcomeAudioManager.saveAudioInfo(campaign(100, 200), audio(42, "王老师"));

        SavedAudioInfo saved = WelcomeAudioManager.getSavedAudioInfo();
        assertEquals(42, saved.getAudioId());
        assertEquals("王老师", saved.getTeacherName());
        assertEquals(5, saved.getActivityId());
        // Of the campaign, only its id and end time are checked; the start time is not read back.
        assertEquals(200, saved.getEndTime());
    }

    @Test
    public void onlyANonEmptyFileCountsAsDownloaded() throws IOException {
        // The manager gives audio 7's path; the file is created and written here, not downloaded.
        File file = new File(WelcomeAudioManager.getAudioPath(7));
        assertFalse(WelcomeAudioManager.isAudioDownloaded(7));
        assertTrue(file.createNewFile());
        // An existing but zero-length file still counts as not downloaded.
        assertFalse(WelcomeAudioManager.isAudioDownloaded(7));
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(1);
        }
        assertTrue(WelcomeAudioManager.isAudioDownloaded(7));
    }

    @Test
    public void anAudioOutsideItsCampaignDoesNotUseUpTodaysPlay() throws IOException {
        long now = System.currentTimeMillis();
        // The campaign window lies wholly in the future, so now falls outside it even though the
        // file exists.
        WelcomeAudioManager.saveAudioInfo(campaign(now + 60_000, now + 120_000), audio(8, "李老师"));
        try (FileOutputStream out = new FileOutputStream(WelcomeAudioManager.getAudioPath(8))) {
            out.write(1);
        }

        WelcomeAudioManager.getInstance().playIfNeeded();

        // Reading the last-play key with a default of 0 and getting 0 shows that no play was
        // recorded.
        assertEquals(0L, (long) RemoteConfig.get("com.vallenix.android.module.setting_base.sp", WelcomeAudioManager.getLastPlayKey(), 0L));
    }
}
