package com.vallenix.android.network.dns;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static unnamed.LocalApiServer.waitFor;

import android.graphics.Bitmap;

import com.vallenix.android.module.share.complain.ComplainActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.io.FileOutputStream;
import java.net.URLDecoder;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import unnamed.LocalApiServer;

@RunWith(RobolectricTestRunner.class)
public class HttpDnsTest {
    private LocalApiServer server;
    /**
     * Each request as method and full URI, collected from the server thread; the tests look for
     * exact entries such as the lookup and the PUT.
     */
    private final List<String> asked = new CopyOnWriteArrayList<>();
    /**
     * Decoded query of the last report call; volatile because the handler thread sets it and the
     * test thread reads it.
     */
    private volatile String report;
    /** The pom's setting, which the tests here replace with their own server. */
    private final String httpDns = System.getProperty("vallenix.httpdns");

    /** One server on this machine is the app's API, the HTTP DNS service and the upload host. */
    @Before
    public void serve() throws Exception {
        server = new LocalApiServer(exchange -> {
            String path = exchange.getRequestURI().getPath();
            asked.add(exchange.getRequestMethod() + " " + exchange.getRequestURI());
            // The lookup answer is a bare address rather than wrapped data, so the upload host
            // name resolves to this machine.
            if (path.equals("/d")) {
                return "127.0.0.1";
            }
            String data = "true";
            if (path.equals("/android/v3/spam/tags")) {
                data = "[\"广告\"]";
            } else if (path.equals("/android/v3/spam/image_upload_urls")) {
                // The upload URL names a host that exists only through the lookup, on this
                // server's port, so a request reaching /oss/r1 shows the lookup was used.
                data = "[{\"resourceId\":\"r1\",\"resourceUploadUrl\":\"http://oss.vallenix.example:"
                        + server.server.getAddress().getPort() + "/oss/r1\"}]";
            } else if (path.equals("/android/v3/spam/report")) {
                report = URLDecoder.decode(exchange.getRequestURI().getRawQuery(), "UTF-8");
            }
            return LocalApiServer.data(data);
        });
        System.setProperty("vallenix.httpdns", "http://" + server.host);
    }

    @After
    public void stopServer() {
        server.stop();
        if (httpDns == null) {
            System.clearProperty("vallenix.httpdns");
        } else {
            System.setProperty("vallenix.httpdns", httpDns);
        }
    }

    @Test
    public void aComplaintsImageGoesToTheUploadHostThatTheHttpDnsNames() throws Exception {
        ComplainActivity activity = LocalApiServer.openByRoute("/complain/2?bizId=77", ComplainActivity.class);
        File image = new File(activity.getCacheDir(), "shot.png");
        try (FileOutputStream out = new FileOutputStream(image)) {
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }

        activity.submitComplaint("有图", Collections.singletonList("广告"), Collections.singletonList(image.getPath()));
        // Finishing marks the end of the submit, by which point the upload and report requests
        // have been recorded.
        waitFor(activity::isFinishing);
        assertTrue(asked.contains("GET /d?dn=oss.vallenix.example"));
        assertTrue(asked.contains("PUT /oss/r1"));
        assertTrue(report.contains("r1"));
    }

    /** A service that knows no address for the host leaves the name to the system's resolver. */
    @Test
    public void anEmptyAnswerFallsBackToTheSystemResolver() throws Exception {
        server.stop();
        // Every request, including the lookup, gets an empty body.
        server = new LocalApiServer(exchange -> "");
        System.setProperty("vallenix.httpdns", "http://" + server.host);
        // Compares the first address from the lookup with the system's own resolution of the same
        // name.
        assertEquals(java.net.InetAddress.getByName("localhost"), HttpDns.INSTANCE.lookup("localhost").get(0));
    }
}
