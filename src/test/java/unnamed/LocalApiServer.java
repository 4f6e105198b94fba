package unnamed;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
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
        manager.serviceCache.put(LogConstants.API_HOST + "/android/", manager.createRetrofit("http://" + host + "/android/"));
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
}
