/*
 * Routes to the prime e-book page for book 21 and checks that the id read from the route path is
 * 21. It then waits for the served title to appear once the detail answer arrives.
 */
package com.vallenix.android.module.vip.ebook.detail;

import static org.junit.Assert.assertEquals;
import static unnamed.LocalApiServer.waitFor;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import unnamed.LocalApiServer;

@RunWith(RobolectricTestRunner.class)
public class PrimeEBookDetailActivityTest {
    private LocalApiServer server;

    /** A server on this machine answers one book's detail. */
    @Before
    public void serveTheBook() throws Exception {
        server = new LocalApiServer(exchange -> {
            String data = "null";
            if (exchange.getRequestURI().getPath().endsWith("/android/ebooks/detail")
                    && exchange.getRequestURI().getQuery().contains("ebook_content_id=21")) {
                // Only book 21's detail gets this body, with a desc and a view count; every other
                // request gets null data.
                data = "{\"eBookContentId\":21,\"title\":\"申论范文百篇\",\"desc\":\"一百篇\",\"viewCount\":9}";
            }
            return LocalApiServer.data(data);
        });
    }

    @After
    public void stopServer() {
        server.stop();
        // Clears the vallenix.host system property so a host set during a test does not carry into
        // the next one.
        System.clearProperty("vallenix.host");
    }

    @Test
    public void thePrimeEBookRouteShowsTheBook() throws Exception {
        PrimeEBookDetailActivity activity = LocalApiServer.openByRoute("/prime/ebook/21/detail", PrimeEBookDetailActivity.class);
        // The id sits in a path segment, /21/, rather than a query, and is held as a long.
        assertEquals(21L, activity.ebookId);
        waitFor(() -> "申论范文百篇".contentEquals(activity.binding.ebookContent.title.getText()));
    }
}
