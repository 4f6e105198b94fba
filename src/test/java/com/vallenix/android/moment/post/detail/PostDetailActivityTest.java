package com.vallenix.android.moment.post.detail;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static unnamed.LocalApiServer.data;
import static unnamed.LocalApiServer.waitFor;

import android.app.Activity;
import android.content.Intent;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import unnamed.LocalApiServer;
import unnamed.LogConstants;
import unnamed.RetrofitManager;
import unnamed.Router;

@RunWith(RobolectricTestRunner.class)
public class PostDetailActivityTest {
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
            return data("true");
        });
        RetrofitManager manager = RetrofitManager.getDefault();
        manager.serviceCache.put(LogConstants.API_HOST + "/moment/", manager.createRetrofit("http://" + server.host + "/moment/"));
    }

    @After
    public void stopServer() {
        server.stop();
    }

    @Test
    public void thePostDetailRouteShowsThePostAndTurnsTheFollowOfItsAuthor() throws Exception {
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        assertTrue(Router.getInstance().open(from, "/moment/post/detail/5"));
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(PostDetailActivity.class.getName(), intent.getComponent().getClassName());
        PostDetailActivity activity = Robolectric.buildActivity(PostDetailActivity.class, intent).setup().get();
        // the post's own relation says not followed; the relation the loader fetches says followed
        waitFor(() -> activity.post != null && "已关注".contentEquals(activity.followView.getText()));
        assertEquals("上岸经验", activity.post.getContent());

        activity.followView.performClick();
        waitFor(() -> "关注".contentEquals(activity.followView.getText()));
        assertTrue(requests.toString(), requests.toString().contains("/moment/user/unfollow?userId=9"));
    }
}
