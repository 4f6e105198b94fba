/*
 * Copies session-related cookies from the app's local cookie store into the WebView cookie
 * manager, and clears WebView cookies on the UI thread.
 */
package unnamed;

import android.content.Context;
import android.webkit.CookieManager;
import android.webkit.CookieSyncManager;

import com.blankj.utilcode.util.ThreadUtils;

import java.util.LinkedList;
import java.util.List;

import okhttp3.Cookie;

public class WebCookieUtils {
  public static void clearWebCookies() {
    // Runs on the UI thread; removal runs asynchronously with an empty callback, and flush then
    // writes the cookie store to storage.
    ThreadUtils.runOnUiThread(() -> {
      CookieManager cm = CookieManager.getInstance();
      cm.removeAllCookies(value -> {
      });
      cm.flush();
    });
  }

  public static void copyCookiesFromLocalToWeb(Context context) {
    List<Cookie> cookies = CookieRepository.getInstance().getCookies();
    List<Cookie> sync = new LinkedList<>();
    for (Cookie cookie : cookies) {
      // A cookie is kept when its name contains any of the listed substrings; the match is
      // case-sensitive, and the first match adds the cookie once.
      if (cookie.name().contains("sid")) {
        sync.add(cookie);
        continue;
      }
      if (cookie.name().contains("sess")) {
        sync.add(cookie);
        continue;
      }
      if (cookie.name().contains("userid")) {
        sync.add(cookie);
        continue;
      }
      if (cookie.name().contains("persistent")) {
        sync.add(cookie);
        continue;
      }
      if (cookie.name().contains("tourist")) {
        sync.add(cookie);
      }
    }
    CookieSyncManager.createInstance(context);
    CookieManager cm = CookieManager.getInstance();
    cm.setAcceptCookie(true);
    // The empty check is on the full local list: with no local cookies every web cookie is
    // removed, while a non-empty list with no matches changes nothing.
    if (CollectionUtils.isEmpty(cookies)) {
      cm.removeAllCookie();
    } else {
      for (Cookie cookie : sync) {
        if (cookie == null) {
          continue;
        }
        // Only name, value and domain are written, e.g. "sid=v; domain=d"; path, expiry and secure
        // flags are not carried over.
        cm.setCookie(cookie.domain(), cookie.name() + "=" + cookie.value()
            + "; domain=" + cookie.domain());
      }
    }
    // Sync writes the pending cookie changes to storage.
    CookieSyncManager.getInstance().sync();
  }
}
