package com.vallenix.android.ke.my.home;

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

import unnamed.LogConstants;
import unnamed.RetrofitManager;
import unnamed.Router;

@RunWith(RobolectricTestRunner.class)
public class MyLectureHomeActivityTest {
    private HttpServer server;

    /** A server on this machine answers the course list and one course's lectures. */
    @Before
    public void serveLectures() throws Exception {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            String path = exchange.getRequestURI().getPath();
            String data = "[]";
            if (path.equals("/android/v3/courses")) {
                data = "[{\"id\":1,\"prefix\":\"gwy\",\"shortName\":\"公考\"},{\"id\":2,\"shortName\":\"无前缀\"}]";
            } else if (path.equals("/android/gwy/v3/my/lectures/visible")) {
                data = "[{\"id\":7,\"title\":\"申论精讲\"}]";
            } else if (path.endsWith("/entrance")) {
                data = "{}";
            }
            byte[] body = ("{\"code\":1,\"data\":" + data + "}").getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().add("Content-Type", "application/json");
            exchange.sendResponseHeaders(200, body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        });
        server.start();
        String host = "127.0.0.1:" + server.getAddress().getPort();
        System.setProperty("app.api.scheme", "http://");
        System.setProperty("app.api.host", host);
        RetrofitManager manager = RetrofitManager.getDefault();
        manager.apiCache.clear();
        manager.serviceCache.put(LogConstants.API_HOST, manager.createRetrofit("http://" + host + "/"));
    }

    @After
    public void stopServer() {
        server.stop(0);
        RetrofitManager.getDefault().apiCache.clear();
        RetrofitManager.getDefault().serviceCache.clear();
        System.clearProperty("app.api.scheme");
        System.clearProperty("app.api.host");
    }

    private static void waitFor(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 250 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        assertTrue(done.getAsBoolean());
    }

    @Test
    public void myLecturesOpenByTheirRouteAndListACoursesLectures() throws Exception {
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        assertTrue(Router.getInstance().open(from, "/lecture/mine"));
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(MyLectureHomeActivity.class.getName(), intent.getComponent().getClassName());

        MyLectureHomeActivity home = Robolectric.buildActivity(MyLectureHomeActivity.class, intent).setup().get();
        waitFor(() -> home.pagerAdapter != null);
        // Only the course with a prefix gets a tab, and the page takes its prefix.
        assertEquals(1, home.pagerAdapter.getCount());
        assertEquals("公考", home.pagerAdapter.getPageTitle(0).toString());
        assertEquals("gwy", home.kePrefix);

        MyLectureHomeFragment tab = (MyLectureHomeFragment) home.pagerAdapter.getPage(0);
        waitFor(() -> tab.lectureAdapter != null && tab.lectureAdapter.getItemCount() == 1);
        assertEquals("申论精讲", tab.lectureAdapter.getCurrentList().get(0).getTitle());
    }
}
