/*
 * Hosts a member-benefits web page in a WebView, with a native buy bar below it that is filled
 * from the member's status. onCreate sets up the title bar and then the WebView (chrome client,
 * link handling, loading dialog, downloads, cookie copy and first load). It then fetches member
 * state and trial-member data together. The member state is kept in memberState, which the
 * page-finish callback reads to show or hide the renewal bar. A "sync.member.status" broadcast
 * calls a script function in the page, back presses walk the WebView history before closing, and
 * script alert, confirm and prompt calls appear as native dialogs.
 */
package com.vallenix.android.module.vip.rights;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.DownloadListener;
import android.webkit.JsPromptResult;
import android.webkit.JsResult;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.vallenix.android.app.ui.titlebar.TitleBar;
import com.vallenix.android.base.activity.BaseActivity;
import com.vallenix.android.business.vip.data.TrailMember;
import com.vallenix.android.business.vip.data.UserMemberState;
import com.vallenix.android.module.vip.PayHelper;
import com.vallenix.android.module.vip.R;
import com.vallenix.android.retrofit.observer.ApiObserverNew;
import com.vallenix.android.router.annotation.RequestParam;
import com.vallenix.android.router.annotation.Route;
import com.vallenix.android.webview.FbWebView;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.HashMap;
import java.util.Map;

import unnamed.Analytics;
import unnamed.BaseWebChromeClient;
import unnamed.BroadcastRegistrar;
import unnamed.FullScreenHelper;
import unnamed.MemberStateService;
import io.reactivex.Observable;
import unnamed.PdfNavigator;
import unnamed.RightsWebViewClient;
import unnamed.StatusBarUtil;
import unnamed.WebCookieUtils;

@Route("/rights/benefit")
public class RightsBenefitActivity extends BaseActivity {

    /**
     * These four views are assigned by RightsBenefitActivity_ViewBinding from the layout's ids.
     */
    @BindView(R.id.title_bar)
    public TitleBar titleBar;
    @BindView(R.id.web_view)
    public FbWebView webView;
    @BindView(R.id.renewal)
    public FrameLayout renewal;
    @BindView(R.id.buy)
    public TextView buyView;
    /**
     * Loaded once in initWebView; when it is null or empty, nothing is loaded.
     */
    @RequestParam
    public String url;
    @RequestParam
    public String title;
    /**
     * Starts true, so the title bar stays visible unless this is set to false.
     */
    @RequestParam
    public boolean hasTitleBar = true;
    /**
     * Selects which member state and trial data are fetched, and is appended to the buy-view
     * source string, so 3 gives "member_right_3".
     */
    @RequestParam
    public int memberType;

    // title bar float, light mode
    @RequestParam
    public boolean isFloatBar = false;
    @RequestParam
    public boolean isLightMode = false;
    /**
     * Created in initWebView from the content view and the full_screen_view container, then handed
     * to the chrome client.
     */
    public FullScreenHelper fullScreenHelper;

    /**
     * Written by the zip combiner in onCreate and read in onLoadFinish; it stays null until that
     * request emits, so a page that finishes loading first shows the renewal bar.
     */
    public UserMemberState memberState;

    @Override
    public int getLayoutId() {
        return R.layout.vip_rights_benefit;
    }

    @Override
    public void setupTitleBar() {
        super.setupTitleBar();
        if (this.isFloatBar) {
            StatusBarUtil.setImmersive(this.getWindow());
            StatusBarUtil.setStatusBarColor(this.getWindow(), Color.TRANSPARENT);
        }
        if (this.isLightMode) {
            StatusBarUtil.setLightMode(this.getWindow());
        }
    }

    private void initTitleBar() {
        // A null or empty title leaves the title bar's existing text in place.
        if (!TextUtils.isEmpty(title)) {
            titleBar.setTitle(title);
        }
        titleBar.setRightText(getString(R.string.close));
        titleBar.setListener(new TitleBar.TitleBarListener() {
            @Override
            public void onRightClick() {
                finish();
            }

            @Override
            public boolean onBackClick() {
                onBackPressed();
                return true;
            }
        });
        // The bar is hidden only after its listener is set, so the listener stays attached while
        // it is gone.
        if (!hasTitleBar) {
            titleBar.setVisibility(View.GONE);
        }
    }

    private void initWebView() {
        // setMixedContentMode exists only from Lollipop; compatibility mode lets an https page
        // load some http subresources.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            webView.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }
        fullScreenHelper = new FullScreenHelper(
                this, findViewById(R.id.content), (ViewGroup) findViewById(R.id.full_screen_view));
        // The custom chrome client turns page script dialogs into native dialogs and receives the
        // full-screen helper.
        BaseWebChromeClient webChromeClient = new RightsChromeClient();
        webChromeClient.setFullScreenHelper(fullScreenHelper);
        webView.setWebChromeClient(webChromeClient);
        RightsWebViewClient webViewClient = new RightsWebViewClient(this);
        webView.setWebViewClient(webViewClient);
        // Non-http links are handed to the system
        webViewClient.setUrlHandler(url -> {
            if (url.startsWith("http")) {
                return false;
            }
            try {
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
                return true;
            } catch (Exception e) {
                return false;
            }
        });
        // The loading dialog is shown at each page start and dismissed at each finish, after which
        // the renewal bar is updated.
        webViewClient.setPageListener(new RightsWebViewClient.PageListener() {
            @Override
            public void onLoadStart(WebView view, String url) {
                RightsBenefitActivity.this.dialogManager.showDialog(LoadingDataDialog.class);
            }

            @Override
            public void onLoadFinish(WebView view, String url) {
                RightsBenefitActivity.this.dialogManager.dismissDialog(LoadingDataDialog.class);
                // Members hide the renewal bar; a null state or a non-member shows it.
                if (RightsBenefitActivity.this.memberState != null && RightsBenefitActivity.this.memberState.isMember()) {
                    renewal.setVisibility(View.GONE);
                } else {
                    renewal.setVisibility(View.VISIBLE);
                }
            }
        });
        // Every download is passed to PdfNavigator by URL alone; the other download details are
        // ignored.
        webView.setDownloadListener(new DownloadListener() {
            @Override
            public void onDownloadStart(String url, String userAgent, String contentDisposition, String mimetype, long contentLength) {
                PdfNavigator.open(getApplicationContext(), url);
            }
        });

        // Local cookies are copied into the WebView before loadUrl so the first request carries
        // them.
        if (!TextUtils.isEmpty(url)) {
            WebCookieUtils.copyCookiesFromLocalToWeb(this);
            webView.loadUrl(url);
            // The SensorsData helper gets the same URL after the load is issued.
            SensorsDataAutoTrackHelper.loadUrl2(webView, url);
        }
    }

    @Override
    public void onBackPressed() {
        if (!webView.canGoBack()) {
            finish();
            return;
        }
        webView.goBack();
    }

    @Override
    public void onBroadcast(Intent intent) {
        // This matches the action registered in createBroadcastRegistrar. It calls the page's
        // window.onInterviewCorrectPageData function so the page can respond to the member-status
        // change.
        if (intent.getAction().equals("sync.member.status")) {
            webView.loadUrl("javascript:window.onInterviewCorrectPageData()");
            SensorsDataAutoTrackHelper.loadUrl2(webView, "javascript:window.onInterviewCorrectPageData()");
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The title bar and WebView are set up before the data request, so the page can finish
        // loading before member state arrives.
        super.onCreate(savedInstanceState);
        initTitleBar();
        initWebView();

        // The progress dialog stays up until the zipped request succeeds or fails.
        getDialogManager().showProgress(this, "");

        // zip emits only after both the member-state and the trial-member sources have emitted,
        // pairing them. The combiner stores the state in memberState and packs both values into a
        // map keyed by class name, which onSuccess reads back with the same keys.
        Observable.zip(
                MemberStateService.getInstance().getMemberState(this.memberType),
                MemberStateService.getInstance().getTrailMember(this.memberType),

                (state, trailMember) -> {
                    Map<String, Object> res = new HashMap<>();
                    res.put(UserMemberState.class.getName(), state);
                    res.put(TrailMember.class.getName(), trailMember);
                    this.memberState = state;
                    return res;
                }
        ).subscribe(new ApiObserverNew<Map<String, Object>>(this) {

            @Override
            public void onFailed(Throwable e) {
                super.onFailed(e);
                getDialogManager().dismissProgress();
            }

            @Override
            public void onSuccess(Map<String, Object> map) {
                getDialogManager().dismissProgress();

                // PayHelper fills buyView from both values. Its callback parameter memberType
                // shadows the field, and that parameter is the value tracked; the callback returns
                // null because it needs a return value.
                new PayHelper(RightsBenefitActivity.this).updateBuyView(buyView,
                        (UserMemberState) map.get(UserMemberState.class.getName()),
                        (TrailMember) map.get(TrailMember.class.getName()),
                        "member_right_" + memberType,
                        (memberType) -> {
                            Analytics.trackEvent(10012918L, "member_type", memberType
                            );
                            return null;
                        });
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (webView != null) {
            webView.destroy();
        }
    }

    @Override
    public void onPause() {
        // The WebView's pause and resume follow the activity's, each after super.
        super.onPause();
        if (webView != null) {
            webView.onPause();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (webView != null) {
            webView.onResume();
        }
    }

    @Override
    public BroadcastRegistrar createBroadcastRegistrar() {
        // Adds a receiver for "sync.member.status" to the base registrar with this activity as
        // target, which is how onBroadcast gets that action.
        BroadcastRegistrar broadcastRegistrar = super.createBroadcastRegistrar();
        broadcastRegistrar.addReceiver("sync.member.status", this);
        return broadcastRegistrar;
    }

    /**
     * Maps page script alert, confirm and prompt calls to AlertDialogs. Each dialog's key listener
     * consumes every key event, so the back key does not close it.
     */
    public static class RightsChromeClient extends BaseWebChromeClient{
        @Override
        public boolean onJsAlert(WebView view, String url, String message, final JsResult result) {
            final AlertDialog.Builder builder = new AlertDialog.Builder(view.getContext());
            builder.setTitle("对话框")
                    .setMessage(message)
                    .setPositiveButton("确定", null);
            builder.setOnKeyListener(new DialogInterface.OnKeyListener() {
                @Override
                public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                    return true;
                }
            });
            builder.setCancelable(false);
            AlertDialog alertDialog = builder.create();
            alertDialog.show();
            result.confirm();
            return true;
        }

        @Override
        public boolean onJsBeforeUnload(WebView view, String url, String message, JsResult result) {
            // Defers to the base client unchanged.
            return super.onJsBeforeUnload(view, url, message, result);
        }

        @Override
        public boolean onJsConfirm(WebView view, String url, String message, final JsResult result) {
            AlertDialog.Builder builder = new AlertDialog.Builder(view.getContext());
            builder.setTitle("对话框")
                    .setMessage(message)
                    .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            result.confirm();
                            SensorsDataAutoTrackHelper.trackDialog(dialog, which);
                        }
                    })
                    .setNeutralButton("取消", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            result.cancel();
                            SensorsDataAutoTrackHelper.trackDialog(dialog, which);
                        }
                    });
            builder.setOnCancelListener(new DialogInterface.OnCancelListener() {
                @Override
                public void onCancel(DialogInterface dialog) {
                    result.cancel();
                }
            });
            builder.setOnKeyListener(new DialogInterface.OnKeyListener() {
                @Override
                public boolean onKey(DialogInterface dialog, int keyCode,
                                     KeyEvent event) {
                    return true;
                }
            });
            AlertDialog alertDialog = builder.create();
            alertDialog.show();
            return true;
        }

        @Override
        public boolean onJsPrompt(WebView view, String url, String message, String defaultValue, final JsPromptResult result) {
            AlertDialog.Builder builder = new AlertDialog.Builder(view.getContext());
            builder.setTitle("对话框").setMessage(message);
            final EditText editText = new EditText(view.getContext());
            editText.setSingleLine();
            editText.setText(defaultValue);
            builder.setView(editText)
                    .setPositiveButton("确定",
                            new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    result.confirm(editText.getText().toString());
                                    SensorsDataAutoTrackHelper.trackDialog(dialog, which);
                                }
                            })
                    .setNeutralButton("取消",
                            new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    result.cancel();
                                    SensorsDataAutoTrackHelper.trackDialog(dialog, which);
                                }
                            });
            builder.setOnKeyListener(new DialogInterface.OnKeyListener() {
                @Override
                public boolean onKey(DialogInterface dialog, int keyCode,
                                     KeyEvent event) {
                    return true;
                }
            });
            AlertDialog alertDialog = builder.create();
            alertDialog.show();
            return true;
        }
    }
}
