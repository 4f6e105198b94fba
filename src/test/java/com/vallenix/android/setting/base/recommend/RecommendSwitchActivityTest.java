/*
 * Opens the recommendation switch by route with the server setting aimed at a closed port. It then
 * waits for the switch to become enabled and checks that it stays unchecked after the failed read.
 * The setting is cleared after the test.
 */
package com.vallenix.android.setting.base.recommend;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import unnamed.LocalApiServer;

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
        RecommendSwitchActivity activity = LocalApiServer.openByRoute("/settings/recommend/switch", RecommendSwitchActivity.class);
        // Enabled marks the end of the read, so the test polls for it before checking the checked
        // state.
        LocalApiServer.waitFor(() -> activity.recommendSwitch.isEnabled());
        assertTrue(activity.recommendSwitch.isEnabled());
        assertFalse(activity.recommendSwitch.isChecked());
    }
}
