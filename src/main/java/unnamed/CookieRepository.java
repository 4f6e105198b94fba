/*
 * A single process-wide OkHttp cookie jar that keeps every cookie a response sets in one list. A
 * new cookie replaces any stored one with the same name, domain and path. Reads drop expired
 * cookies without deleting them, and loadForRequest then keeps those that match the request URL.
 * Access to the list is synchronized on the instance.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Cookie;
import okhttp3.CookieJar;
import okhttp3.HttpUrl;

/**
 * The session cookies the server sets, kept for the network client and the web views.
 */
public class CookieRepository implements CookieJar {
    public static final CookieRepository instance = new CookieRepository();
    public final List<Cookie> cookies = new ArrayList<>();

    public static CookieRepository getInstance() {
        return instance;
    }

    public synchronized List<Cookie> getCookies() {
        long now = System.currentTimeMillis();
        List<Cookie> live = new ArrayList<>();
        for (Cookie cookie : cookies) {
            // Expired cookies stay in the list but are never returned. A cookie that expires
            // exactly now counts as expired.
            if (cookie.expiresAt() > now) {
                live.add(cookie);
            }
        }
        return live;
    }

    public synchronized void clear() {
        cookies.clear();
    }

    @Override
    public synchronized void saveFromResponse(HttpUrl url, List<Cookie> newCookies) {
        for (Cookie cookie : newCookies) {
            // Walks backwards, so a removal does not shift an element that has not been checked
            // yet.
            for (int i = cookies.size() - 1; i >= 0; i--) {
                Cookie old = cookies.get(i);
                if (old.name().equals(cookie.name()) && old.domain().equals(cookie.domain()) && old.path().equals(cookie.path())) {
                    cookies.remove(i);
                }
            }
            cookies.add(cookie);
        }
    }

    @Override
    public List<Cookie> loadForRequest(HttpUrl url) {
        List<Cookie> matching = new ArrayList<>();
        // getCookies takes the lock and returns a new list, so the matching runs outside the lock.
        for (Cookie cookie : getCookies()) {
            if (cookie.matches(url)) {
                matching.add(cookie);
            }
        }
        return matching;
    }
}
