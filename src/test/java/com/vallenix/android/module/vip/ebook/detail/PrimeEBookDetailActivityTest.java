package com.vallenix.android.module.vip.ebook.detail;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static unnamed.LocalApiServer.waitFor;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import unnamed.LocalApiServer;
import unnamed.Router;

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
                data = "{\"eBookContentId\":21,\"title\":\"申论范文百篇\",\"desc\":\"一百篇\",\"viewCount\":9}";
            }
            return "{\"code\":1,\"data\":" + data + "}";
        });
    }

    @After
    public void stopServer() {
        server.stop();
        System.clearProperty("vallenix.host");
    }

    @Test
    public void thePrimeEBookRouteShowsTheBook() throws Exception {
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        assertTrue(Router.getInstance().open(from, "/prime/ebook/21/detail"));
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(PrimeEBookDetailActivity.class.getName(), intent.getComponent().getClassName());

        PrimeEBookDetailActivity activity = Robolectric.buildActivity(PrimeEBookDetailActivity.class, intent).setup().get();
        assertEquals(21L, activity.ebookId);
        waitFor(() -> "申论范文百篇".contentEquals(activity.binding.ebookContent.title.getText()));
    }
}
