/*
 * Exercises Mp4Activity, the page the play route opens for a replay-only episode (mediaType 1,
 * playStatus 3), against a VideoApiServer loaded in serveEpisode. Most tests open the page with
 * openByPlayRoute and wait for its playerPresenter, since the page fills in only after the server
 * answers. Tests that need other answers put them into dataByPath or call serveEpisode12 again
 * before opening, so the data is in place when the page asks for it. They cover the bars, the
 * first-time guide, seek bounds, speed, orientation, marks, episode switching, downloaded
 * playback, favorite and complaint.
 */
package com.vallenix.android.module.video.play.mp4;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.lifecycle.ViewModelProvider;

import com.vallenix.android.business.ke.data.Episode;
import com.vallenix.android.business.ke.data.MediaMeta;
import com.vallenix.android.module.video.R;
import com.vallenix.android.module.video.complain.ComplainVideoActivity;
import com.vallenix.android.module.video.play.VideoApiServer;
import com.vallenix.android.module.video.play.common.mark.MarkViewModel;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.Collections;

import unnamed.GuideDialog;
import unnamed.GuideHelper;
import unnamed.LiveApi;

@RunWith(RobolectricTestRunner.class)
public class Mp4ActivityTest {
    private VideoApiServer server;

    /** The server answers a replay-only episode and its one media file of 600 s. */
    @Before
    public void serveEpisode() throws Exception {
        server = new VideoApiServer();
        server.serveEpisode12("{\"id\":12,\"title\":\"申论第一课\",\"kePrefix\":\"gwy\",\"mediaType\":1,\"playStatus\":3}", true);
    }

    @After
    public void stopServer() {
        server.stop();
    }

    /**
     * Opens episode 12 by its play route and returns once playerPresenter is set, the point from
     * which the tests treat the page as ready.
     */
    private Mp4Activity openByPlayRoute() throws Exception {
        Mp4Activity page = VideoApiServer.openByRoute("/gwy/episode/12/play", Mp4Activity.class);
        VideoApiServer.waitFor(() -> page.playerPresenter != null);
        return page;
    }

    @Test
    public void playRouteOfAReplayOnlyEpisodeOpensTheMp4PageWithItsBars() throws Exception {
        Mp4Activity page = openByPlayRoute();
        assertEquals("gwy", page.kePrefix);
        assertEquals(12, page.episodeId);
        assertEquals("申论第一课", page.topBarComponent.titleView.getText().toString());
        // The orientation, quality and speed buttons sit in the bottom bar.
        assertNotNull(page.seekBarComponent.getButton(101));
        // The labels expected for the served file of format 3 at the start of playback.
        assertEquals("超清", page.qualityView.getText().toString());
        assertEquals("1.0X", page.speedView.getText().toString());
    }

    /** The first-time guide, closed with the back key, counts as seen and shows no more. */
    @Test
    public void theGuideClosedWithBackIsNotShownAgain() throws Exception {
        Mp4Activity page = openByPlayRoute();
        View anchor = page.seekBarComponent.getButton(101);
        // The controls are shown and button 101 must have a width above zero before
        // onVideoPrepared is called, as the test uses that button as the guide's anchor.
        page.showControls();
        VideoApiServer.waitFor(() -> anchor.getWidth() > 0);
        page.onVideoPrepared();
        // The guide shows 50 ms after the video is prepared.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        Dialog guide = ShadowDialog.getLatestDialog();
        assertTrue(guide instanceof GuideDialog);
        // Back on the guide, followed by an idle of the main looper to run what it posts, must
        // record the guide as seen, so shouldShow turns false.
        guide.onBackPressed();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(GuideHelper.shouldShow());
    }

    @Test
    public void seeksStayInsideTheVideoAndTheControlsToggle() throws Exception {
        Mp4Activity page = openByPlayRoute();
        // Both ends are left out: of 600 s, 2 to 598 may be sought.
        assertFalse(page.playerPresenter.isValidPosition(1));
        assertTrue(page.playerPresenter.isValidPosition(2));
        assertTrue(page.playerPresenter.isValidPosition(598));
        assertFalse(page.playerPresenter.isValidPosition(599));

        // Each call flips controlsShown; the first toggle after opening shows the controls, so
        // they start hidden.
        page.toggleControls();
        assertTrue(page.controlsShown);
        page.toggleControls();
        assertFalse(page.controlsShown);
    }

    @Test
    public void inLandscapeTheSpeedButtonStepsToTheNextSpeed() throws Exception {
        Mp4Activity page = openByPlayRoute();
        // One click steps from 1.0X to the next speed, 1.25X. The same value reaches the player
        // presenter and is compared with a delta of 0.
        page.speedView.performClick();
        assertEquals("1.25X", page.speedView.getText().toString());
        assertEquals(1.25f, page.playerPresenter.getPlaybackSpeed(), 0f);
    }

    @Test
    public void inLandscapeTheOrientationButtonAndBackTurnThePageToPortrait() throws Exception {
        Mp4Activity page = openByPlayRoute();
        // Clicking the orientation button from the page's opening orientation requests portrait.
        page.seekBarComponent.getButton(101).performClick();
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT, page.getRequestedOrientation());

        page.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        // From landscape, handleBackOrExit turns the page to portrait instead of finishing it.
        page.handleBackOrExit();
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT, page.getRequestedOrientation());
        assertFalse(page.isFinishing());
    }

    @Test
    public void aKeyPointMarkIsSavedAndTheNextOneTooCloseIsRefused() throws Exception {
        // The mark add path answers 5, the id the saved mark is expected to carry.
        server.dataByPath.put("/android/gwy/v3/my/episodes/mark/add", "5");
        Mp4Activity page = openByPlayRoute();
        MarkViewModel marks = new ViewModelProvider(page).get(MarkViewModel.class);
        // Tapping the key-point text saves a mark. The test waits for the MarkViewModel's list to
        // be filled and then reads id 5 from its first entry.
        page.bottomBarComponent.binding.keyText.performClick();
        VideoApiServer.waitFor(() -> marks.getMarks().getValue() != null);
        assertEquals(5, marks.getMarks().getValue().get(0).getId());
        // The mark sits at the current position, so another one there would mark the same moment.
        assertFalse(marks.canAddMark(page.playerPresenter.getWatchedSeconds() * 1000L + 1000));
    }

    /** Another episode picked from the page's episode list opens in the same lecture. */
    @Test
    public void anEpisodePickedFromTheEpisodeListOpensInTheSameLecture() throws Exception {
        // Serving the episode again with bizId 7 replaces the data set in serveEpisode. The node
        // tree lists episodes 12 and 13 for the episode list.
        server.serveEpisode12("{\"id\":12,\"title\":\"申论第一课\",\"kePrefix\":\"gwy\",\"mediaType\":1,\"playStatus\":3,\"bizId\":7}", true);
        server.dataByPath.put("/android/gwy/v3/episodes/12/episode_node_tree", "{\"children\":[{\"node\":{\"episode\":{\"id\":12,"
                + "\"title\":\"申论第一课\"}}},{\"node\":{\"episode\":{\"id\":13,\"title\":\"申论第二课\"}}}]}");
        server.dataByPath.put("/android/gwy/v3/episodes/13", "{\"id\":13,\"title\":\"申论第二课\",\"kePrefix\":\"gwy\",\"mediaType\":1,\"playStatus\":3,\"bizId\":7}");
        // bizId 7 also goes on the route, and it must be carried into the next episode's page.
        Mp4Activity page = VideoApiServer.openByRoute("/gwy/episode/12/play?bizId=7", Mp4Activity.class);
        VideoApiServer.waitFor(() -> page.episodeListComponent != null);
        page.episodeListComponent.show();
        // The list is the first child of the first child of the component's container. Its second
        // row is episode 13.
        ViewGroup list = (ViewGroup) ((ViewGroup) page.episodeListComponent.container.getChildAt(0)).getChildAt(0);
        list.getChildAt(1).performClick();
        // peek leaves the intent in place, so getNextStartedActivity can still return it to build
        // the page for episode 13.
        VideoApiServer.waitFor(() -> shadowOf(page).peekNextStartedActivity() != null);
        Mp4Activity next = Robolectric.buildActivity(Mp4Activity.class, shadowOf(page).getNextStartedActivity()).setup().get();
        assertEquals(13, next.episodeId);
        assertEquals(7, next.bizId);
    }

    @Test
    public void aDownloadedEpisodeOpenedFromTheDownloadListPlaysWithoutTheServer() throws Exception {
        // Episode 13 is saved locally with one meta of format 1. It has no entry in dataByPath, so
        // the title shown can only come from the saved copy.
        Episode episode = new Episode();
        episode.id = 13;
        episode.title = "已下载的一课";
        episode.kePrefix = "gwy";
        MediaMeta meta = new MediaMeta();
        meta.format = 1;
        meta.url = "http://" + server.host + "/media/13.mp4";
        LiveApi.saveLocalEpisode("gwy", episode, Collections.singletonList(meta));

        Mp4Activity page = VideoApiServer.openByRoute("/gwy/video/replay/13?from=download_episode_list", Mp4Activity.class);
        VideoApiServer.waitFor(() -> page.playerPresenter != null);
        assertEquals("已下载的一课", page.topBarComponent.titleView.getText().toString());
        // A file of format 1 gives a different quality label from the format 3 file of the first
        // test.
        assertEquals("标清", page.qualityView.getText().toString());
    }

    @Test
    public void theFavoriteButtonMakesTheEpisodeAFavorite() throws Exception {
        // canFavorite enables the favorite button. The status path reports the episode is not yet
        // a favorite, and the add path answers true.
        server.serveEpisode12("{\"id\":12,\"title\":\"申论第一课\",\"kePrefix\":\"gwy\",\"mediaType\":1,\"playStatus\":3,\"canFavorite\":true}", true);
        server.dataByPath.put("/android/gwy/v3/favorites/episodes/12/status", "false");
        server.dataByPath.put("/android/gwy/v3/favorites/episodes", "true");
        Mp4Activity page = openByPlayRoute();
        ImageView favorite = (ImageView) page.topBarComponent.getButton(3);
        favorite.performClick();
        // Success is seen through the resource the button's drawable is created from, which must
        // become the favorited icon.
        VideoApiServer.waitFor(() -> shadowOf(favorite.getDrawable()).getCreatedFromResId() == R.drawable.title_bar_favorited);
    }

    @Test
    public void theComplainButtonOpensTheComplaintAboutThisVideo() throws Exception {
        // The spam tags path answers one tag, so the complaint page has tags to load when it is
        // built.
        server.dataByPath.put("/android/v3/spam/tags", "[\"广告\"]");
        Mp4Activity page = openByPlayRoute();
        page.topBarComponent.getButton(2).performClick();
        Intent intent = shadowOf(page).getNextStartedActivity();
        assertEquals(ComplainVideoActivity.class.getName(), intent.getComponent().getClassName());
        ComplainVideoActivity complain = Robolectric.buildActivity(ComplainVideoActivity.class, intent).setup().get();
        // The complaint carries bizType 1, and the bizId is the episode id 12 as a string.
        assertEquals(1, complain.bizType);
        assertEquals("12", complain.bizId);
    }
}
