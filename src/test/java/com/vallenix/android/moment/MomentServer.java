/*
 * Runs a local HTTP server for a test and points the app's network hooks at it, so requests the
 * app makes reach this server instead of their real host. Each request is recorded as "path query
 * body" in arrival order. It is answered with a JSON envelope whose data comes from the reply
 * registered for the path's ending, or from a default. The constructor starts the server and swaps
 * in a delegate that rewrites urls to the local port. close() puts the earlier delegate back and
 * stops the server, so each instance should be closed when its test ends.
 */
package com.vallenix.android.moment;

import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

import okhttp3.Cookie;
import unnamed.NetworkHooks;

/**
 * A server on this machine that the app's requests are sent to while a test runs: each path ending
 * answers its reply (a page after the first, an empty object), "/list" endings an empty list, and
 * any other an empty object.
 */
public class MomentServer implements AutoCloseable {
    /**
     * Handles every path, since its one context is registered at "/".
     */
    public final HttpServer server;
    /**
     * Maps a path ending to the raw JSON placed in the envelope's data field; it can be changed
     * while the server runs.
     */
    public final Map<String, String> replies = new ConcurrentHashMap<>();
    /**
     * A copy-on-write list, so it can be read from the test thread while the server thread
     * appends.
     */
    public final List<String> requests = new CopyOnWriteArrayList<>();
    /**
     * Field initializers run before the constructor body, so this holds the delegate that was set
     * before this server replaced it.
     */
    public final NetworkHooks.Delegate previousDelegate = NetworkHooks.getInstance().delegate;

    public MomentServer() throws IOException {
        // Port 0 lets the system pick a free port, which is read back when building the local url.
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            String path = exchange.getRequestURI().getPath();
            String body = read(exchange.getRequestBody());
            // String.valueOf turns a missing query into "null", so the regex below and the
            // recorded line never see a null.
            String query = String.valueOf(exchange.getRequestURI().getQuery());
            requests.add(path + " " + query + " " + body);
            // A request counts as a later page when its offset starts with 1 to 9, in the JSON
            // body or in the query; offset=0 or offset=20 give false and true. "(?s)" lets the
            // body span lines.
            boolean laterPage = body.matches("(?s).*\"offset\":[1-9].*") || query.matches("(.*&)?offset=[1-9].*");
            String data = path.endsWith("/list") && !laterPage ? "[]" : "{}";
            // Any key the path ends with replaces the default; if several keys match, the last one
            // in the map's iteration order wins. Later pages skip this.
            for (Map.Entry<String, String> reply : replies.entrySet()) {
                if (path.endsWith(reply.getKey()) && !laterPage) {
                    data = reply.getValue();
                }
            }
            // A reply of "5" goes out as {"code":1,"data":5}.
            byte[] bytes = ("{\"code\":1,\"data\":" + data + "}").getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().add("Content-Type", "application/json");
            // The byte count is known, so the response is sent with a fixed length.
            exchange.sendResponseHeaders(200, bytes.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(bytes);
            }
        });
        server.start();
        String local = "http://127.0.0.1:" + server.getAddress().getPort();
        NetworkHooks.getInstance().setDelegate(new NetworkHooks.Delegate() {
            @Override
            public String signUrl(String url) {
                // Keeps everything from the first "/" after the scheme's "//" and puts the local
                // address in front, so a url whose host is followed by "/moment/signin?x=1"
                // becomes local + "/moment/signin?x=1". The url must have a path after its host.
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

    /**
     * A second call with the same ending replaces the earlier reply; returns this so replies can
     * be chained.
     */
    public MomentServer reply(String pathEnding, String data) {
        replies.put(pathEnding, data);
        return this;
    }

    /** The first request to a path with this ending, as "path query body". */
    public String request(String pathEnding) {
        for (String request : requests) {
            // Splitting at the first space only yields the recorded path.
            if (request.split(" ", 2)[0].endsWith(pathEnding)) {
                return request;
            }
        }
        // Null when no recorded request matches.
        return null;
    }

    static String read(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[4096];
        // Stops at end of stream, when read returns -1; a 0 also stops it.
        for (int n; (n = in.read(buffer)) > 0; ) {
            out.write(buffer, 0, n);
        }
        return out.toString("UTF-8");
    }

    @Override
    public void close() {
        // The delegate goes back before the server stops, so later tests don't send requests to a
        // closed port.
        NetworkHooks.getInstance().setDelegate(previousDelegate);
        server.stop(0);
    }
}
