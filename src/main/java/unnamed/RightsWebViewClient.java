/*
 * Sends each link to an optional UrlHandler, whose answer decides whether the WebView loads it,
 * and reports page starts and finishes to an optional PageListener. Both can be set at any time
 * and are read on each callback; the context is only stored.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * The member benefit page's web client: a link goes to the url handler first (true means it took
 * the link), and the page listener hears each page start and finish.
 */
public class RightsWebViewClient extends WebViewClient {
    public interface UrlHandler {
        boolean handle(String url);
    }

    public interface PageListener {
        void onLoadStart(WebView view, String url);

        void onLoadFinish(WebView view, String url);
    }

    public final Context context;
    /**
     * Null means every link loads in the WebView as usual.
     */
    public UrlHandler urlHandler;
    public PageListener pageListener;

    public RightsWebViewClient(Context context) {
        this.context = context;
    }

    public void setUrlHandler(UrlHandler urlHandler) {
        this.urlHandler = urlHandler;
    }

    public void setPageListener(PageListener pageListener) {
        this.pageListener = pageListener;
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
        // Returns true only when a handler is set and it took the url, which stops the WebView
        // from loading it.
        return urlHandler != null && urlHandler.handle(request.getUrl().toString());
    }

    @Override
    public void onPageStarted(WebView view, String url, Bitmap favicon) {
        // The base call comes first, then the listener is told.
        super.onPageStarted(view, url, favicon);
        // With no listener set, page events are only passed to the base class.
        if (pageListener != null) {
            pageListener.onLoadStart(view, url);
        }
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        super.onPageFinished(view, url);
        if (pageListener != null) {
            pageListener.onLoadFinish(view, url);
        }
    }
}
