/*
 * Checks the home position list. Its feed request carries the ids of the followed region tags, and
 * its list keeps only the position entries of the feed. The first test opens the list by route and
 * reads the name shown in the first row. The second marks a position as not interesting through
 * the feedback popup, and expects the row to go and the id to be sent to the server.
 */
package com.vallenix.android.moment.home.zhaokao.position.homelist;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.TextView;

import com.vallenix.android.moment.MomentServer;
import com.vallenix.android.moment.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import unnamed.LocalApiServer;

@RunWith(RobolectricTestRunner.class)
public class HomePositionListActivityTest {

    @Test
    public void theRouteOpensThePositionsOfTheFollowedRegions() throws Exception {
        try (MomentServer server = new MomentServer()
                .reply("/announcement/tag/follow/v2", "[[{\"id\":31,\"name\":\"江苏\",\"type\":1}]]")
                .reply("/position/feed/list", "{\"hotList\":[{\"type\":15,\"positionInfo\":"
                        + "{\"positionId\":5,\"positionName\":\"综合管理岗\",\"enrollStatus\":2}},"
                        + "{\"type\":1,\"article\":{\"id\":9}}]}")) {
            HomePositionListActivity activity = LocalApiServer.openByRoute("/moment/position/list", HomePositionListActivity.class);
            // The wait accepts one or more rows, and the assert below pins the count to one, so
            // the type 1 article is not listed.
            LocalApiServer.waitFor(() -> activity.adapter.adapter.getDataCount() >= 1);
            // Only type 15 entries are positions; the followed region filters the list.
            assertEquals(1, activity.adapter.adapter.getDataCount());
            String list = server.request("/position/feed/list");
            assertTrue(list, list.contains("\"ids\":[31]"));
            activity.adapter.recyclerView.measure(0, 0);
            activity.adapter.recyclerView.layout(0, 0, 1080, 2000);
            TextView name = activity.adapter.recyclerView.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.position_name);
            assertEquals("综合管理岗", name.getText().toString());
        }
    }

    @Test
    public void aPositionMarkedNotInterestingLeavesTheList() throws Exception {
        try (MomentServer server = new MomentServer()
                .reply("/announcement/tag/follow/v2", "[[{\"id\":31,\"name\":\"江苏\",\"type\":1}]]")
                .reply("/position/feed/list", "{\"hotList\":[{\"type\":15,\"positionInfo\":{\"positionId\":5,\"positionName\":\"综合管理岗\"}}]}")
                .reply("/position/uninterest/add", "true")) {
            HomePositionListActivity activity = Robolectric.buildActivity(HomePositionListActivity.class).setup().get();
            // The list loads again once the followed tags arrive: the item is taken off that list.
            LocalApiServer.waitFor(() -> activity.adapter.adapter.getDataCount() >= 1
                    && server.requests.stream().anyMatch(r -> r.contains("/position/feed/list") && r.contains("\"ids\":[31]")));
            // Short sleeps with looper idles let the reload's reply be applied before the rows are
            // laid out and clicked.
            for (int i = 0; i < 5; i++) {
                Thread.sleep(50);
                shadowOf(Looper.getMainLooper()).idle();
            }
            activity.adapter.recyclerView.measure(0, 0);
            activity.adapter.recyclerView.layout(0, 0, 1080, 2000);
            activity.adapter.recyclerView.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.feedback).performClick();
            // Clicking the popup's content view is the not-interesting action.
            shadowOf(activity.getApplication()).getLatestPopupWindow().getContentView().performClick();
            LocalApiServer.waitFor(() -> activity.adapter.adapter.getDataCount() == 0);
            // The id 5 must reach the uninterest request.
            assertTrue(server.request("/position/uninterest/add").contains("positionId=5"));
            assertEquals(0, activity.adapter.adapter.getDataCount());
        }
    }
}
