/*
 * Opens the exam notices screen by route against a MomentServer and checks the results. Only the
 * entry with an article is listed, its title is shown, and the notices request carries the
 * followed exam type's id.
 */
package com.vallenix.android.moment.home.zhaokao.notify;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import com.vallenix.android.moment.MomentServer;
import com.vallenix.android.moment.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import unnamed.LocalApiServer;

@RunWith(RobolectricTestRunner.class)
public class ZhaokaoNotifyActivityTest {

    @Test
    public void theRouteOpensTheNoticesOfTheFollowedExamTypes() throws Exception {
        try (MomentServer server = new MomentServer()
                .reply("/announcement/tag/follow/v2", "[[{\"id\":21,\"name\":\"国考\",\"type\":2}]]")
                .reply("/announcement/notification/list", "{\"hotList\":["
                        + "{\"type\":1,\"article\":{\"id\":8,\"title\":\"国考补录公告\"}},{\"type\":3}]}")) {
            ZhaokaoNotifyActivity activity = LocalApiServer.openByRoute("/moment/zhaokao/notify", ZhaokaoNotifyActivity.class);
            LocalApiServer.waitFor(() -> activity.listHelper.adapter.getDataCount() >= 1);
            // Only the entry with an article is a notice; the followed exam type filters the list.
            assertEquals(1, activity.listHelper.adapter.getDataCount());
            String list = server.request("/announcement/notification/list");
            // The followed tag's id is sent with the notices request.
            assertTrue(list, list.contains("\"ids\":[21]"));
            // Layout lets the list create the row whose title is read.
            activity.listHelper.recyclerView.measure(0, 0);
            activity.listHelper.recyclerView.layout(0, 0, 1080, 2000);
            TextView title = activity.listHelper.recyclerView.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.title);
            assertEquals("国考补录公告", title.getText().toString());
        }
    }
}
