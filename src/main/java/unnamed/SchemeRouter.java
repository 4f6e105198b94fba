/*
 * Opens a URL by giving Router the first chance, then each Interceptor in list order until one
 * returns true. URLs that remain and start with "http", which also matches "https", are routed to
 * "/browser" with the URL as a parameter. The result tells whether any step took the URL.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class SchemeRouter {
    public static SchemeRouter instance;
    /**
     * A copy-on-write list, so it can change while openInternal iterates over it.
     */
    public List<Interceptor> interceptors = new CopyOnWriteArrayList();

    public static SchemeRouter getInstance() {
        if (instance == null) {
            synchronized (SchemeRouter.class) {
                if (instance == null) {
                    instance = new SchemeRouter();
                }
            }
        }
        return instance;
    }

    public boolean open(Context context, String url) {
        // A null or empty URL returns false before any handler sees it.
        if (TextUtils.isEmpty(url)) {
            return false;
        }
        return openInternal(context, url, Router.getInstance().handle(context, url));
    }

    public final boolean openInternal(Context context, String url, boolean handled) {
        if (handled) {
            return true;
        }
        for (Interceptor intercept : this.interceptors) {
            if (intercept.intercept(context, url)) {
                return true;
            }
        }
        if (url.startsWith("http")) {
            Router router = Router.getInstance();
            RouteRequest.RouteRequestBuilder builder = new RouteRequest.RouteRequestBuilder();
            builder.path("/browser");
            builder.param("url", url);
            return router.route(context, builder.build());
        }
        return false;
    }

    public interface Interceptor {
        boolean intercept(Context context, String url);
    }
}
