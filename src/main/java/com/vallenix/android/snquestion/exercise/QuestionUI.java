/*
 * Builds and runs the answer screen for an unfinished exercise. show inflates the layout, applies
 * immersive insets, handles back presses and fades in the title bar while scrolling, then
 * bindQuestion wires the text input, image picker, HTML question brief and submit button. The
 * shared pendingRunnable recomputes the submit button's color and click handler, and both the text
 * watcher and the image adapter's callback re-run it. Submitting first asks the server for one
 * upload slot per image and pairs slots with images. It then posts the text and resource IDs and
 * finishes the activity with RESULT_OK on success. HTML briefs run with a JavaScript bridge that
 * opens tapped images in a viewer.
 */
package com.vallenix.android.snquestion.exercise;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import android.app.Activity;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.graphics.Color;
import android.os.Build;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowInsets;
import android.webkit.JavascriptInterface;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;

import androidx.activity.OnBackPressedCallback;
import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;

import com.blankj.utilcode.util.ToastUtils;
import com.vallenix.android.app.ui.dialog.DialogManager;
import com.vallenix.android.base.activity.BaseActivity;
import com.vallenix.android.common.data.BaseData;
import com.vallenix.android.module.snmanage.commom.ResourceCleaner;
import com.vallenix.android.pickimage.Image;
import com.vallenix.android.retrofit.observer.BaseRspObserver;
import com.vallenix.android.snquestion.R;
import com.vallenix.android.snquestion.databinding.SnQuestionViewBinding;
import com.google.gson.reflect.TypeToken;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.LinkedList;
import java.util.List;

import unnamed.ApiClientFactory;
import unnamed.CollectionUtils;
import unnamed.ConfirmDialog;
import unnamed.HtmlUtils;
import unnamed.ImageUploadBatch;
import unnamed.JsonUtils;
import unnamed.PageRouter;
import unnamed.FeedbackImageAdapter;
import unnamed.RouteRequest;
import unnamed.Router;
import unnamed.SubmitConfirmListener;
import unnamed.UrlConfig;
import unnamed.WindowUtils;
import io.reactivex.Observable;

public class QuestionUI {
    public final BaseActivity activity;
    public final PageRouter lifecycleHolder;
    public final DialogManager dialogManager;
    public final FeedbackImageAdapter imageUploader;
    /**
     * Null until bindQuestion assigns it, so image or text callbacks that arrive earlier do
     * nothing.
     */
    public Runnable pendingRunnable;
    /**
     * loadHtml exposes this to page JavaScript under the name ImageClick.
     */
    public static class ImageClick extends BaseData {
        public final Context context;
        public ImageClick(Context context) {
            this.context = context;
        }

        @JavascriptInterface
        public void click(String pictureUrl, String urlList) {
            List<Image> images = new LinkedList<>();
            List<String> list = (List<String>) JsonUtils.fromJson(urlList, new TypeToken<List<String>>(){}.getType());
            for (String url : list) {
                Image image = new Image();
                image.setPath(url);
                images.add(image);
            }
            RouteRequest.RouteRequestBuilder builder = new RouteRequest.RouteRequestBuilder();
            builder.uri("/moment/images/view");
            builder.addParam("initIndex", TextUtils.isEmpty(pictureUrl) ? 0 : list.indexOf(pictureUrl));
            builder.addParam("images", images);
            builder.addParam("action", "save");
            RouteRequest routeRequest = builder.build();
            Router.getInstance().route(context, routeRequest);
        }
    }

    public QuestionUI(BaseActivity activity) {
        // Remote debugging of WebView content is turned on only when the app is built debuggable,
        // and the call is made only from KitKat on.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            WebView.setWebContentsDebuggingEnabled(isDebuggable(activity));
        }
        this.activity = activity;
        this.lifecycleHolder = activity.getPageRouter();
        this.dialogManager = activity.getDialogManager();
        // The adapter's change callback re-evaluates the submit button state whenever the image
        // list changes.
        imageUploader = new FeedbackImageAdapter(lifecycleHolder, new ResourceCleaner(activity),
                true, images ->{
            if (pendingRunnable != null) {
                pendingRunnable.run();
            }
        });
    }

    public void show(ViewGroup container, SNQuestion question) {
        SnQuestionViewBinding binding  = SnQuestionViewBinding.inflate(activity.getLayoutInflater(), container, true);
        WindowUtils.setImmersive(activity.getWindow());
        // The container takes the status bar height as its top padding, because the immersive
        // window draws content behind the status bar.
        binding.container.setOnApplyWindowInsetsListener(QuestionUI::applyTopInset);
        activity.getOnBackPressedDispatcher().addCallback(new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                // Leaving with no text and no images needs no confirmation. Otherwise a dialog
                // warns that unsubmitted edits will be lost, and the activity finishes only on the
                // positive button.
                String text = binding.input.getText().toString();
                List<String> images = imageUploader.getItems();
                if (TextUtils.isEmpty(text) && CollectionUtils.isEmpty(images)) {
                    activity.finish();
                } else {
                    ConfirmDialog.ConfirmDialogBuilder builder = new ConfirmDialog.ConfirmDialogBuilder(activity);
                    builder.setDialogManager(dialogManager);
                    builder.setMessage("你的作业还未提交保存，退出后已编辑内容将会丢失");
                    builder.setListener(new ConfirmDialog.ConfirmListener() {
                        @Override
                        public void onPositiveClick() {
                            activity.finish();
                        }
                    });
                    builder.build().show();
                }
            }
        });

        binding.scrollView.setOnScrollChangeListener((NestedScrollView.OnScrollChangeListener) (v, scrollX, scrollY, oldScrollX, oldScrollY) -> {
            // Background opacity grows linearly with scroll until the title bar's bottom edge has
            // scrolled past, then stays fully opaque. With the title bar at top 0 and 200 px tall,
            // scrollY 100 gives rate 0.5 and alpha 127, while scrollY 400 is capped at rate 1 and
            // alpha 255. The status bar gets the same white tint.
            float rate = Math.min(1, ((float) scrollY) / (binding.titleBar.getTop() + binding.titleBar.getMeasuredHeight()));
            int alpha = (int) (255 * rate);
            int color = Color.argb(alpha, 255, 255, 255);
            binding.titleBar.setBackgroundColor(color);
            WindowUtils.setStatusBarColor(this.activity.getWindow(), color);
        });
        binding.titleBar.getBackImageView().setImageResource(R.drawable.title_bar_back);
        // The question is bound only while the activity is alive; a destroyed activity keeps the
        // inflated layout unbound.
        if (activity.isDestroyed()) {
            return;
        }
        bindQuestion(question, binding);
    }

    public final void submitAnswer(long userExerciseId, String text, List<String> images) {
        if (TextUtils.isEmpty(text) && CollectionUtils.isEmpty(images)) {
            ToastUtils.showShort("请输入答案");
            return;
        }
        QuestionApi questionApi = ApiClientFactory.create(UrlConfig.getBaseUrl(), QuestionApi.class);
        dialogManager.showProgress(activity, activity.getString(R.string.submitting));
        // Upload slots are requested for exactly images.size() images. The whole chain runs on the
        // IO scheduler and delivers results on the main thread.
        questionApi.getUploadUrls(userExerciseId, images.size())
                .flatMap(rsp -> {
                    List<String> resourceIds = new LinkedList<>();
                    ImageUploadBatch uploadBatch = new ImageUploadBatch();
                    // Slots and images are paired by index up to the shorter list, so 3 images
                    // with 2 returned slots yield 2 resource IDs. The submit request carries these
                    // IDs in that order.
                    for (int i=0; i<images.size() && i<rsp.getData().size(); i++) {
                        QuestionApi.OssUploader data = rsp.getData().get(i);
                        uploadBatch.add(images.get(i), data.resourceUploadUrl);
                        resourceIds.add(data.resourceId);
                    }
                    return Observable.just(resourceIds);
                })
                .flatMap(resourceIds -> {
                    QuestionApi.SubmitRequest request = new QuestionApi.SubmitRequest();
                    request.images = resourceIds;
                    request.text = text;
                    request.userExerciseId = userExerciseId;
                    return questionApi.submitExercise(request);
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseRspObserver<Boolean>(activity) {

                    @Override
                    public void onFinish() {
                        super.onFinish();
                        dialogManager.dismissProgress();
                    }

                    @Override
                    public void onSuccess(@NonNull Boolean answer) {
                        ToastUtils.showShort(R.string.submit_success);
                        // RESULT_OK tells the caller the answer was submitted before the activity
                        // closes.
                        activity.setResult(Activity.RESULT_OK);
                        activity.finish();
                    }
                });
    }

    public final void bindQuestion(@NonNull SNQuestion question, SnQuestionViewBinding binding) {
        // 图片
        imageUploader.attachTo(binding.imageInput);
        // 文本
        int maxTextCount = 1000;
        binding.textCount.setText(String.format("%s/%s", 0, maxTextCount));
        binding.input.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Input over 1000 characters is cut back to its first 1000, with the cursor placed
                // at the end. The edit is posted so it runs after the current change notification
                // rather than inside it. The truncated text fires the watcher again but, at
                // exactly 1000 characters, is not cut further.
                if (s.length() > maxTextCount) {
                    binding.input.post(() -> {
                        binding.input.setText(s.subSequence(0, maxTextCount));
                        binding.input.setSelection(maxTextCount);
                    });
                    ToastUtils.showShort(R.string.input_max_lenght_limit);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Besides updating the counter, every edit re-runs pendingRunnable so the submit
                // button tracks whether any answer exists.
                binding.textCount.setText(String.format("%s/%s", s.length(), maxTextCount));
                if (pendingRunnable != null) {
                    pendingRunnable.run();
                }
            }
        });
        // 题目
        binding.question.setText(question.sheet.title);
        loadHtml(binding.questionBrief, question.sheet.brief);
        // 提交
        View.OnClickListener submitClickListener = v -> {
            ConfirmDialog.ConfirmDialogBuilder builder = new ConfirmDialog.ConfirmDialogBuilder(activity);
            builder.setDialogManager(dialogManager);
            // The confirmation mentions teacher review only when the sheet's needComment is set.
            String confirmMessage = question.sheet.needComment ?
                    "提交作业后将不能再编辑，老师将会收到你的作业并进行点评" :
                    "提交作业后将不能再编辑";
            builder.setMessage(confirmMessage);
            // SubmitConfirmListener handles the positive action and receives this UI, the binding
            // and the question.
            builder.setListener(new SubmitConfirmListener(this, binding, question));
            builder.build().show();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        };
        binding.submit.setOnClickListener(submitClickListener);
        // With neither text nor images, the button turns grey and only shows a hint toast. Once
        // either exists, it turns orange and gets the confirm-then-submit listener back. It runs
        // once right away to set the initial state.
        pendingRunnable = () -> {
            if (TextUtils.isEmpty(binding.input.getText().toString())
                    && CollectionUtils.isEmpty(imageUploader.getItems())) {
                binding.submit.setColor(0xffd2d2d6);
                binding.submit.setOnClickListener(v -> {
                    ToastUtils.showShort("请输入答案");
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                });
            } else {
                binding.submit.setColor(0xfffe8609);
                binding.submit.setOnClickListener(submitClickListener);
            }
        };
        pendingRunnable.run();
    }

    public static void loadHtml(WebView webView, String content) {
        // JavaScript is enabled so the page can call the ImageClick bridge. The content loads as
        // UTF-8 HTML with a null base URL.
        content = HtmlUtils.wrap(content);
        WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);
        webView.setHorizontalScrollBarEnabled(false);
        webView.setVerticalScrollBarEnabled(false);
        webView.setWebChromeClient(new WebChromeClient());
        WebView.setWebContentsDebuggingEnabled(isDebuggable(webView.getContext()));
        webView.addJavascriptInterface(new ImageClick(webView.getContext()), "ImageClick");
        webView.loadDataWithBaseURL(null, content, "text/html", "utf-8", null);
        SensorsDataAutoTrackHelper.loadDataWithBaseURL2(webView, null, content, "text/html", "utf-8", null);
    }

    private static boolean isDebuggable(Context context) {
        // True when the FLAG_DEBUGGABLE bit is set in the application flags.
        return (context.getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
    }

    public static WindowInsets applyTopInset(View v, WindowInsets insets) {
        // Only the top padding changes, to the system window top inset; the insets are returned
        // unchanged.
        v.setPadding(v.getPaddingLeft(), insets.getSystemWindowInsetTop(),
                v.getPaddingRight(), v.getPaddingBottom());
        return insets;
    }

}
