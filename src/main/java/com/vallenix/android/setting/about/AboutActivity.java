package com.vallenix.android.setting.about;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.ToastUtils;
import com.vallenix.android.app.ui.titlebar.TitleBar;
import com.vallenix.android.base.activity.BaseActivity;
import com.vallenix.android.business.upgrade.UpgradeRedDotManager;
import com.vallenix.android.common.FbAppConfig;
import com.vallenix.android.common.activity.FbActivity;
import com.vallenix.android.log.file.qingcloud.QingFileClient;
import com.vallenix.android.router.annotation.Route;
import com.vallenix.android.setting.R;
import com.vallenix.android.setting.databinding.SettingAboutActivityBinding;
import com.vallenix.android.viewbinding.ViewBinding;

import java.util.Calendar;

import unnamed.AgreementUrls;
import unnamed.AppServices;
import unnamed.AppUpgradeManager;
import unnamed.Analytics;
import unnamed.BroadcastRegistrar;
import unnamed.ClickDispatcher;
import unnamed.FbRuntime;
import unnamed.ToastHelper;
import unnamed.ProgressDialog;
import unnamed.LogUploader;
import unnamed.PdfNavigator;
import unnamed.Router;
import unnamed.RouteRequest;
import unnamed.UserManager;
import androidx.lifecycle.LifecycleOwner;
import io.reactivex.disposables.Disposable;
import androidx.lifecycle.DefaultLifecycleObserver;

@Route(value = {"/about"})
public class AboutActivity extends BaseActivity {

    // initViews reads every view through this field directly, so it must already be set when
    // onCreate calls initViews.
    @ViewBinding
    public SettingAboutActivityBinding binding;
    

    // A new helper is created for each long press, and each one registers its own lifecycle
    // observer on the activity it was given.
    public static class LogUploadHelper {
        /**
         * Holds the running upload; both completion callbacks set it back to null, so onDestroy
         * only disposes an upload that has not yet finished.
         */
        public Disposable uploadDisposable;
        public FbActivity activity;

        public LogUploadHelper(final FbActivity activity) {
            this.activity = activity;
            // Disposing on destroy cancels an upload that is still running so that its callbacks
            // do not touch a dialog belonging to a destroyed activity.
            activity.getLifecycle().addObserver(new DefaultLifecycleObserver() {
                @Override
                public void onDestroy(@NonNull LifecycleOwner frag) {
                    Disposable d = uploadDisposable;
                    if (d != null) {
                        d.dispose();
                    }
                }
            });
        }

        public void upload() {
            // The dialog appears before the upload starts, and both the success and the failure
            // callback dismiss it.
            ProgressDialog dialog = activity.getDialogManager().showProgress(activity, "上传日志");
            // The upload name joins the app name and the user id with a slash; for an app named
            // "demo" and user id 42 it is "demo/42".
            uploadDisposable = LogUploader.upload(String.format("%s/%s", FbAppConfig.getInstance().getAppName(), UserManager.getInstance().getUserIdOrZero()), new QingFileClient.UploadCallback() {
                @Override
                public void onFailure(Throwable e) {
                    uploadDisposable = null;
                    // Dialog and toast calls are posted to the UI thread because the callback
                    // thread is not assumed to be the main thread.
                    FbRuntime.getInstance().runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            dialog.dismiss();
                            ToastUtils.showShort("上传失败 " + e.getMessage());
                        }
                    });
                    e.printStackTrace();
                }

                @Override
                public void onSuccess() {
                    uploadDisposable = null;
                    FbRuntime.getInstance().runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            dialog.dismiss();
                            ToastUtils.showShort("上传成功");
                        }
                    });
                }

                @Override
                public void onProgress(long total, long uploaded) {
                    FbRuntime.getInstance().runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            // The callback receives total first and uploaded second, but the text
                            // shows uploaded before total; with 512 of 2048 bytes sent it reads
                            // "上传进度:512/2048".
                            dialog.setMessage(String.format("上传进度:%s/%s", uploaded, total));
                        }
                    });
                }
            });
        }

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initViews();
        // Refreshes the upgrade red dot from the cached version info each time this screen is
        // created.
        UpgradeRedDotManager.getInstance().update(AppUpgradeManager.UpgradeStorage.getCachedVersionInfo());
    }

    public final void initViews() {
        String appName = getString(R.string.app_name);
        binding.appNameText.setText(appName);
        String versionName = FbAppConfig.getInstance().getVersionName();
        binding.appVersion.setText(String.format("v%s", versionName));
        
        // Tapping the version five times in a row opens the article review page
        ClickDispatcher appVersionClickDispatcher = new ClickDispatcher(new ClickDispatcher.OnClickListener() {
            @Override
            public void onClick(View view, int continuousCount) {
                // Fires only when the dispatcher reports a continuous count of exactly 5 on the
                // version view.
                if (view == binding.appVersion && continuousCount == 5) {
                    Router.getInstance().open(getActivity(), "/moment/article/review");
                }
            }
        });
        binding.appVersion.setOnClickListener(appVersionClickDispatcher::onClick);

        // The description is chosen once, when the views are set up, while the click handler
        // checks hasNewerVersion again at tap time.
        binding.updateVersion.setDesc(AppUpgradeManager.getInstance().hasNewerVersion() ?
                getString(R.string.user_version_new_tip) : getString(R.string.user_version_no_new_tip));
        binding.updateVersion.setOnClickListener(v -> {
            Analytics.getInstance().logEvent(getActivity(), "fb_about_version_check");
            if (AppUpgradeManager.getInstance().hasNewerVersion()) {
                // Shows the upgrade flow with the cached version info when a newer version exists;
                // otherwise it shows only the no-new-version toast.
                AppServices.getInstance().getUpgradeService().showUpgrade(AboutActivity.this, AppUpgradeManager.UpgradeStorage.getCachedVersionInfo());
            } else {
                ToastHelper.show(R.string.user_version_no_new_tip);
            }
        });

        binding.episodeTest.setOnClickListener(v -> {
            Analytics.getInstance().logEvent(getActivity(), "fb_my_lecture_test");
            Router.getInstance().open(getActivity(), "/device/test");
        });
        
        String phoneNumber = getString(R.string.about_content_phone_number);
        binding.textPhoneNumber.setOnClickListener(v -> {
            PdfNavigator.callPhone(this, phoneNumber);
            Analytics.getInstance().logEvent(getActivity(), "about_service_phone");
        });
        
        binding.legal.setOnClickListener(v -> {
            // Each document row routes to "/browser" with a title and a url parameter; only the
            // url source differs from row to row.
            RouteRequest.RouteRequestBuilder builder = new RouteRequest.RouteRequestBuilder();
            builder.path("/browser");
            builder.addParam("title", getString(R.string.about_legal_declaration));
            builder.addParam("url", "http://depot.example/pingpai-decl/index.html");
            Router.getInstance().route(getActivity(), builder.build());
        });
        
        binding.agreement.setOnClickListener(v -> {
            RouteRequest.RouteRequestBuilder builder = new RouteRequest.RouteRequestBuilder();
            builder.path("/browser");
            builder.addParam("title", getString(R.string.about_user_agreement));
            builder.addParam("url", AgreementUrls.getUserAgreementUrl());
            Router.getInstance().route(getActivity(), builder.build());
        });
        
        binding.privacy.setOnClickListener(v -> {
            RouteRequest.RouteRequestBuilder builder = new RouteRequest.RouteRequestBuilder();
            builder.path("/browser");
            builder.addParam("title", getString(R.string.about_privacy_link));
            builder.addParam("url", AgreementUrls.getPrivacyUrl());
            RouteRequest request = builder.build();
            Router.getInstance().route(getActivity(), request);
        });
            // Both handles come from the same accounts service, and the weibo handle gets an "@"
            // prefix.
            binding.officialWeixin.setText(String.format("官方微信：%s", AppServices.getInstance().getOfficialAccounts().getWechatAccount()));
            binding.officialWeibo.setText(String.format("官方微博：@%s", AppServices.getInstance().getOfficialAccounts().getWeiboAccount()));
        
        // Long-pressing the logo uploads the local logs
        binding.aboutLogo.setOnLongClickListener(v -> {
            new LogUploadHelper(getActivity()).upload();
            // Returning true consumes the long press, so the logo's regular click does not also
            // fire.
            return true;
        });

        binding.aboutCopyright.setText(getString(R.string.about_copyright, Calendar.getInstance().get(Calendar.YEAR)));
        
        setupDebugEntryShortcut();
        
        binding.instruction.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                RouteRequest.RouteRequestBuilder builder = new RouteRequest.RouteRequestBuilder();
                builder.path("/browser");
                builder.addParam("title", getString(R.string.setting_using_standard));
                builder.addParam("url", AgreementUrls.getUseStandardUrl());
                RouteRequest request = builder.build();
                Router.getInstance().route(getActivity(), request);
            }
        });
    }

    public final void setupDebugEntryShortcut() {
        // The shortcut is added only in debug or test mode; otherwise the title bar's right image
        // is left untouched.
        if (FbAppConfig.getInstance().isDebugMode() || FbAppConfig.getInstance().isTestMode()) {
            // This requires the layout to contain a TitleBar with the id title_bar.
            TitleBar titleBar = findViewById(R.id.title_bar);
            titleBar.setRightImage(R.drawable.switch_on_blue);
            titleBar.getRightImageView().setOnClickListener(v -> {
                Router.getInstance().open(this, "/vallenix/entry");
            });
        }
    }
    
    @Override
    public BroadcastRegistrar createBroadcastRegistrar() {
        BroadcastRegistrar r = super.createBroadcastRegistrar();
        // Adds this activity as the receiver for "DIALOG_BUTTON_CLICKED" on top of whatever the
        // base registrar already registers.
        r.addReceiver("DIALOG_BUTTON_CLICKED", this);
        return r;
    }

    @Override
    public void onDestroy() {
        // Only delegates; log uploads are cancelled by each helper's own lifecycle observer
        // instead of here.
        super.onDestroy();
    }

    // Exposes the weibo and wechat account names as plain strings.
    public interface OfficialAccounts {
        String getWeiboAccount();
        String getWechatAccount();
    }
}
