/*
 * Serves two comments for episode 7 from a local KeApiServer, opens the episode comment list by
 * its route, and checks that the list shows one text view per comment in reply order. The route's
 * 7 has to reach the request path for the server to send the comments, because any other path is
 * answered with null. The server is started before each test and stopped after it.
 */
package com.vallenix.android.ke.comment.episode;

import static org.junit.Assert.assertEquals;

import android.view.ViewGroup;
import android.widget.TextView;

import com.vallenix.android.ke.KeApiServer;
import com.vallenix.android.ke.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Collections;

import unnamed.LocalApiServer;

@RunWith(RobolectricTestRunner.class)
public class EpisodeCommentListActivityTest {
    private KeApiServer server;

    @Before
    public void serveTheComments() throws Exception {
        server = new KeApiServer(Collections.singletonMap("/android/gwy/v3/comments/episodes/7",
                "[{\"content\":\"讲得清楚\"},{\"content\":\"节奏偏快\"}]"));
    }

    @After
    public void stopServer() {
        server.stop();
    }

    @Test
    public void theEpisodesCommentsOpenByTheirRouteAndShowEachComment() throws Exception {
        EpisodeCommentListActivity comments = LocalApiServer.openByRoute("/gwy/episode/comment/list/7", EpisodeCommentListActivity.class);
        ViewGroup list = comments.findViewById(R.id.text_list);
        // The comments arrive from the server after the page has opened, so the test waits for two
        // rows before it reads them.
        KeApiServer.waitFor(() -> list.getChildCount() == 2);
        assertEquals("讲得清楚", ((TextView) list.getChildAt(0)).getText().toString());
        assertEquals("节奏偏快", ((TextView) list.getChildAt(1)).getText().toString());
    }
}
