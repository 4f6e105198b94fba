/*
 * WebView that loads one article page, resizes its own layout height to the page's rendered
 * content, and shares touch gestures with scrollable ancestors. loadArticle creates the handler
 * and completion check, configures clients via setupWebView, copies cookies and loads the URL.
 * Each onPageFinished applies the measured height. The first one starts a 60-second poll that
 * resizes on drift, and each one reschedules a 100 ms check that calls markLoadFinished. That
 * method reports to the PageListener once; a main-page error recorded in loadFailed suppresses
 * onLoadSuccess. destroy stops the poll and pending check and logs any height adjustments.
 */
package com.vallenix.android.moment.article.scrollweb;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import android.annotation.TargetApi;
import android.content.Context;
import android.graphics.Bitmap;
import android.net.http.SslError;
import android.os.Build;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.webkit.JavascriptInterface;
import android.webkit.SslErrorHandler;
import android.webkit.URLUtil;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebSettings;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.vallenix.android.common.FbAppConfig;
import com.vallenix.android.common.activity.FbActivity;
import com.vallenix.android.log.logback.ExternalMarker;
import com.vallenix.android.webview.FbWebView;
import com.google.gson.Gson;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import unnamed.WebCookieUtils;
import unnamed.RouteRequest;
import unnamed.Router;
import unnamed.OrientationUtils;
import unnamed.CharSequenceUtils;
import io.reactivex.disposables.Disposable;
import unnamed.PdfNavigator;
import unnamed.Slf4jLog;
import unnamed.BaseWebChromeClient;
import unnamed.BaseWebViewClient;
import unnamed.UrlInterceptorHolder;
import io.reactivex.Observable;
import unnamed.FullScreenHelper;

public class ArticleWebView
        extends FbWebView {
    /**
     * Last height in view pixels (content height times scale) written to the layout; the poll
     * compares new readings against it.
     */
    public float webHeight;
    /**
     * Created on the first onPageFinished only, so the 60-second window counts from that first
     * finish; disposed in destroy.
     */
    public Disposable heightSubscription;
    /**
     * Set only when an error's URL equals the WebView's current URL, so failing subresources do
     * not count.
     */
    public boolean loadFailed = false;
    /**
     * Flips once in markLoadFinished; until then the URL handler declines every link, afterwards
     * it routes them.
     */
    public boolean loadFinished = false;
    public FullScreenHelper videoContainer;
    /**
     * Runs markLoadFinished; created in loadArticle and posted by postHeightCheck.
     */
    public Runnable heightChecker;
    /**
     * One text entry per height adjustment made by the poll, logged as JSON on destroy.
     */
    public List<String> heightAdjustLog = new ArrayList<>();
    public Handler handler;
    /**
     * Passed as level to findScrollableParent; a value of 10 lets it inspect up to 11 ancestors.
     */
    public int parentSearchDepth = 10;

    public ArticleWebView(Context context) {
        super(context);
    }

    public ArticleWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ArticleWebView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void destroy() {
        // The URL is read before super.destroy so the log line below can still include it.
        String url = getUrl();
        super.destroy();
        if (heightSubscription != null && !heightSubscription.isDisposed()) {
            heightSubscription.dispose();
        }
        if (handler != null) {
            handler.removeCallbacks(heightChecker);
        }
        if (heightAdjustLog.size() > 0) {
            Slf4jLog.logger.info(
                    ExternalMarker.create("moment"),
                    "adjust article content height: url = " +
                            url +
                            ", adjustHeightList = " +
                            new Gson().toJson(heightAdjustLog)
            );
        }
    }

    public float getWebHeight() {
        return webHeight;
    }

    public final void applyHeight(float newHeight) {
        ViewGroup.LayoutParams lp = getLayoutParams();
        // Rounding up keeps fractional heights from clipping the last row, e.g. 1234.2 becomes
        // 1235.
        lp.height = (int) Math.ceil(newHeight);
        setLayoutParams(lp);
    }

    public final boolean hasHorizontalScroll(View view) {
        // Both directions are checked, so a view that can scroll either way counts.
        return view.canScrollHorizontally(1) || view.canScrollHorizontally(-1);
    }

    public final boolean hasVerticalScroll(View view) {
        return view.canScrollVertically(1) || view.canScrollVertically(-1);
    }

    public final void postHeightCheck() {
        // Removing first means repeated page finishes restart the 100 ms delay instead of queueing
        // several checks. handler is created in loadArticle, so that must have run before any page
        // finishes.
        handler.removeCallbacks(heightChecker);
        handler.postDelayed(heightChecker, 100L);
    }

    @Nullable
    public final ViewParent findScrollableParent(
            @NonNull View view,
            int level
    ) {
        // level drops by one per ancestor. Starting at 10, levels 10 through 0 each inspect one
        // parent, and -1 stops the search.
        if (level < 0) {
            return null;
        }
        // 向上遍历view 通过 hasHorizontalScroll, hasVerticalScroll, is CoordinatorLayout 判断
        ViewParent parent = view.getParent();
        if (parent == null) {
            return null;
        }
        // A parent that is not a ViewGroup marks the top of the view tree, so the search ends
        // there.
        if (!(parent instanceof ViewGroup)) {
            return null;
        }

        View group = (View) parent;
        // A CoordinatorLayout is returned even when it cannot scroll itself.
        if (hasHorizontalScroll(group)
                || hasVerticalScroll(group)
                || group instanceof CoordinatorLayout
        ) {
            return parent;
        }
        return findScrollableParent(group, level - 1);
    }

    public final void setupWebView(PageListener pageListener) {
        setFocusable(false);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            // Remote content debugging follows the app's debug flag.
            WebView.setWebContentsDebuggingEnabled(FbAppConfig.getInstance().isDebug());
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }

        if (pageListener != null) {
            // The listener receives the view before the clients below are installed.
            pageListener.onWebViewReady(this);
        }

        setDownloadListener((url, userAgent, contentDisposition, mimetype, contentLength) -> {
            // Every download request is handed to PdfNavigator.open with the download URL.
            PdfNavigator.open(getContext(), url);
        });

        BaseWebViewClient client = new BaseWebViewClient(getContext()) {
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                if (pageListener != null) {
                    pageListener.onPageStarted();
                }
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                // getContentHeight is in unscaled CSS pixels; multiplying by the scale gives view
                // pixels, e.g. 800 × 2.0 gives 1600.
                float contentHeight = ArticleWebView.this.getContentHeight() * ArticleWebView.this.getScale();
                // A zero reading means no content height yet, so the current layout height is
                // kept.
                if (contentHeight > 0) {
                    webHeight = contentHeight;
                    applyHeight(contentHeight);
                }

                if (heightSubscription == null) {
                    heightSubscription = createHeightSubscription();
                }

                postHeightCheck();
            }

            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                super.onReceivedError(view, errorCode, description, failingUrl);
                String curr = view.getUrl();
                // Compares against the current page URL so that only a main-page failure marks the
                // load as failed.
                if (CharSequenceUtils.isEqual(curr, failingUrl)) {
                    loadFailed = true;
                }
            }

            @Override
            @TargetApi(Build.VERSION_CODES.LOLLIPOP)
            public void onReceivedHttpError(WebView view, WebResourceRequest request, WebResourceResponse errorResponse) {
                super.onReceivedHttpError(view, request, errorResponse);
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
                    return;
                }
                String curr = view.getUrl();
                String failingUrl = request.getUrl().toString();
                if (CharSequenceUtils.isEqual(curr, failingUrl)) {
                    loadFailed = true;
                }
            }

            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                // 证书校验失败时取消加载
                handler.cancel();
            }

            @Override
            @TargetApi(Build.VERSION_CODES.M)
            public void onReceivedError(WebView webView, WebResourceRequest webRequest, WebResourceError webError) {
                super.onReceivedError(webView, webRequest, webError);
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
                    return;
                }
                String curr = webView.getUrl();
                String failingUrl = webRequest.getUrl().toString();
                if (CharSequenceUtils.isEqual(curr, failingUrl)) {
                    loadFailed = true;
                }
            }
        };
        setWebViewClient(client);

        // Before loadFinished every URL is declined. Afterwards, http and https links open the
        // "/browser" route and other schemes go to the shared URL interceptor.
        client.setUrlHandler(url -> {
            if (!loadFinished) {
                return false;
            }
            if (URLUtil.isNetworkUrl(url)) {
                return Router.getInstance().route(getContext(), new RouteRequest.Builder().path("/browser").param("url", url).build());
            } else {
                return UrlInterceptorHolder.getInstance().getInterceptor().intercept(getContext(), url);
            }
        });

        BaseWebChromeClient webChromeClient = new BaseWebChromeClient();
        // videoContainer is read at setup time, so setupVideoContainer must be called before
        // loadArticle for full-screen video to use it.
        webChromeClient.setFullScreenHelper(videoContainer);
        setWebChromeClient(webChromeClient);
    }

    @Override
    public void onOverScrolled(int scrollX, int scrollY, boolean clampedX, boolean clampedY) {
        // When scrolling hits an edge, the nearest scrollable ancestor may intercept again, so an
        // outer list can carry on the gesture.
        if (clampedX || clampedY) {
            // 滑动到内部末尾时允许外部控件拦截 parentSearchDepth 为允许向外部寻找的深度
            ViewParent parentView = findScrollableParent(this, parentSearchDepth);
            if (parentView != null) {
                parentView.requestDisallowInterceptTouchEvent(false);
            }
        }
        super.onOverScrolled(scrollX, scrollY, clampedX, clampedY);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // On touch down the ancestor is told not to intercept, so the page keeps the gesture until
        // onOverScrolled releases it at an edge.
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            ViewParent parentView = findScrollableParent(this, parentSearchDepth);
            if (parentView != null) {
                parentView.requestDisallowInterceptTouchEvent(true);
            }
        }
        return super.onTouchEvent(event);
    }

    public void setupVideoContainer(FbActivity activity, View webContainer, ViewGroup fullScreenContainer) {
        videoContainer = new FullScreenHelper(activity, webContainer, fullScreenContainer);
    }

    /**
     * synchronized plus the loadFinished flag make this report once. onLoadFinished always fires
     * on that call; onLoadSuccess follows only if loadFailed is still false.
     */
    public final synchronized void markLoadFinished(long selectionId, PageListener pageListener) {
        if (loadFinished) {
            return;
        }
        loadFinished = true;
        if (pageListener != null) {
            pageListener.onLoadFinished();
        }
        if (!loadFailed && (pageListener != null)) {
            pageListener.onLoadSuccess();
        }
    }

    public void loadArticle(
            long selectionId,
            String contentUrl,
            PageListener pageListener,
            boolean fullScreen
    ) {
        // new Handler() binds to the calling thread's Looper, so loadArticle must be called from a
        // thread that has one. The checker captures this call's selectionId and listener.
        handler = new Handler();
        heightChecker = () -> markLoadFinished(selectionId, pageListener);

        setupWebView(pageListener);

        // Cookies are copied before loadUrl so the first request can carry them.
        WebCookieUtils.copyCookiesFromLocalToWeb(getContext());

        if (fullScreen) {
            ViewGroup.LayoutParams lp = getLayoutParams();
            // Integer math on the screen height, e.g. 1920 × 2 / 3 = 1280 pixels, until a measured
            // height replaces it.
            lp.height = OrientationUtils.getScreenHeight() * 2 / 3;
            setLayoutParams(lp);
        }

        loadUrl(contentUrl);
        // Reports the loaded URL to the Sensors Data analytics SDK.
        SensorsDataAutoTrackHelper.loadUrl2(this, contentUrl);
    }

    // 每 100ms 检查一次内容高度，持续 60 秒，高度变化超过 20 时调整控件高度
    public final Disposable createHeightSubscription() {
        // The 60-second limit allows up to about 600 ticks. Results are observed on the main
        // thread, so the height reads and layout changes happen on the UI thread.
        return Observable.interval(100, TimeUnit.MILLISECONDS)
                .take(60L, TimeUnit.SECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(aLong -> {
                    float contentHeight = getContentHeight() *
                            getScale();
                    float delta = Math.abs(webHeight - contentHeight);
                    // With webHeight 1000, a reading of 1015 (delta 15) is ignored, while 1030
                    // (delta 30) is applied and logged.
                    if (contentHeight > 0 && delta > 20) {
                        heightAdjustLog.add("curWebContentHeight:" + webHeight +
                                ", contentHeight:" + contentHeight +
                                ", delta:" + delta +
                                ", delayTime:" + (aLong + 1) * 100 + "ms");
                        webHeight = contentHeight;
                        applyHeight(contentHeight);
                    }
                });
    }

    /**
     * Call order from this class: onWebViewReady during setup, onPageStarted on each page start,
     * then onLoadFinished and possibly onLoadSuccess once.
     */
    public interface PageListener {
        /**
         * 界面加载成功
         */
        void onLoadSuccess();

        /**
         * 界面加载完毕
         */
        void onLoadFinished();

        void onPageStarted();

        void onWebViewReady(WebView view);
    }

    public static class ImageBridge {
        @JavascriptInterface
        public void enlarge(String json) {
        }
    }

    public static class AudioBridge {
        @JavascriptInterface
        public void pause() {
        }

        @JavascriptInterface
        public void play() {
        }

        @JavascriptInterface
        public void next(long idx, long t1) {
        }

        @JavascriptInterface
        public void prev(long idx, long t1) {
        }

        @JavascriptInterface
        public void playList(long idx, long t1) {
        }

        @JavascriptInterface
        public void setProgress(int progress) {
        }

        @JavascriptInterface
        public void setPlayMode(int mode) {
        }

        @JavascriptInterface
        public void setPlayRate(float rate) {
        }

        @JavascriptInterface
        public void toastTimerList() {
        }

        @JavascriptInterface
        public void toastVIP() {
        }
    }

    public static class PageEventBridge {
        @JavascriptInterface
        public void domReady() {
        }

        @JavascriptInterface
        public void renderEnd() {
        }
    }

    public static class LectureBridge {
        @JavascriptInterface
        public void jumpToLecture(String lectureId, String eventType) {
        }
    }
}
