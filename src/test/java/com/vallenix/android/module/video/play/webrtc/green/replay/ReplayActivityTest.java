/*
 * Opens the explore replay page for episode 12 through its route, served with one 600 s media
 * file. It checks playback, seek bounds and the play button, and in landscape how the more menu
 * maps the volume onto its seek bar.
 */
package com.vallenix.android.module.video.play.webrtc.green.replay;

import static org.junit.Assert.assertEquals;

import com.vallenix.android.module.video.play.VideoApiServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
public class ReplayActivityTest {
    private VideoApiServer server;

    /** The server answers the episode and its one media file of 600 s. */
    @Before
    public void serveEpisode() throws Exception {
        server = new VideoApiServer();
        server.serveEpisode12("{\"id\":12,\"title\":\"探索课回放\",\"kePrefix\":\"gwy\",\"playStatus\":3,\"teacher\":{\"userId\":7,\"name\":\"王老师\"}}", true);
    }

    @After
    public void stopServer() {
        server.stop();
    }

    @Test
    public void theExploreReplayRouteLoadsTheEpisodeAndPlaysIt() throws Exception {
        ReplayActivity page = VideoApiServer.openByRoute("/webrtc/offline/explore/gwy/episode/12", ReplayActivity.class);
        // durationSeconds is read only after playback has started, when it must hold the media's
        // 600 s.
        VideoApiServer.waitFor(() -> page.replayPresenter != null && page.replayPresenter.isPlaying());

        assertEquals("探索课回放", page.topBarPresenter.titleView.getText().toString());
        assertEquals(600, page.replayPresenter.durationSeconds);
        // The play button pauses, and a seek past the end moves nothing.
        page.replayPresenter.seekTo(300);
        // 601 lies past the 600 s duration, so the progress stays at the 300 reached before.
        page.replayPresenter.seekTo(601);
        assertEquals(300, page.progressPresenter.getProgress());
        page.progressPresenter.binding.play.performClick();
        assertEquals(false, page.replayPresenter.isPlaying());
    }

    @Test
    @Config(qualifiers = "land")
    public void theMoreMenuShowsTheVolumeInsideItsRange() throws Exception {
        ReplayActivity page = VideoApiServer.openByRoute("/webrtc/offline/explore/gwy/episode/12", ReplayActivity.class);
        VideoApiServer.waitFor(() -> page.moreMenu != null);
        page.volumePresenter.setVolume(4, 0);
        page.topBarPresenter.getButton(1).performClick();

        int min = page.volumePresenter.getMinVolume();
        // The seek bar is offset by the minimum volume: its max is max minus min, and volume 4
        // sits at 4 minus min. With a minimum of 1 and a maximum of 15, for example, these would
        // be 14 and 3.
        assertEquals(page.volumePresenter.getMaxVolume() - min, page.moreMenu.binding.volumeSeekBar.getMax());
        assertEquals(4 - min, page.moreMenu.binding.volumeSeekBar.getProgress());
    }
}
