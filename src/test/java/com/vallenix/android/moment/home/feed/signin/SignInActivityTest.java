package com.vallenix.android.moment.home.feed.signin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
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
import org.robolectric.shadows.ShadowSystem;

import unnamed.Router;

@RunWith(RobolectricTestRunner.class)
public class SignInActivityTest {

    @Test
    public void theRouteOpensTheCheckInWhichChecksInWhenTodayIsNotYet() throws Exception {
        String info = "{\"totalPoints\":120,\"checkInDetails\":[{\"dateTimestamp\":" + ShadowSystem.currentTimeMillis()
                + ",\"status\":0}]}";
        try (MomentServer server = new MomentServer().reply("/checkin/info", info).reply("/checkin/reward", "5")) {
            assertTrue(Router.getInstance().open(RuntimeEnvironment.getApplication(), "/moment/signin"));
            Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            SignInActivity activity = Robolectric.buildActivity(SignInActivity.class, started).setup().get();
            for (int i = 0; i < 100 && server.requests.size() < 3; i++) {
                Thread.sleep(50);
                shadowOf(Looper.getMainLooper()).idle();
            }
            // The info shows, today's check-in is asked for, and the info loads again after it.
            assertEquals("120", activity.binding.totalPoints.getText().toString());
            assertNotNull(server.requests.toString(), server.request("/checkin/reward"));
            assertEquals(2, server.requests.stream().filter(r -> r.startsWith("/moment/checkin/info")).count());
        }
    }
}
