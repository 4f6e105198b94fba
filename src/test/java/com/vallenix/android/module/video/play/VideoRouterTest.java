/*
 * Drives the play route /gwy/episode/12 through the router against a local VideoApiServer and
 * checks where it leads. A live episode that needs sign-in first shows the offline-class sign
 * dialog, and its sign click starts the live page. Episodes with mediaType 0 and playStatus 0, 4
 * or 3 start no page and show a toast instead. Each test gets a fresh server in startServer,
 * stopped in stopServer, so paths set in one test do not reach the next.
 */
package com.vallenix.android.module.video.play;

import static com.vallenix.android.exercise.objective.exercise.ObjectiveExerciseRouterTest.find;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.widget.TextView;

import com.vallenix.android.module.video.R;
import com.vallenix.android.module.video.dlna.DLNASearchActivity;
import com.vallenix.android.module.video.play.webrtc.normal.live.LiveActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import unnamed.OfflineClassSignDialog;
import unnamed.Router;

@RunWith(RobolectricTestRunner.class)
public class VideoRouterTest {
    private VideoApiServer server;

    @Before
    public void startServer() throws Exception {
        server = new VideoApiServer();
    }

    @After
    public void stopServer() {
        server.stop();
    }

    /**
     * Returns the text of the toast the route shows for the given episode data. The toast count is
     * read before opening so the wait ends only on a new toast, and the host must have started no
     * page.
     */
    private String openAndToast(String episode) throws Exception {
        server.dataByPath.put("/android/gwy/v3/episodes/12", episode);
        DLNASearchActivity host = Robolectric.buildActivity(DLNASearchActivity.class).setup().get();
        int toasts = ShadowToast.shownToastCount();
        assertTrue(Router.getInstance().open(host, "/gwy/episode/12/play"));
        VideoApiServer.waitFor(() -> ShadowToast.shownToastCount() > toasts);
        assertNull(shadowOf(host).getNextStartedActivity());
        // The toast's text is read from the TextView found inside its view.
        return find(ShadowToast.getLatestToast().getView(), TextView.class).getText().toString();
    }

    @Test
    public void aLiveOfflineClassAsksForTheSignInThenOpensTheLivePage() throws Exception {
        server.dataByPath.put("/android/gwy/v3/episodes/12", "{\"id\":12,\"mediaType\":0,\"playStatus\":1,\"canSupportLive\":true,\"needSignIn\":true}");
        // With the status unsigned, the route is expected to stop at the sign dialog. The sign
        // path answers true so that the click on the sign button leads on to the live page.
        server.dataByPath.put("/android/v3/offline_class/sign_status", "{\"signed\":false}");
        server.dataByPath.put("/android/v3/offline_class/sign", "true");
        DLNASearchActivity host = Robolectric.buildActivity(DLNASearchActivity.class).setup().get();
        assertTrue(Router.getInstance().open(host, "/gwy/episode/12/play"));
        VideoApiServer.waitFor(() -> ShadowDialog.getLatestDialog() instanceof OfflineClassSignDialog);
        ShadowDialog.getLatestDialog().findViewById(R.id.sign).performClick();
        assertEquals(LiveActivity.class.getName(), shadowOf(host).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void anEpisodeThatCannotPlayYetOrAnyMoreOpensNoPageAndSaysWhy() throws Exception {
        // Each status gives its own message: 0 says the course has not started, 4 that it has
        // expired, and 3 that it has no replay.
        assertEquals("课程暂未开始", openAndToast("{\"id\":12,\"mediaType\":0,\"playStatus\":0}"));
        assertEquals("课程已过期", openAndToast("{\"id\":12,\"mediaType\":0,\"playStatus\":4}"));
        assertEquals("该课程不支持回放", openAndToast("{\"id\":12,\"mediaType\":0,\"playStatus\":3}"));
    }
}
