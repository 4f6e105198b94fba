/*
 * Tests the normal replay page for episode 12, opened through its route against a server that
 * gives a finished episode and its one 600 s media file. openByRoute returns only once the player
 * presenter exists and is playing, so each test starts from running playback. The tests then drive
 * the presenters directly: seeks and the play button, jumps between keynote page turns, speed by
 * gesture, the end-of-class dialog, the landscape mic panel and the scrolling-message switch.
 */
package com.vallenix.android.module.video.play.webrtc.normal.replay;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.res.Configuration;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.vallenix.android.module.video.R;
import com.vallenix.android.truman.common.data.Message;
import com.vallenix.android.truman.common.data.RoomInfo;
import com.vallenix.android.truman.common.data.Speaker;

import com.vallenix.android.module.video.play.VideoApiServer;
import com.vallenix.android.truman.common.data.ReplayPageToPoint;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.ArrayList;

import unnamed.GestureDetectorComponent;

@RunWith(RobolectricTestRunner.class)
public class ReplayActivityTest {
    private VideoApiServer server;

    /** The server answers the episode and its one media file of 600 s. */
    @Before
    public void serveEpisode() throws Exception {
        server = new VideoApiServer();
        server.serveEpisode12("{\"id\":12,\"title\":\"申论回放\",\"kePrefix\":\"gwy\",\"playStatus\":3,\"teacher\":{\"userId\":7,\"name\":\"王老师\"}}", true);
    }

    @After
    public void stopServer() {
        server.stop();
    }

    private ReplayActivity openByRoute() throws Exception {
        ReplayActivity page = VideoApiServer.openByRoute("/webrtc/offline/gwy/episode/12", ReplayActivity.class);
        VideoApiServer.waitFor(() -> page.playerPresenter != null && page.playerPresenter.isPlaying());
        return page;
    }

    @Test
    public void theReplayRouteLoadsTheEpisodeAndPlaysItsMedia() throws Exception {
        ReplayActivity page = openByRoute();
        assertEquals("申论回放", page.episode.getTitle());
        assertEquals(600, page.playerPresenter.durationSeconds);
        assertEquals("1.0X", page.speedTextView.getText().toString());
        // The picture-in-picture guide dialog exists only while the page is in that mode. Entering
        // creates and shows it, and leaving sets the field back to null.
        assertNull(page.pipGuideDialog);

        page.onPictureInPictureModeChanged(true, page.getResources().getConfiguration());
        assertTrue(page.pipGuideDialog.isShowing());
        page.onPictureInPictureModeChanged(false, page.getResources().getConfiguration());
        assertNull(page.pipGuideDialog);
    }

    @Test
    public void seeksStayInsideTheMediaAndThePlayButtonPauses() throws Exception {
        ReplayActivity page = openByRoute();
        // seekTo takes seconds and the progress presenter reports seconds, 300 of the 600 here.
        page.playerPresenter.seekTo(300);
        assertEquals(300, page.progressPresenter.getProgress());
        // Past the end nothing moves.
        page.playerPresenter.seekTo(601);
        assertEquals(300, page.progressPresenter.getProgress());

        page.progressPresenter.binding.play.performClick();
        assertFalse(page.playerPresenter.isPlaying());
    }

    @Test
    public void afterAPauseAndAResumeTheProgressMovesOn() throws Exception {
        ReplayActivity page = openByRoute();
        // Two clicks pause and then resume playback. Five seconds of main-looper time must then
        // carry the progress to at least 5.
        page.progressPresenter.binding.play.performClick();
        page.progressPresenter.binding.play.performClick();
        assertTrue(page.playerPresenter.isPlaying());
        // idleFor advances Robolectric's main-looper clock by 5 s, running the callbacks due in
        // that span without real waiting.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        VideoApiServer.waitFor(() -> page.progressPresenter.getProgress() >= 5);
    }

    @Test
    public void thePageButtonsSeekOneSecondPastTheNeighbouringPageTurns() throws Exception {
        ReplayActivity page = openByRoute();
        // Page turns are given at 0, 60000 and 120000 ms; npt is in milliseconds while the seeks
        // are in seconds.
        page.playerPresenter.mediaInfo.pageToPoints = new ArrayList<>();
        for (long npt : new long[]{0, 60000, 120000}) {
            ReplayPageToPoint point = new ReplayPageToPoint();
            point.npt = npt;
            page.playerPresenter.mediaInfo.pageToPoints.add(point);
        }
        page.playerPresenter.seekTo(130);
        page.playerPresenter.playProgressSeconds = 130;
        // At 130 s the current page began at 120 s, so the previous page begins at 60 s and the
        // button seeks to 61.
        page.progressPresenter.binding.keynotePrevPage.performClick();
        assertEquals(61, page.progressPresenter.getProgress());

        // At 70 s the current page began at 60 s, so the next turn is at 120 s and the seek lands
        // on 121.
        page.playerPresenter.playProgressSeconds = 70;
        page.progressPresenter.binding.keynoteNextPage.performClick();
        assertEquals(121, page.progressPresenter.getProgress());
    }

    @Test
    public void aLongPressPlaysAtThreeTimesAndTheReleaseRestoresTheSpeed() throws Exception {
        ReplayActivity page = openByRoute();
        page.playerPresenter.setSpeed(1.5f);
        // The listeners are copied before each loop so that changes to the list during the
        // callbacks cannot break the iteration. onPenUp on every listener raises the speed to 3.0,
        // and onPenDown restores the 1.5 set before, which the speed label also shows.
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
        // onClassEnded is called directly. The end dialog must open in comment mode with the
        // teacher-rating title.
        page.onClassEnded();
        VideoApiServer.waitFor(() -> page.endDialog != null && page.endDialog.isShowing());
        assertEquals("给老师评分", page.endDialog.builder.title);
        assertTrue(page.endDialog.builder.commentMode);
        // It can be cancelled, but not by a touch outside it.
        assertTrue(shadowOf(page.endDialog).isCancelable());
        assertFalse(shadowOf(page.endDialog).isCancelableOnTouchOutside());
    }

    @Test
    public void inLandscapeTheMicPageShowsTheSpeakersTilesInMicOrder() throws Exception {
        ReplayActivity page = openByRoute();
        // After the switch to landscape, portraitMicPanel holds a ReplayMicView$LandMicView, whose
        // tiles the test lays out.
        page.replayInfoPresenter.onOrientationChanged(Configuration.ORIENTATION_LANDSCAPE);
        ReplayMicView$LandMicView panel = (ReplayMicView$LandMicView) page.replayInfoPresenter.portraitMicPanel;
        RoomInfo room = page.micPresenter.getRoomInfo();
        room.micMode = 1;
        room.micOpen = true;
        // Two speakers with mic ids 2 and 1 are added in that order. The tiles are expected in mic
        // order, so the speaker with id 1 comes first.
        for (String[] user : new String[][]{{"21", "小李", "2"}, {"22", "小张", "1"}}) {
            Speaker speaker = new Speaker();
            speaker.id = Integer.parseInt(user[0]);
            speaker.name = user[1];
            speaker.micId = Integer.parseInt(user[2]);
            speaker.type = 2;
            room.speakingUserList.add(speaker);
        }
        page.micPresenter.refresh();

        RecyclerView tiles = panel.binding.panel.chatMicQueueRecyclerView;
        // The list is measured and laid out by hand at 800 by 2000, so it has child tiles to count
        // and read.
        tiles.measure(View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        tiles.layout(0, 0, 800, 2000);
        assertEquals(2, tiles.getChildCount());
        assertEquals("小张", ((TextView) tiles.getChildAt(0).findViewById(R.id.mic_user_name)).getText().toString());
        assertEquals("小李", ((TextView) tiles.getChildAt(1).findViewById(R.id.mic_user_name)).getText().toString());
        assertEquals(View.GONE, panel.binding.panel.chatMicQueueEmpty.getVisibility());

        // In the one-speaker mode the replay shows who speaks, without the time left.
        room.micMode = 0;
        room.currSpeaker = room.speakingUserList.get(0);
        // The 30 s left is set only to show that the countdown stays hidden anyway.
        room.micTimeRemain = 30;
        page.micPresenter.refresh();
        assertEquals(View.VISIBLE, panel.binding.panel.chatMicCurrUser.getVisibility());
        assertEquals("小李", ((TextView) panel.binding.micUserView.findViewById(R.id.mic_user_name)).getText().toString());
        assertEquals(View.GONE, panel.binding.micUserView.findViewById(R.id.mic_user_countdown).getVisibility());
    }

    @Test
    public void theScrollMessageSwitchTurnedOffKeepsLaterMessagesHidden() throws Exception {
        ReplayActivity page = openByRoute();
        Message message = new Message();
        message.content = "老师好";
        // Before the switch, a shown message makes the landscape top message area visible.
        page.playerView.showMessage(message);
        assertEquals(View.VISIBLE, page.playerView.binding.landTopMessageArea.getVisibility());

        page.moreMenuPresenter.show();
        // Tapping the switch text in the more menu turns scrolling messages off, so showing the
        // same message again leaves the area hidden.
        page.moreMenuPresenter.binding.scrollMessageSwitchText.performClick();
        page.playerView.showMessage(message);
        assertEquals(View.GONE, page.playerView.binding.landTopMessageArea.getVisibility());
    }
}
