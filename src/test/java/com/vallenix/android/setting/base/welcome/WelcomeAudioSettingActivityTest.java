package com.vallenix.android.setting.base.welcome;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.view.View;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import unnamed.LocalApiServer;

@RunWith(RobolectricTestRunner.class)
public class WelcomeAudioSettingActivityTest {

    @After
    public void forgetTheServerSetting() {
        System.clearProperty("vallenix.host");
    }

    @Test
    public void theRouteOpensTheScreenWhichShowsItsEmptyViewWhenTheServerCannotBeReached() throws InterruptedException {
        // The server setting points at a closed port of this machine, so the read fails at once.
        System.setProperty("vallenix.host", "http://127.0.0.1:9");
        WelcomeAudioSettingActivity activity = LocalApiServer.openByRoute("/setting/welcomeAudio", WelcomeAudioSettingActivity.class);
        LocalApiServer.waitFor(() -> activity.binding.emptyView.getVisibility() == View.VISIBLE);
        assertEquals(View.VISIBLE, activity.binding.emptyView.getVisibility());
        assertEquals(View.GONE, activity.binding.audioList.getVisibility());
        assertNull(activity.adapter);
    }
}
