/*
 * Drives the post detail screen, opened by its route, against a local server that serves post 5,
 * its author's relation and any follow change, and records every request path with its query. The
 * test waits for the post and a followed label, then taps the follow view and checks both the
 * label and that an unfollow for user 9 was sent.
 */
package com.vallenix.android.moment.post.detail;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static unnamed.LocalApiServer.data;
import static unnamed.LocalApiServer.waitFor;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import unnamed.LocalApiServer;

@RunWith(RobolectricTestRunner.class)
public class PostDetailActivityTest {
    /**
     * Written from the server's handler thread and read on the test thread, hence a copy-on-write
     * list. Each entry is the path, a question mark and the query, so a request with no query ends
     * in "?null".
     */
    private final List<String> requests = new CopyOnWriteArrayList<>();
    private LocalApiServer server;

    /** A server on this machine answers post 5 (by user 9), the user's relation to 9 and follow changes. */
    @Before
    public void serveThePost() throws Exception {
        server = new LocalApiServer(exchange -> {
            String path = exchange.getRequestURI().getPath();
            requests.add(path + "?" + exchange.getRequestURI().getQuery());
            if (path.endsWith("/moment/post/detail")) {
                return data("{\"id\":5,\"content\":\"上岸经验\",\"userInfo\":{\"userId\":9},\"userRelation\":{\"userId\":9,\"follow\":false}}");
            }
            if (path.endsWith("/moment/user/relations")) {
                return data("{\"datas\":[{\"userId\":9,\"follow\":true}]}");
            }
            // Anything else, such as the follow or unfollow call, gets a plain true as its data.
            return data("true");
        });
        server.serveEndpoint("/moment/");
    }

    @After
    public void stopServer() {
        server.stop();
    }

    @Test
    public void thePostDetailRouteShowsThePostAndTurnsTheFollowOfItsAuthor() throws Exception {
        PostDetailActivity activity = LocalApiServer.openByRoute("/moment/post/detail/5", PostDetailActivity.class);
        // the post's own relation says not followed; the relation the loader fetches says followed
        waitFor(() -> activity.post != null && "已关注".contentEquals(activity.followView.getText()));
        assertEquals("上岸经验", activity.post.getContent());

        activity.followView.performClick();
        waitFor(() -> "关注".contentEquals(activity.followView.getText()));
        // The request list is the failure message, so a missing unfollow shows what was asked
        // instead.
        assertTrue(requests.toString(), requests.toString().contains("/moment/user/unfollow?userId=9"));
    }
}
