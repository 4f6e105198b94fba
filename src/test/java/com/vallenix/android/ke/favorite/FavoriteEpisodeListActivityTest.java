/*
 * Serves two favourite episodes, plus a batch_delete reply of true, and opens the favourite list
 * by its route with kePrefix=gwy. It checks that a long press on a row takes that episode off.
 * After the long press on the first row only the second episode is left, so the list has to drop
 * the pressed row once the delete reply is back.
 */
package com.vallenix.android.ke.favorite;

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

import java.util.HashMap;
import java.util.Map;

import unnamed.LocalApiServer;

@RunWith(RobolectricTestRunner.class)
public class FavoriteEpisodeListActivityTest {
    private KeApiServer server;

    @Before
    public void serveTheFavourites() throws Exception {
        Map<String, String> data = new HashMap<>();
        data.put("/android/gwy/v3/favorites/episodes", "[{\"id\":11,\"title\":\"第一讲\"},{\"id\":12,\"title\":\"第二讲\"}]");
        // Without this entry the delete request would be answered with null instead of true.
        data.put("/android/gwy/v3/favorites/episodes/batch_delete", "true");
        server = new KeApiServer(data);
    }

    @After
    public void stopServer() {
        server.stop();
    }

    @Test
    public void theFavouritesOpenByTheirRouteAndALongPressTakesAnEpisodeOff() throws Exception {
        FavoriteEpisodeListActivity favourites = LocalApiServer.openByRoute("/episode/favorite/list?kePrefix=gwy", FavoriteEpisodeListActivity.class);
        ViewGroup list = favourites.findViewById(R.id.text_list);
        KeApiServer.waitFor(() -> list.getChildCount() == 2);
        assertEquals("第一讲", ((TextView) list.getChildAt(0)).getText().toString());

        // The delete goes to the server, so the shorter list is awaited below rather than asserted
        // at once.
        list.getChildAt(0).performLongClick();
        KeApiServer.waitFor(() -> list.getChildCount() == 1);
        assertEquals("第二讲", ((TextView) list.getChildAt(0)).getText().toString());
    }
}
