/*
 * Tests the normal live page for episode 12, opened through its route against a server that gives
 * a live episode, no media file and any paths a test adds. Each test opens the page with
 * openByRoute, which waits for the player presenter, then reaches into its components directly. It
 * uses the message component for the mic panel, the orientation listeners for the lottery and the
 * control bar for marks. signIn sets the user where a test needs one, and stopServer clears it
 * after each test.
 */
package com.vallenix.android.module.video.play.webrtc.normal.live;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.res.Configuration;
import android.content.Intent;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.vallenix.android.module.video.R;
import com.vallenix.android.truman.common.data.RoomInfo;
import com.vallenix.android.truman.common.data.Speaker;

import com.vallenix.android.module.video.play.common.lottery.LotteryComponent;
import com.vallenix.android.module.video.play.common.mark.MarkViewModel;
import com.vallenix.android.module.video.play.common.lottery.LotteryDialog;
import com.vallenix.android.module.video.play.VideoApiServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import com.vallenix.android.truman.common.data.RoomEvent;

import unnamed.ChatTabLifecycle;
import unnamed.UserManager;

@RunWith(RobolectricTestRunner.class)
public class LiveActivityTest {
    private VideoApiServer server;

    @Before
    public void serveEpisode() throws Exception {
        server = new VideoApiServer();
        server.serveEpisode12("{\"id\":12,\"title\":\"申论直播\",\"kePrefix\":\"gwy\",\"playStatus\":1,\"teacher\":{\"userId\":7,\"name\":\"王老师\"}}", false);
    }

    @After
    public void stopServer() {
        server.stop();
        UserManager.getInstance().setUser(null);
    }

    private LiveActivity openByRoute() throws Exception {
        LiveActivity page = VideoApiServer.openByRoute("/webrtc/live/gwy/episode/12", LiveActivity.class);
        VideoApiServer.waitFor(() -> page.playerPresenter != null);
        return page;
    }

    /** The classroom engine is a stand-in that joins no room: the page is built, and entering fails. */
    @Test
    public void theLiveRouteLoadsTheEpisodeAndTriesTheRoom() throws Exception {
        VideoApiServer.signIn();
        LiveActivity page = openByRoute();
        // The title is checked both on the loaded episode and in the top bar.
        assertEquals("申论直播", page.episode.getTitle());
        assertEquals("申论直播", page.topBar.titleView.getText().toString());
        assertNotNull(page.messageComponent);
        assertFalse(page.playerPresenter.roomEntered);
        assertFalse(page.loadingDialog.isShowing());
    }

    @Test
    public void withoutANicknameTheRoomWaitsForOne() throws Exception {
        // Without signIn there is no user nickname, so the page is expected to start an activity
        // for result to ask for one.
        LiveActivity page = openByRoute();
        Intent edit = shadowOf(page).getNextStartedActivityForResult().intent;
        assertNotNull(edit);
    }

    @Test
    public void aLotteryOfTheRoomIsJoinedFromItsDialog() throws Exception {
        // The lottery join path answers an empty object, which is enough for the join to be
        // recorded.
        server.dataByPath.put("/android/v3/episodes/12/lottery/join", "{}");
        LiveActivity page = openByRoute();
        LotteryComponent lottery = null;
        // The lottery component is found among the orientation listeners by its type. If there
        // were several, the last match would be kept.
        for (ChatTabLifecycle component : page.orientationListeners) {
            if (component instanceof LotteryComponent) {
                lottery = (LotteryComponent) component;
            }
        }
        RoomEvent.LotteryData data = new RoomEvent.LotteryData();
        data.activityItemId = 3;
        // The same data, with item id 3, is set on the presenter and shown in the dialog before
        // the draw button is clicked.
        lottery.presenter.lotteryData = data;
        lottery.showLotteryDialog(data);
        LotteryDialog dialog = (LotteryDialog) lottery.dialog;
        dialog.binding.drawButton.performClick();
        // A separate local is needed for the lambda, because lottery is reassigned and so is not
        // effectively final.
        LotteryComponent joined = lottery;
        VideoApiServer.waitFor(() -> joined.presenter.hasJoined());
        assertEquals("等待开奖", dialog.binding.drawButton.getText().toString());
    }

    @Test
    public void inLandscapeTheUserTurnsTheirOwnVideoOnFromTheirTile() throws Exception {
        VideoApiServer.signIn();
        LiveActivity page = openByRoute();
        // After the switch to landscape, portraitMicPanel holds a LiveMicView$LandMicView.
        page.messageComponent.onOrientationChanged(Configuration.ORIENTATION_LANDSCAPE);
        LiveMicView$LandMicView panel = (LiveMicView$LandMicView) page.messageComponent.portraitMicPanel;
        RoomInfo room = page.messageComponent.micPresenter.getRoomInfo();
        // Mic mode 1 with the mic and video mic open, and the signed-in user 5 added as a speaker
        // of type 2, so the first tile is the user's own.
        room.micMode = 1;
        room.micOpen = true;
        room.videoMicOpen = true;
        Speaker me = new Speaker();
        me.id = 5;
        me.name = "小王";
        me.type = 2;
        room.speakingUserList.add(me);
        page.messageComponent.micPresenter.refresh();

        RecyclerView tiles = panel.binding.panel.chatMicQueueRecyclerView;
        // The RecyclerView is measured and laid out by hand at 800 by 2000, so its tiles exist as
        // children to click.
        tiles.measure(View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        tiles.layout(0, 0, 800, 2000);
        // Video is hidden first, so the click on the tile's video-state button can be seen to turn
        // it on.
        page.setVideoVisible(false);
        tiles.getChildAt(0).findViewById(R.id.mic_user_video_state).performClick();
        assertTrue(page.isVideoVisible());
    }

    @Test
    public void aKeyPointMarkRecordsTheKeynotesCurrentPage() throws Exception {
        // The mark add path answers 7 as the new mark's id.
        server.dataByPath.put("/android/gwy/v3/my/episodes/mark/add", "7");
        VideoApiServer.signIn();
        LiveActivity page = openByRoute();
        // The keynote's current page is set to 3 before the key-point click, and the saved mark
        // must record that page number.
        page.playerView.keynotePresenter.currentPage = 3;
        page.controlBar.binding.keyText.performClick();

        MarkViewModel marks = new ViewModelProvider(page).get(MarkViewModel.class);
        VideoApiServer.waitFor(() -> marks.getMarks().getValue() != null && !marks.getMarks().getValue().isEmpty());
        assertEquals(3, marks.getMarks().getValue().get(0).pageNum);
    }
}
