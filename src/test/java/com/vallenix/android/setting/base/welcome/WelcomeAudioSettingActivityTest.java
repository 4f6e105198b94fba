/*
 * Opens the welcome audio setting screen by route in two situations. With the server setting aimed
 * at a closed port, the screen shows its empty view, hides the list and never builds an adapter.
 * With a local server listing one audio, id 7, while audio 99 is saved, a back press without a
 * choice must leave 99 saved.
 */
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
        // The empty view is polled for because it appears only after the read has failed.
        LocalApiServer.waitFor(() -> activity.binding.emptyView.getVisibility() == View.VISIBLE);
        assertEquals(View.VISIBLE, activity.binding.emptyView.getVisibility());
        assertEquals(View.GONE, activity.binding.audioList.getVisibility());
        assertNull(activity.adapter);
    }

    /** A saved audio that the list no longer holds stays saved when the page is left untouched. */
    @Test
    public void leavingWithoutAChoiceKeepsASavedAudioThatIsNotListed() throws Exception {
        // The saved campaign id 5 equals the id that the server's config returns.
        WelcomeAudioConfig config = new WelcomeAudioConfig();
        config.activityId = 5;
        WelcomeAudioGroup.WelcomeAudio old = new WelcomeAudioGroup.WelcomeAudio();
        old.audioId = 99;
        WelcomeAudioManager.saveAudioInfo(config, old);
        // Paths ending in /config get the campaign, paths ending in /groups get one group holding
        // audio 7, and any other path gets true.
        LocalApiServer server = new LocalApiServer(exchange -> {
            String path = exchange.getRequestURI().getPath();
            return LocalApiServer.data(path.endsWith("/config") ? "{\"activityId\":5}"
                    : path.endsWith("/groups") ? "[{\"title\":\"老师\",\"audioList\":[{\"audioId\":7,\"teacherName\":\"王老师\"}]}]" : "true");
        });
        try {
            WelcomeAudioSettingActivity activity = LocalApiServer.openByRoute("/setting/welcomeAudio", WelcomeAudioSettingActivity.class);
            // A non-null adapter marks that the list has loaded.
            LocalApiServer.waitFor(() -> activity.adapter != null);
            activity.onBackPressed();
            assertEquals(99, WelcomeAudioManager.getSavedAudioInfo().getAudioId());
        } finally {
            // Runs even when an assertion fails, so the server never outlives the test.
            server.stop();
        }
    }
}
