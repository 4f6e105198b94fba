package com.vallenix.android.setting.base.welcome;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import unnamed.Router;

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
        assertTrue(Router.getInstance().open(RuntimeEnvironment.getApplication(), "/setting/welcomeAudio"));
        Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(WelcomeAudioSettingActivity.class.getName(), started.getComponent().getClassName());

        WelcomeAudioSettingActivity activity = Robolectric.buildActivity(WelcomeAudioSettingActivity.class, started).setup().get();
        for (int i = 0; i < 100 && activity.binding.emptyView.getVisibility() != View.VISIBLE; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals(View.VISIBLE, activity.binding.emptyView.getVisibility());
        assertEquals(View.GONE, activity.binding.audioList.getVisibility());
        assertNull(activity.adapter);
    }
}
