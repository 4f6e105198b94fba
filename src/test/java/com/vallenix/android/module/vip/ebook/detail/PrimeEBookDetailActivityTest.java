package com.vallenix.android.module.vip.ebook.detail;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.function.BooleanSupplier;

import unnamed.RetrofitManager;
import unnamed.Router;

@RunWith(RobolectricTestRunner.class)
public class PrimeEBookDetailActivityTest {
    private HttpServer server;

    /** A server on this machine answers one book's detail. */
    @Before
    public void serveTheBook() throws Exception {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            String data = "null";
            if (exchange.getRequestURI().getPath().endsWith("/android/ebooks/detail")
                    && exchange.getRequestURI().getQuery().contains("ebook_content_id=21")) {
                data = "{\"eBookContentId\":21,\"title\":\"申论范文百篇\",\"desc\":\"一百篇\",\"viewCount\":9}";
            }
            byte[] body = ("{\"code\":1,\"data\":" + data + "}").getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().add("Content-Type", "application/json");
            exchange.sendResponseHeaders(200, body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        });
        server.start();
        System.setProperty("vallenix.host", "http://127.0.0.1:" + server.getAddress().getPort());
    }

    @After
    public void stopServer() {
        server.stop(0);
        RetrofitManager.getDefault().apiCache.clear();
        RetrofitManager.getDefault().serviceCache.clear();
        System.clearProperty("vallenix.host");
    }

    private static void waitFor(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 250 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        assertTrue(done.getAsBoolean());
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
