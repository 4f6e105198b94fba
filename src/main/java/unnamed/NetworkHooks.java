/*
 * Keeps one process-wide HTTP client, built on first getClient, whose cookie jar is the
 * CookieRepository and whose interceptor asks the current delegate, per request, whether the url
 * needs a signature and, if so, sends the signed url instead. The delegate can be set or replaced
 * at any time, even after the client exists.
 */
package unnamed;

import java.util.List;

import okhttp3.Cookie;
import okhttp3.OkHttpClient;
import okhttp3.Request;

/**
 * The app's HTTP client, and the delegate that supplies its session cookies and signs the urls
 * that need a signature.
 */
public class NetworkHooks {
    public static final NetworkHooks instance = new NetworkHooks();

    public interface Delegate {
        String signUrl(String url);

        boolean needsSignature(String url);

        List<Cookie> getCookies();
    }

    public volatile Delegate delegate;
    public OkHttpClient client;

    public static NetworkHooks getInstance() {
        return instance;
    }

    public void setDelegate(Delegate delegate) {
        this.delegate = delegate;
    }

    /**
     * Synchronized so that callers racing on the first call build only one client; every later
     * call returns the cached one.
     */
    public synchronized OkHttpClient getClient() {
        if (client == null) {
            client = new OkHttpClient.Builder()
                    .cookieJar(CookieRepository.getInstance())
                    .addInterceptor(chain -> {
                        Request request = chain.request();
                        // Read once into a local, so a delegate swapped mid-request can't split
                        // needsSignature and signUrl across two delegates.
                        Delegate hooks = delegate;
                        String url = request.url().toString();
                        if (hooks != null && hooks.needsSignature(url)) {
                            request = request.newBuilder().url(hooks.signUrl(url)).build();
                        }
                        return chain.proceed(request);
                    })
                    .build();
        }
        return client;
    }
}
