/*
 * Tests the position detail page against fixed replies, opened either by route or by an id extra.
 * The page loads the detail and shows the title, the info rows and an add button whose label
 * follows whether the position is in the user's list. A click on the button adds or deletes the
 * position and moves myPositionNum by one in that direction.
 */
package com.vallenix.android.moment.home.zhaokao.position.detail;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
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
public class PositionDetailActivityTest {

    /**
     * Seeing the request is not enough, since the reply is handled afterwards: a short sleep and
     * then an idle of the main looper let the page apply it before the asserts run.
     */
    static void waitFor(MomentServer server, String pathEnding) throws InterruptedException {
        LocalApiServer.waitFor(() -> server.request(pathEnding) != null);
        Thread.sleep(200);
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void theRouteOpensTheDetailOfItsPositionWhichJoinsMyPositions() throws Exception {
        try (MomentServer server = new MomentServer()
                .reply("/position/detail", "{\"positionId\":42,\"examType\":1,\"myPositionNum\":2,"
                        + "\"positionBasicInfo\":{\"positionId\":42,\"positionName\":\"科员\",\"enrollStatus\":2},"
                        + "\"positionInfoList\":[{\"infoName\":\"学历\",\"infoContent\":\"本科\"},{\"infoName\":\"专业\",\"infoContent\":\"不限\"}]}")
                .reply("/position/my/add", "true")) {
            PositionDetailActivity activity = LocalApiServer.openByRoute("/moment/position/detail/42", PositionDetailActivity.class);
            waitFor(server, "/position/detail");
            // The 42 in the route path becomes the id of the detail request.
            assertTrue(server.request("/position/detail").contains(" id=42 "));
            TextView title = activity.binding.headerView.findViewById(R.id.title);
            assertTrue(title.getText().toString(), title.getText().toString().endsWith("科员"));
            // The reply has no inMyPositionList, so the button offers to add.
            assertEquals("加入我的职位", activity.binding.addPosition.getText().toString());
            // the position's information lists its rows
            activity.binding.positionInfoRecyclerView.measure(0, 0);
            activity.binding.positionInfoRecyclerView.layout(0, 0, 1080, 1000);
            // The two entries of positionInfoList become two rows once the list is laid out.
            assertEquals(2, activity.binding.positionInfoRecyclerView.getChildCount());

            activity.binding.addPosition.performClick();
            waitFor(server, "/position/my/add");
            assertEquals("已加入我的职位", activity.binding.addPosition.getText().toString());
            // The add succeeds, so the count rises from 2 to 3.
            assertEquals(3, activity.positionDetail.myPositionNum);
        }
    }

    @Test
    public void aPositionOfMyPositionsIsTakenOffThem() throws Exception {
        try (MomentServer server = new MomentServer()
                .reply("/position/detail", "{\"positionId\":42,\"examType\":1,\"myPositionNum\":2,\"inMyPositionList\":true}")
                .reply("/position/my/delete", "true")) {
            // Opening the page with a long extra "id" gives the same id as the route does.
            PositionDetailActivity activity = Robolectric.buildActivity(PositionDetailActivity.class,
                    new Intent().putExtra("id", 42L)).setup().get();
            waitFor(server, "/position/detail");
            // With inMyPositionList true, the button shows the position as already added.
            assertEquals("已加入我的职位", activity.binding.addPosition.getText().toString());

            activity.binding.addPosition.performClick();
            waitFor(server, "/position/my/delete");
            // The delete request sends the id inside an array.
            assertTrue(server.request("/position/my/delete").contains("\"positionId\":[42]"));
            assertEquals("加入我的职位", activity.binding.addPosition.getText().toString());
            // The delete succeeds, so the count falls from 2 to 1.
            assertEquals(1, activity.positionDetail.myPositionNum);
        }
    }
}
