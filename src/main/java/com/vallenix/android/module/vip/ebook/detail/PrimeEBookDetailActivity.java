/*
 * Shows one prime e-book, chosen by the ebookId path parameter of its route. Creating the screen
 * starts a fetch, and a successful response is handed to the content view and the start-reading
 * button. A progress dialog is shown while the request runs and is dismissed in onFinish. A failed
 * request closes the screen. The score view can trigger a fresh load for another content id, which
 * rebinds the content view and the button with the new item.
 */
package com.vallenix.android.module.vip.ebook.detail;

import android.app.Activity;
import android.os.Bundle;

import androidx.annotation.NonNull;

import com.vallenix.android.base.activity.BaseActivity;
import com.vallenix.android.module.vip.R;
import com.vallenix.android.module.vip.databinding.PrimeEbookDetailActivityBinding;
import com.vallenix.android.module.vip.ebook.data.EBookItemBean;
import com.vallenix.android.retrofit.observer.BaseRspObserver;
import com.vallenix.android.router.annotation.RequestParam;
import com.vallenix.android.router.annotation.Route;
import com.vallenix.android.viewbinding.ViewBinding;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import unnamed.EBookService;
import unnamed.EBookUrls;
import unnamed.WindowUtils;

@Route("/prime/ebook/{ebookId}/detail")
public class PrimeEBookDetailActivity extends BaseActivity {

    @ViewBinding
    public PrimeEbookDetailActivityBinding binding;

    @RequestParam("ebookId")
    public long ebookId;

    @Override
    public void setupTitleBar() {
        // The page draws under a transparent status bar, and light mode is set so the status bar
        // icons stay dark over the content.
        WindowUtils.setTransparentStatusBar(getWindow());
        WindowUtils.setStatusBarColor(getWindow(), 0);
        WindowUtils.setLightStatusBar(getWindow(), true);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        loadEbookItem(ebookId);

        // The back button acts like the system back action, and the tap is then reported to the
        // Sensors analytics helper.
        binding.backBtn.setOnClickListener(v -> {
            onBackPressed();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
    }

    public final void loadEbookItem(long ebookContentId) {
        // The dialog is shown before subscribing so it covers the whole request; onFinish is where
        // it is dismissed.
        getDialogManager().showProgress(this, getString(R.string.loading));
        EBookService.getInstance()
                .fetchEbookItem(ebookContentId)
                .subscribe(new BaseRspObserver<EBookItemBean>() {
                    @Override
                    public void onFinish() {
                        getDialogManager().dismissProgress();
                    }

                    @Override
                    public void onFailed(int code, Throwable e) {
                        super.onFailed(code, e);
                        // Any load failure finishes the activity after the base observer has
                        // handled the error, including a reload started from the score view.
                        finish();
                    }

                    @Override
                    public void onSuccess(@NonNull EBookItemBean item) {
                        onEbookLoaded(PrimeEBookDetailActivity.this, item);
                    }
                });

    }

    public static void onEbookLoaded(@NonNull PrimeEBookDetailActivity activity, @NonNull EBookItemBean item) {
        activity.bindEbookItem(item);
    }

    public final void bindEbookItem(@NonNull EBookItemBean ebookItemBean) {
        binding.ebookContent.bindItem(ebookItemBean);
        // This callback receives a free e-book picked in the score view and reloads the page with
        // that item's content id.
        binding.ebookContent.bindScore(ebookItemBean, true, getResultLauncher(), freeEbook -> {
            loadEbookItem(freeEbook.getEBookContentId());
        });
        // The listener is set again on every bind, so after a reload the button opens the latest
        // item's URL, while still passing the ebookId from the route.
        binding.startRead.setOnClickListener(v -> {
            getResultLauncher().launch(PrimeEBookDetailActivity.this,
                    EBookUrls.buildViewRequest(ebookId, ebookItemBean.getEBookUrl()),
                    result -> setResult(Activity.RESULT_OK));
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
    }
}
