package com.vallenix.android.moment.home.zhaokao;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.TextView;

import com.sun.net.httpserver.HttpServer;
import com.vallenix.android.common.activity.FbActivity;
import com.vallenix.android.moment.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import okhttp3.Cookie;
import unnamed.NetworkHooks;

@RunWith(RobolectricTestRunner.class)
public class ZhaokaoFragmentTest {
    public static class Host extends FbActivity {
    }

    HttpServer server;
    NetworkHooks.Delegate previousDelegate;
    final List<String> listRequests = new CopyOnWriteArrayList<>();

    @Before
    public void startTheServerOfThisMachine() throws Exception {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            String path = exchange.getRequestURI().getPath();
            String body = "{\"code\":1,\"data\":{}}";
            if (path.endsWith("/resume/complete")) {
                body = "{\"code\":1,\"data\":true}";
            } else if (path.endsWith("/list")) {
                body = "{\"code\":1,\"data\":[]}";
            }
            if (path.endsWith("/announcement/tag/follow/v2")) {
                body = "{\"code\":1,\"data\":[[{\"id\":11,\"name\":\"北京\",\"type\":1}]]}";
            } else if (path.endsWith("/announcement/list/v2")) {
                listRequests.add(read(exchange.getRequestBody()));
                body = "{\"code\":1,\"data\":{\"refreshInfo\":\"更新1条\",\"hotList\":["
                        + "{\"type\":1,\"article\":{\"id\":7,\"title\":\"北京市考公告\",\"category\":1,\"enrollStatus\":2}},"
                        + "{\"type\":1}]}}";
            }
            byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().add("Content-Type", "application/json");
            exchange.sendResponseHeaders(200, bytes.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(bytes);
            }
        });
        server.start();
        String local = "http://127.0.0.1:" + server.getAddress().getPort();
        previousDelegate = NetworkHooks.getInstance().delegate;
        NetworkHooks.getInstance().setDelegate(new NetworkHooks.Delegate() {
            @Override
            public String signUrl(String url) {
                return local + url.substring(url.indexOf('/', url.indexOf("//") + 2));
            }

            @Override
            public boolean needsSignature(String url) {
                return true;
            }

            @Override
            public List<Cookie> getCookies() {
                return Collections.emptyList();
            }
        });
    }

    @After
    public void stopTheServer() {
        NetworkHooks.getInstance().setDelegate(previousDelegate);
        server.stop(0);
    }

    static String read(InputStream in) throws java.io.IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[4096];
        for (int n; (n = in.read(buffer)) > 0; ) {
            out.write(buffer, 0, n);
        }
        return out.toString("UTF-8");
    }

    @Test
    public void theFeedLoadsTheFollowedTagsThenTheAnnouncementsFilteredByThem() throws Exception {
        Host host = Robolectric.buildActivity(Host.class).setup().get();
        ZhaokaoFragment fragment = new ZhaokaoFragment();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        for (int i = 0; i < 100 && fragment.feedAdapter.getDataCount() < 2; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // The header, then the one article; the entry without an article is dropped.
        assertEquals(2, fragment.feedAdapter.getDataCount());
        assertTrue(listRequests.get(0), listRequests.get(0).contains("\"tags\":[{\"type\":1,\"ids\":[11]}]"));
        fragment.binding.listView.measure(0, 0);
        fragment.binding.listView.layout(0, 0, 1080, 5000);
        TextView title = fragment.binding.listView.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.title);
        assertEquals("北京市考公告", title.getText().toString());
    }
}
