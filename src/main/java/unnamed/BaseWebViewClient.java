package unnamed;

import android.content.Context;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import java.util.function.Function;

/**
 * The app's web pages: the page's url handler decides about each link the page follows (true when
 * it handled the link itself); without one the page loads the link.
 */
public class BaseWebViewClient extends WebViewClient {
    public final Context context;
    public Function<String, Boolean> urlHandler;

    public BaseWebViewClient(Context context) {
        this.context = context;
    }

    public void setUrlHandler(Function<String, Boolean> urlHandler) {
        this.urlHandler = urlHandler;
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
        return urlHandler != null && Boolean.TRUE.equals(urlHandler.apply(request.getUrl().toString()));
    }
}
