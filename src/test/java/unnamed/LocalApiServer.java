package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import org.robolectric.Robolectric;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.function.BooleanSupplier;

/**
 * A server on this machine that answers each request with the body its replier gives; the app's
 * host setting and API hosts point at it while it runs.
 */
public class LocalApiServer {
    public interface Replier {
        String reply(HttpExchange exchange) throws IOException;
    }

    public final HttpServer server;
    public final String host;
    private final AtomicInteger answering = new AtomicInteger();
    private volatile long lastAnswered = System.nanoTime();

    public LocalApiServer(Replier replier) throws IOException {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            answering.incrementAndGet();
            try {
                byte[] body = replier.reply(exchange).getBytes(StandardCharsets.UTF_8);
                exchange.getResponseHeaders().add("Content-Type", "application/json");
                exchange.sendResponseHeaders(200, body.length);
                try (OutputStream out = exchange.getResponseBody()) {
                    out.write(body);
                }
            } finally {
                lastAnswered = System.nanoTime();
                answering.decrementAndGet();
            }
        });
        server.start();
        host = "127.0.0.1:" + server.getAddress().getPort();
        System.setProperty("vallenix.host", "http://" + host);
        RetrofitManager manager = RetrofitManager.getDefault();
        manager.apiCache.clear();
        manager.serviceCache.put(LogConstants.API_HOST, manager.createRetrofit("http://" + host + "/"));
        serveEndpoint("/android/");
    }

    /** Sends the app's service of the API host's path (such as "/moment/") to this server too. */
    public void serveEndpoint(String path) {
        RetrofitManager manager = RetrofitManager.getDefault();
        manager.serviceCache.put(LogConstants.API_HOST + path, manager.createRetrofit("http://" + host + path));
    }

    /** Answers each path with its reply as it stands, and any other path with an empty list. */
    public LocalApiServer(Map<String, String> replies) throws IOException {
        this(exchange -> replies.getOrDefault(exchange.getRequestURI().getPath(), "[]"));
    }

    /** The app's reply form around the data. */
    public static String data(String data) {
        return "{\"code\":1,\"data\":" + data + "}";
    }

    /**
     * First lets the requests still running answer and their replies reach the screen, so that
     * none fails or lands in the next test.
     */
    public void stop() {
        try {
            for (int i = 0; i < 50 && (answering.get() > 0 || System.nanoTime() - lastAnswered < 100_000_000L); i++) {
                shadowOf(Looper.getMainLooper()).idle();
                Thread.sleep(20);
            }
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
        // What the test left posted runs now (ButterKnife's click debounce turns clicks back on).
        shadowOf(Looper.getMainLooper()).idle();
        server.stop(0);
        RetrofitManager.getDefault().apiCache.clear();
        RetrofitManager.getDefault().serviceCache.clear();
        System.clearProperty("vallenix.host");
    }

    /** Runs the main looper until the condition holds, as replies arrive from the server. */
    public static void waitFor(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        assertTrue(done.getAsBoolean());
    }

    /** Opens the route from a plain screen, checks that it starts the screen of that class, and builds that screen. */
    public static <A extends Activity> A openByRoute(String route, Class<A> screen) throws InterruptedException {
        return openByRoute(Robolectric.buildActivity(Activity.class).setup().get(), route, screen);
    }

    public static <A extends Activity> A openByRoute(Activity from, String route, Class<A> screen) throws InterruptedException {
        assertTrue(Router.getInstance().open(from, route));
        waitFor(() -> shadowOf(from).peekNextStartedActivity() != null);
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(screen, intent).setup().get();
    }
}
