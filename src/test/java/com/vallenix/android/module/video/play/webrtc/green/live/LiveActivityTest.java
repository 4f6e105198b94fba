/*
 * Opens the explore live page for episode 12 through its route, with the server giving a live
 * episode and no media file. It checks the title, that no room was entered and that the loading
 * dialog is no longer showing.
 */
package com.vallenix.android.module.video.play.webrtc.green.live;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import com.vallenix.android.module.video.play.VideoApiServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import unnamed.UserManager;

@RunWith(RobolectricTestRunner.class)
public class LiveActivityTest {
    private VideoApiServer server;

    @Before
    public void serveEpisode() throws Exception {
        server = new VideoApiServer();
        server.serveEpisode12("{\"id\":12,\"title\":\"探索课直播\",\"kePrefix\":\"gwy\",\"playStatus\":1,\"teacher\":{\"userId\":7,\"name\":\"王老师\"}}", false);
    }

    @After
    public void stopServer() {
        server.stop();
        // The user is cleared after each test so the next one starts signed out.
        UserManager.getInstance().setUser(null);
    }

    /** The classroom engine is a stand-in that joins no room: the page is built, and entering fails. */
    @Test
    public void theExploreLiveRouteLoadsTheEpisodeAndTriesTheRoom() throws Exception {
        // signIn sets user 5 before the route opens, so the page is built with a signed-in user.
        VideoApiServer.signIn();
        LiveActivity page = VideoApiServer.openByRoute("/webrtc/live/explore/gwy/episode/12", LiveActivity.class);
        VideoApiServer.waitFor(() -> page.livePlayerPresenter != null);

        assertEquals("探索课直播", page.topBarPresenter.titleView.getText().toString());
        assertFalse(page.livePlayerPresenter.roomEntered);
        assertFalse(page.loadingDialog.isShowing());
    }
}
