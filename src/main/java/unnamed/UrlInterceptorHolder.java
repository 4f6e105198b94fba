/*
 * Lazily created singleton, using double-checked locking, that hands out the static URL
 * interceptor; mode starts at 1.
 */
package unnamed;

import android.content.Context;

import androidx.annotation.NonNull;

public class UrlInterceptorHolder {
    public static UrlInterceptorHolder instance;
    public static Interceptor interceptor;
    public int mode = 1;

    public static UrlInterceptorHolder getInstance() {
        if (instance == null) {
            synchronized (UrlInterceptorHolder.class) {
                if (instance == null) {
                    instance = new UrlInterceptorHolder();
                }
            }
        }
        return instance;
    }

    @NonNull
    public Interceptor getInterceptor() {
        // When no interceptor is set, a new lambda is returned that answers false for every
        // context and url, so callers never get null.
        return interceptor != null ? interceptor : (context, url) -> false;
    }

    public int getMode() {
        return this.mode;
    }


    public interface Interceptor {
        boolean intercept(Context context, String url);
    }
}
