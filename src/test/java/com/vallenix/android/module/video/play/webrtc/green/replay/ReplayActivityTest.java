package com.vallenix.android.module.video.play.webrtc.green.replay;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.vallenix.android.module.video.dlna.DLNASearchActivity;
import com.vallenix.android.module.video.play.VideoApiServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import unnamed.Router;

@RunWith(RobolectricTestRunner.class)
public class ReplayActivityTest {
    private VideoApiServer server;

    /** The server answers the episode and its one media file of 600 s. */
    @Before
    public void serveEpisode() throws Exception {
        server = new VideoApiServer();
        server.dataByPath.put("/android/gwy/v3/episodes/12",
                "{\"id\":12,\"title\":\"探索课回放\",\"kePrefix\":\"gwy\",\"playStatus\":3,\"teacher\":{\"userId\":7,\"name\":\"王老师\"}}");
        server.dataByPath.put("/android/gwy/v3/episodes/12/mediafile/meta",
                "[{\"url\":\"http://" + server.host + "/media/12.mp4\",\"format\":3,\"duration\":600}]");
    }

    @After
    public void stopServer() {
        server.stop();
    }

    @Test
    public void theExploreReplayRouteLoadsTheEpisodeAndPlaysIt() throws Exception {
        DLNASearchActivity host = Robolectric.buildActivity(DLNASearchActivity.class).setup().get();
        assertTrue(Router.getInstance().open(host, "/webrtc/offline/explore/gwy/episode/12"));
        Intent intent = shadowOf(host).getNextStartedActivity();
        assertEquals(ReplayActivity.class.getName(), intent.getComponent().getClassName());
        ReplayActivity page = Robolectric.buildActivity(ReplayActivity.class, intent).setup().get();
        VideoApiServer.waitFor(() -> page.replayPresenter != null && page.replayPresenter.isPlaying());

        assertEquals("探索课回放", page.topBarPresenter.titleView.getText().toString());
        assertEquals(600, page.replayPresenter.durationSeconds);
        // The play button pauses, and a seek past the end moves nothing.
        page.replayPresenter.seekTo(300);
        page.replayPresenter.seekTo(601);
        assertEquals(300, page.progressPresenter.getProgress());
        page.progressPresenter.binding.play.performClick();
        assertEquals(false, page.replayPresenter.isPlaying());
    }
}
