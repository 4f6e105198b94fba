/*
 * Hosts a web page in a WebView where the user withdraws consent to the privacy agreement. The
 * page calls back into the app through JsAccount, which sends the revoke request and then passes
 * control to PrivacyManager. The title bar follows the page title, and back navigation walks the
 * web history first. The screen closes itself when a login-page-started broadcast arrives.
 */
package com.vallenix.android.module.account.user;

import io.reactivex.schedulers.Schedulers;
import android.content.Intent;
import android.os.Bundle;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;

import androidx.annotation.NonNull;

import com.vallenix.android.app.ui.titlebar.TitleBar;
import com.vallenix.android.base.activity.BaseActivity;
import com.vallenix.android.business.common.browser.Browser;
import com.vallenix.android.common.FbAppConfig;
import com.vallenix.android.module.account.databinding.AccountUserDestroyAccountActivityBinding;
import com.vallenix.android.module.account.privacy.PrivacyManager;
import com.vallenix.android.retrofit.observer.BaseRspObserver;
import com.vallenix.android.router.annotation.Route;
import com.vallenix.android.viewbinding.ViewBinding;

import unnamed.BroadcastRegistrar;
import unnamed.CollectionUtils;
import unnamed.LogConstants;
import unnamed.PrivacyService;
import unnamed.TitleWebChromeClient;
import unnamed.UiSchedulers;

/**
 * 撤回同意隐私协议页面
 */
@Route({"/account/revoke/privacy"})
public class RevokePrivacyActivity extends BaseActivity {

    // Built once, when the class is loaded, from the log base URL, a fixed path and the app name
    // as the app query parameter.
    public static final String revokeUrl = LogConstants.baseUrl + "/fpr/acc-center/revoke?app=" + FbAppConfig.getInstance().getAppName();

    @ViewBinding
    public AccountUserDestroyAccountActivityBinding binding;

    public Browser browser;

    public final void initTitleBar() {
        binding.titleBar.setCallback(new TitleBar.Callback() {
            @Override
            public void onLeftClick() {
                onBackPressed();
            }

            @Override
            public boolean onBackClick() {
                onBackPressed();
                return true;
            }
        });
        binding.titleBar.setTitle("撤回同意隐私协议");
    }

    public final void initWebView() {
        browser = new Browser(this, binding.webView);
        binding.webView.setWebChromeClient(new TitleWebChromeClient() {
            @Override
            public void onReceivedTitle(WebView webView, String pageTitle) {
                super.onReceivedTitle(webView, pageTitle);
                // Falls back to the fixed title when the utility reports the page title as empty,
                // so the bar does not show a blank title.
                binding.titleBar.setTitle(!CollectionUtils.isNotEmpty(pageTitle) ? "撤回同意隐私协议" : pageTitle);
            }
        });
        // The interface object is registered before loadUrl so the loaded page can see it.
        JsAccount jsAccount = new JsAccount(binding.webView, this);
        jsAccount.addJsInterface();
        browser.loadUrl(revokeUrl);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initTitleBar();
        initWebView();
    }

    @Override
    public void onBackPressed() {
        // Goes back inside the WebView while it has history, and leaves the activity only from the
        // first page.
        if (binding.webView.canGoBack()) {
            binding.webView.goBack();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public BroadcastRegistrar createBroadcastRegistrar() {
        BroadcastRegistrar registrar = super.createBroadcastRegistrar();
        // Registers for the login-page-started action so onBroadcast can close this screen.
        registrar.addReceiver("login.page.started", this);
        return registrar;
    }

    @Override
    public void onBroadcast(Intent intent) {
        if ("login.page.started".equals(intent.getAction())) {
            finish();
        }
        super.onBroadcast(intent);
    }

    public static class JsAccount {

        public final WebView webView;
        public final BaseActivity activity;

        public JsAccount(WebView webView, BaseActivity activity) {
            this.webView = webView;
            this.activity = activity;
        }

        public void addJsInterface() {
            // Exposed to page scripts as the hybridAccount object; only methods marked
            // @JavascriptInterface, here revokePrivacy, are callable from the page.
            webView.addJavascriptInterface(this, "hybridAccount");
        }

        @JavascriptInterface
        public void revokePrivacy() {
            // JavaScript interface calls arrive off the main thread, so the progress dialog is
            // posted to the WebView's UI thread. The request itself runs on the io scheduler and
            // reports on the main thread.
            webView.post(() -> activity.getDialogManager().showProgress(activity, ""));
            PrivacyService.getService().requestRevoke(false)
                    .subscribeOn(Schedulers.io())
                    .observeOn(UiSchedulers.mainThread())
                    .subscribe(new BaseRspObserver<Boolean>() {
                        @Override
                        public void onSuccess(@NonNull Boolean success) {
                        }

                        @Override
                        public void onFinish() {
                            PrivacyManager.onRevoked();
                        }
                    });
        }
    }
}
