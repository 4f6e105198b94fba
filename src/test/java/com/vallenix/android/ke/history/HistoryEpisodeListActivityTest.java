/*
 * Serves a course config and one watch-history entry, opens the history list by its route, and
 * checks that the row shows both the episode title and the course short name. The history entry
 * has no short name of its own. The row has to find it through the config, whose only course has
 * the same prefix, gwy, as the episode.
 */
package com.vallenix.android.ke.history;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import com.vallenix.android.ke.KeApiServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.HashMap;
import java.util.Map;

import unnamed.ItemAdapter;
import unnamed.LocalApiServer;

@RunWith(RobolectricTestRunner.class)
public class HistoryEpisodeListActivityTest {
    private KeApiServer server;

    @Before
    public void serveTheHistory() throws Exception {
        Map<String, String> data = new HashMap<>();
        data.put("/android/v3/courses/config", "{\"1\":{\"id\":1,\"prefix\":\"gwy\",\"shortName\":\"公考\"}}");
        // The only history entry is episode 11, so the adapter is expected to hold one item.
        data.put("/android/v3/watch/history", "[{\"episode\":{\"id\":11,\"title\":\"第一讲\",\"kePrefix\":\"gwy\"}}]");
        server = new KeApiServer(data);
    }

    @After
    public void stopServer() {
        server.stop();
    }

    @Test
    public void theWatchHistoryOpensByItsRouteAndNamesEachEpisodesCourse() throws Exception {
        HistoryEpisodeListActivity history = LocalApiServer.openByRoute("/my/history/episode/list", HistoryEpisodeListActivity.class);
        KeApiServer.waitFor(() -> history.episodeAdapter.getItemCount() == 1);
        assertEquals(11L, history.episodeAdapter.getItem(0).getEpisode().getId());
        // Idling the main looper lets the RecyclerView lay out and bind its row, so that a view
        // holder exists for position 0 before it is looked up.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        // The holder at position 0 is cast to ItemAdapter to reach the bound title and course text
        // views.
        ItemAdapter row = (ItemAdapter) history.binding.recyclerView.findViewHolderForAdapterPosition(0);
        assertEquals("第一讲", row.binding.title.getText().toString());
        assertEquals("公考", row.binding.contentCourse.getText().toString());
    }
}
