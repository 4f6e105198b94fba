package com.vallenix.android.setting.base.recommend;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import unnamed.Router;

@RunWith(RobolectricTestRunner.class)
public class RecommendSwitchActivityTest {

    @After
    public void forgetTheServerSetting() {
        System.clearProperty("vallenix.host");
    }

    @Test
    public void theRouteOpensTheSwitchWhichAnUnreachableServerLeavesOffButUsable() throws InterruptedException {
        // The server setting points at a closed port of this machine, so the read fails at once.
        System.setProperty("vallenix.host", "http://127.0.0.1:9");
        assertTrue(Router.getInstance().open(RuntimeEnvironment.getApplication(), "/settings/recommend/switch"));
        Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(RecommendSwitchActivity.class.getName(), started.getComponent().getClassName());

        RecommendSwitchActivity activity = Robolectric.buildActivity(RecommendSwitchActivity.class, started).setup().get();
        for (int i = 0; i < 100 && !activity.recommendSwitch.isEnabled(); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(activity.recommendSwitch.isEnabled());
        assertFalse(activity.recommendSwitch.isChecked());
    }
}
