/*
 * Opens the search screen by route with a course prefix, enters a keyword and taps search against
 * a local server that records the request and returns two results. It checks that the prefix and
 * keyword reach the search path as query parameters and that both results appear as text rows in
 * order.
 */
package com.vallenix.android.ke.sale.search;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.vallenix.android.ke.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import unnamed.LocalApiServer;

@RunWith(RobolectricTestRunner.class)
public class SearchLectureActivityTest {
    private LocalApiServer server;
    /**
     * volatile, since the server handler writes it on its own thread while the test reads it.
     */
    private volatile String query;

    @After
    public void stopServer() {
        server.stop();
    }

    @Test
    public void theSearchOpensByItsRouteAndListsTheGoodsFoundForTheKeyword() throws Exception {
        server = new LocalApiServer(exchange -> {
            query = exchange.getRequestURI().getPath() + "?" + exchange.getRequestURI().getQuery();
            // One lecture summary and one lecture set summary (contentType 3); both must render by
            // their titles.
            return LocalApiServer.data("[{\"lectureSummary\":{\"title\":\"申论精讲\"}},{\"contentType\":3,\"lectureSetSummary\":{\"title\":\"申论系列\"}}]");
        });
        SearchLectureActivity search = LocalApiServer.openByRoute("/lecture/search?kePrefix=gwy", SearchLectureActivity.class);

        ((EditText) search.findViewById(R.id.search_input)).setText("申论");
        search.findViewById(R.id.search_button).performClick();
        ViewGroup list = search.findViewById(R.id.text_list);
        LocalApiServer.waitFor(() -> list.getChildCount() == 2);
        // getQuery returns the decoded query, so the keyword is compared in its Chinese form, and
        // startsWith allows more parameters after it.
        assertTrue(query, query.startsWith("/android/v3/search/contents?ke_prefix=gwy&keyword=申论"));
        assertEquals("申论精讲", ((TextView) list.getChildAt(0)).getText().toString());
        assertEquals("申论系列", ((TextView) list.getChildAt(1)).getText().toString());
    }
}
