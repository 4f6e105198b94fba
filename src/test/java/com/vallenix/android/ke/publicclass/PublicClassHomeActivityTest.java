/*
 * Opens the public class list by its route under Robolectric against a KeApiServer that answers
 * only the public episode list path. The test waits for the one row to be added to the text list.
 * It then reads the row's two children: the title first, then a PlayStatusButton whose label comes
 * from the episode's playStatus.
 */
package com.vallenix.android.ke.publicclass;

import static org.junit.Assert.assertEquals;

import android.view.ViewGroup;
import android.widget.TextView;

import com.vallenix.android.ke.KeApiServer;
import com.vallenix.android.ke.R;
import com.vallenix.android.ke.ui.PlayStatusButton;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Collections;

import unnamed.LocalApiServer;

@RunWith(RobolectricTestRunner.class)
public class PublicClassHomeActivityTest {
    private KeApiServer server;

    @Before
    public void serveThePublicClasses() throws Exception {
        // One public episode with playStatus 3, which the button should label as a replay.
        server = new KeApiServer(Collections.singletonMap("/android/v3/public_episode/list",
                "[{\"episode\":{\"id\":11,\"title\":\"公开课一\",\"kePrefix\":\"gwy\",\"playStatus\":3}}]"));
    }

    @After
    public void stopServer() {
        server.stop();
    }

    @Test
    public void thePublicClassesOpenByTheirRouteWithEachClasssPlayStatus() throws Exception {
        PublicClassHomeActivity home = LocalApiServer.openByRoute("/public/class/home", PublicClassHomeActivity.class);
        ViewGroup list = home.findViewById(R.id.text_list);
        // Rows are added to text_list only after the reply, hence the wait.
        KeApiServer.waitFor(() -> list.getChildCount() == 1);
        ViewGroup row = (ViewGroup) list.getChildAt(0);
        assertEquals("公开课一", ((TextView) row.getChildAt(0)).getText().toString());
        // With playStatus 3 the button reads as the watch-replay label.
        assertEquals("看回放", ((PlayStatusButton) row.getChildAt(1)).binding.playStatus.getText().toString());
    }
}
