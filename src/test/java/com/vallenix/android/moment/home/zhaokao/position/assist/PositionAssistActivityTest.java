package com.vallenix.android.moment.home.zhaokao.position.assist;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.vallenix.android.moment.MomentServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import unnamed.Router;

@RunWith(RobolectricTestRunner.class)
public class PositionAssistActivityTest {

    @Test
    public void theRouteOpensOnePageATabForEachExamQuery() throws Exception {
        try (MomentServer server = new MomentServer().reply("/position/assistant/exam/type",
                "{\"examQueryConfigs\":[{\"name\":\"国考\",\"showYear\":true},{\"name\":\"省考\",\"showProvince\":true}]}")) {
            assertTrue(Router.getInstance().open(RuntimeEnvironment.getApplication(), "/moment/position/assist/home"));
            Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            PositionAssistActivity activity = Robolectric.buildActivity(PositionAssistActivity.class, started).setup().get();
            for (int i = 0; i < 100 && activity.binding.contentPager.getAdapter() == null; i++) {
                Thread.sleep(50);
                shadowOf(Looper.getMainLooper()).idle();
            }
            assertEquals(2, activity.binding.contentPager.getAdapter().getCount());
            assertEquals(2, activity.binding.tabLayout.getTabCount());
            assertEquals("省考", activity.binding.tabLayout.getTabAt(1).getText().toString());
        }
    }
}
