package com.vallenix.android.module.video.play.webrtc.normal.replay;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.vallenix.android.module.video.dlna.DLNASearchActivity;
import com.vallenix.android.module.video.play.VideoApiServer;
import com.vallenix.android.truman.common.data.ReplayPageToPoint;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;

import unnamed.GestureDetectorComponent;
import unnamed.Router;

@RunWith(RobolectricTestRunner.class)
public class ReplayActivityTest {
    private VideoApiServer server;

    /** The server answers the episode and its one media file of 600 s. */
    @Before
    public void serveEpisode() throws Exception {
        server = new VideoApiServer();
        server.dataByPath.put("/android/gwy/v3/episodes/12",
                "{\"id\":12,\"title\":\"申论回放\",\"kePrefix\":\"gwy\",\"playStatus\":3,\"teacher\":{\"userId\":7,\"name\":\"王老师\"}}");
        server.dataByPath.put("/android/gwy/v3/episodes/12/mediafile/meta",
                "[{\"url\":\"http://" + server.host + "/media/12.mp4\",\"format\":3,\"duration\":600}]");
    }

    @After
    public void stopServer() {
        server.stop();
    }

    private ReplayActivity openByRoute() throws Exception {
        DLNASearchActivity host = Robolectric.buildActivity(DLNASearchActivity.class).setup().get();
        assertTrue(Router.getInstance().open(host, "/webrtc/offline/gwy/episode/12"));
        Intent intent = shadowOf(host).getNextStartedActivity();
        assertEquals(ReplayActivity.class.getName(), intent.getComponent().getClassName());
        ReplayActivity page = Robolectric.buildActivity(ReplayActivity.class, intent).setup().get();
        VideoApiServer.waitFor(() -> page.playerPresenter != null && page.playerPresenter.isPlaying());
        return page;
    }

    @Test
    public void theReplayRouteLoadsTheEpisodeAndPlaysItsMedia() throws Exception {
        ReplayActivity page = openByRoute();
        assertEquals("申论回放", page.episode.getTitle());
        assertEquals(600, page.playerPresenter.durationSeconds);
        assertEquals("1.0X", page.speedTextView.getText().toString());
        assertNull(page.pipGuideDialog);

        page.onPictureInPictureModeChanged(true, page.getResources().getConfiguration());
        assertTrue(page.pipGuideDialog.isShowing());
        page.onPictureInPictureModeChanged(false, page.getResources().getConfiguration());
        assertNull(page.pipGuideDialog);
    }

    @Test
    public void seeksStayInsideTheMediaAndThePlayButtonPauses() throws Exception {
        ReplayActivity page = openByRoute();
        page.playerPresenter.seekTo(300);
        assertEquals(300, page.progressPresenter.getProgress());
        // Past the end nothing moves.
        page.playerPresenter.seekTo(601);
        assertEquals(300, page.progressPresenter.getProgress());

        page.progressPresenter.binding.play.performClick();
        assertFalse(page.playerPresenter.isPlaying());
    }

    @Test
    public void thePageButtonsSeekOneSecondPastTheNeighbouringPageTurns() throws Exception {
        ReplayActivity page = openByRoute();
        page.playerPresenter.mediaInfo.pageToPoints = new ArrayList<>();
        for (long npt : new long[]{0, 60000, 120000}) {
            ReplayPageToPoint point = new ReplayPageToPoint();
            point.npt = npt;
            page.playerPresenter.mediaInfo.pageToPoints.add(point);
        }
        page.playerPresenter.seekTo(130);
        page.playerPresenter.playProgressSeconds = 130;
        page.progressPresenter.binding.keynotePrevPage.performClick();
        assertEquals(61, page.progressPresenter.getProgress());

        page.playerPresenter.playProgressSeconds = 70;
        page.progressPresenter.binding.keynoteNextPage.performClick();
        assertEquals(121, page.progressPresenter.getProgress());
    }

    @Test
    public void aLongPressPlaysAtThreeTimesAndTheReleaseRestoresTheSpeed() throws Exception {
        ReplayActivity page = openByRoute();
        page.playerPresenter.setSpeed(1.5f);
        for (GestureDetectorComponent.PenStroke listener : new ArrayList<>(page.gestureController.listeners)) {
            listener.onPenUp();
        }
        assertEquals(3.0f, page.playerPresenter.getSpeed(), 0f);
        for (GestureDetectorComponent.PenStroke listener : new ArrayList<>(page.gestureController.listeners)) {
            listener.onPenDown();
        }
        assertEquals(1.5f, page.playerPresenter.getSpeed(), 0f);
        assertEquals("1.5X", page.speedTextView.getText().toString());
    }

    @Test
    public void atTheEndAUserWithoutACommentIsAskedToScoreTheTeacher() throws Exception {
        ReplayActivity page = openByRoute();
        page.onClassEnded();
        VideoApiServer.waitFor(() -> page.endDialog != null && page.endDialog.isShowing());
        assertEquals("给老师评分", page.endDialog.builder.title);
        assertTrue(page.endDialog.builder.commentMode);
    }
}
