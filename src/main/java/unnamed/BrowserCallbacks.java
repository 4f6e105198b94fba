package unnamed;

import android.webkit.WebView;

import com.vallenix.android.business.common.browser.Browser;

/** The default page events of a Browser.Callback, which a screen's callback also runs: none adds work. */
public class BrowserCallbacks {

    public static void onPageStarted(Browser.Callback callback, WebView view, String url) {
    }

    public static void onPageFinished(Browser.Callback callback, WebView view, String url) {
    }
}
