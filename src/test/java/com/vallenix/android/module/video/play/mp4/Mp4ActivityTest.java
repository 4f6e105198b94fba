package com.vallenix.android.module.video.play.mp4;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.sun.net.httpserver.HttpServer;
import com.vallenix.android.module.video.dlna.DLNASearchActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;
import java.util.function.BooleanSupplier;

import unnamed.LogConstants;
import unnamed.RetrofitManager;
import unnamed.Router;

@RunWith(RobolectricTestRunner.class)
public class Mp4ActivityTest {
    private HttpServer server;
    private final Map<String, String> dataByPath = new HashMap<>();

    /** A server on this machine answers the episode and its media files; the app's API host points at it. */
    @Before
    public void serveEpisode() throws Exception {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            String data = dataByPath.getOrDefault(exchange.getRequestURI().getPath(), "null");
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
        manager.serviceCache.put(LogConstants.API_HOST + "/android/", manager.createRetrofit("http://" + host + "/android/"));
        dataByPath.put("/android/gwy/v3/episodes/12",
                "{\"id\":12,\"title\":\"申论第一课\",\"kePrefix\":\"gwy\",\"mediaType\":1,\"playStatus\":3}");
        dataByPath.put("/android/gwy/v3/episodes/12/mediafile/meta",
                "[{\"url\":\"http://" + host + "/media/12.mp4\",\"format\":3,\"duration\":600}]");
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
    public void playRouteOfAReplayOnlyEpisodeOpensTheMp4PageWithItsBars() throws Exception {
        DLNASearchActivity host = Robolectric.buildActivity(DLNASearchActivity.class).setup().get();
        assertTrue(Router.getInstance().open(host, "/gwy/episode/12/play"));
        waitFor(() -> shadowOf(host).peekNextStartedActivity() != null);
        Intent intent = shadowOf(host).getNextStartedActivity();
        assertEquals(Mp4Activity.class.getName(), intent.getComponent().getClassName());

        Mp4Activity page = Robolectric.buildActivity(Mp4Activity.class, intent).setup().get();
        waitFor(() -> page.playerPresenter != null);
        assertEquals("gwy", page.kePrefix);
        assertEquals(12, page.episodeId);
        assertEquals("申论第一课", page.topBarComponent.titleView.getText().toString());
        // The orientation, quality and speed buttons sit in the bottom bar.
        assertNotNull(page.seekBarComponent.getButton(101));
        assertEquals("超清", page.qualityView.getText().toString());
        assertEquals("1.0X", page.speedView.getText().toString());
    }
}
