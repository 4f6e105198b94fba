/*
 * Serves a lecture set's brief and contents from a local KeApiServer, opens the set screen by its
 * route, and checks that the goods list holds the single lecture and that the title bar shows the
 * set's title. The server is built before each test and stopped after it, so each test sees only
 * these two paths.
 */
package com.vallenix.android.ke.sale.home;

import static org.junit.Assert.assertEquals;

import com.vallenix.android.app.ui.titlebar.TitleBar;
import com.vallenix.android.ke.KeApiServer;
import com.vallenix.android.ke.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.HashMap;
import java.util.Map;

import unnamed.LocalApiServer;

@RunWith(RobolectricTestRunner.class)
public class LectureSetListActivityTest {
    private KeApiServer server;

    @Before
    public void serveTheSet() throws Exception {
        Map<String, String> data = new HashMap<>();
        // Set id 5 in both paths must match the 5 in the route opened below, or the screen would
        // ask for paths the server does not hold.
        data.put("/android/gwy/v3/lecturesets/5/brief", "{\"id\":5,\"title\":\"申论系统班\",\"bannerImage\":\"\"}");
        data.put("/android/gwy/v3/lecturesets/5/contents",
                "[{\"id\":1,\"contentType\":0,\"lectureSummary\":{\"id\":7,\"title\":\"申论精讲\",\"payPrice\":99}}]");
        server = new KeApiServer(data);
    }

    @After
    public void stopServer() {
        server.stop();
    }

    @Test
    public void aLectureSetOpensByItsRouteWithItsTitleAndGoods() throws Exception {
        // openByRoute returns the activity for the route.
        LectureSetListActivity set = LocalApiServer.openByRoute("/gwy/lecture/set/5/list", LectureSetListActivity.class);
        // The goods are read from the fragment in fragment_container, not from the activity.
        GoodsSetFragment fragment = (GoodsSetFragment) set.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
        // The list fills after the server answers, so the test waits for its one item before
        // reading it.
        KeApiServer.waitFor(() -> fragment.goodsAdapter.getCurrentList().size() == 1);
        assertEquals(7L, fragment.goodsAdapter.getCurrentList().get(0).getLectureSummary().getId());
        // A banner without an image names the set in the title bar and stays off the list.
        KeApiServer.waitFor(() -> "申论系统班".contentEquals(((TitleBar) set.findViewById(R.id.title_bar)).getTitleView().getText()));
        // A count of 1 means the adapter added no row beyond the single lecture.
        assertEquals(1, fragment.goodsAdapter.getItemCount());
    }
}
