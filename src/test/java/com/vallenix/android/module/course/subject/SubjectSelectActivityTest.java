package com.vallenix.android.module.course.subject;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import com.sun.net.httpserver.HttpServer;
import com.vallenix.android.module.course.subject.subject.SubjectSelectFragment;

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
public class SubjectSelectActivityTest {
    private HttpServer server;

    /** A server on this machine answers the candidate subjects and the followed ones. */
    @Before
    public void serveSubjects() throws Exception {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            String path = exchange.getRequestURI().getPath();
            String body = "[]";
            if (path.equals("/android/gwy/courseset/candidate")) {
                body = "[{\"name\":\"行测\",\"appItemVO\":{\"courseSet\":{\"id\":1,\"name\":\"行测\"}}},"
                        + "{\"name\":\"申论\",\"appItemVO\":{\"courseSet\":{\"id\":2,\"name\":\"申论\"}}}]";
            } else if (path.equals("/android/gwy/favorite_quiz_list")) {
                body = "[{\"courseSet\":{\"id\":2,\"name\":\"申论\"}}]";
            }
            byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().add("Content-Type", "application/json");
            exchange.sendResponseHeaders(200, bytes.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(bytes);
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
    public void theSubjectRouteListsTheCandidatesAndTheFollowedSubjects() throws Exception {
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        assertTrue(Router.getInstance().open(from, "/subject/select"));
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(SubjectSelectActivity.class.getName(), intent.getComponent().getClassName());

        SubjectSelectActivity activity = Robolectric.buildActivity(SubjectSelectActivity.class, intent).setup().get();
        SubjectSelectFragment fragment =
                (SubjectSelectFragment) activity.getSupportFragmentManager().getFragments().get(0);
        waitFor(() -> fragment.allSubjectAdapter != null && fragment.allSubjectAdapter.getItemCount() == 2
                && fragment.subscribeAdapter.getItemCount() == 1);
        assertTrue(activity.subjectViewModel.isSubscribed(2));
        assertFalse(activity.subjectViewModel.isSubscribed(1));
        assertFalse(activity.subjectViewModel.hasUnsavedChanges());
    }
}
