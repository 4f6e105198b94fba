package com.vallenix.android.module.share.complain;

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
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.function.BooleanSupplier;

import unnamed.LogConstants;
import unnamed.RetrofitManager;
import unnamed.Router;

@RunWith(RobolectricTestRunner.class)
public class ComplainActivityTest {
    private HttpServer server;
    private volatile String report;

    /** A server on this machine offers two report types and takes the report. */
    @Before
    public void serveComplaints() throws Exception {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            String path = exchange.getRequestURI().getPath();
            String data = "true";
            if (path.equals("/android/v3/spam/tags")) {
                data = "[\"广告\",\"谩骂\"]";
            } else if (path.equals("/android/v3/spam/report")) {
                report = URLDecoder.decode(exchange.getRequestURI().getRawQuery(), "UTF-8");
            }
            byte[] body = ("{\"code\":1,\"data\":" + data + "}").getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().add("Content-Type", "application/json");
            exchange.sendResponseHeaders(200, body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        });
        server.start();
        RetrofitManager manager = RetrofitManager.getDefault();
        manager.apiCache.clear();
        manager.serviceCache.put(LogConstants.API_HOST,
                manager.createRetrofit("http://127.0.0.1:" + server.getAddress().getPort() + "/"));
    }

    @After
    public void stopServer() {
        server.stop(0);
        RetrofitManager.getDefault().apiCache.clear();
        RetrofitManager.getDefault().serviceCache.clear();
    }

    private static void waitFor(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 250 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        assertTrue(done.getAsBoolean());
    }

    @Test
    public void theComplainRouteSendsTheChosenTypeAndTextAndHandsBackThePost() throws Exception {
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        assertTrue(Router.getInstance().open(from, "/complain/2?bizId=77&postId=5"));
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(ComplainActivity.class.getName(), intent.getComponent().getClassName());

        ComplainActivity activity = Robolectric.buildActivity(ComplainActivity.class, intent).setup().get();
        waitFor(() -> activity.binding.complainType.getAdapter() != null);
        ComplainActivity.ComplainTagAdapter tags = (ComplainActivity.ComplainTagAdapter) activity.binding.complainType.getAdapter();
        assertEquals(2, tags.getItemCount());

        tags.getSelectedTags().add("广告");
        activity.binding.complainInput.setText("发小广告");
        activity.binding.submit.performClick();
        waitFor(activity::isFinishing);
        assertTrue(report.contains("biz_type=2") && report.contains("biz_id=77") && report.contains("广告"));
        assertTrue(report.contains("发小广告"));
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        assertEquals(5L, shadowOf(activity).getResultIntent().getLongExtra("postId", 0));
    }
}
