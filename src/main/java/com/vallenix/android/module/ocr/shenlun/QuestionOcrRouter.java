/*
 * Transparent pass-through activity routed by tiCourse and questionId. On create it forwards its
 * extras to CaptureActivity, adding size limits, a 3x3 grid guide with tips text, and the question
 * highlight decor and interceptor. When capture returns a picture path, it uploads that JPEG for
 * recognition and finishes with the recognized text as its result. A cancelled capture, an empty
 * result, and the observer's onFinish each end the activity.
 */
package com.vallenix.android.module.ocr.shenlun;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.blankj.utilcode.util.ToastUtils;
import com.vallenix.android.base.activity.BaseActivity;
import com.vallenix.android.business.question.ocr.ShenlunRecognitionResult;
import com.vallenix.android.module.ocr.R;
import com.vallenix.android.module.ocr.base.CaptureActivity;
import com.vallenix.android.module.ocr.base.ui.CaptureInterceptor;
import com.vallenix.android.module.ocr.base.ui.crop.HighlightDecor;
import com.vallenix.android.module.ocr.base.ui.guides.GridDecor;
import com.vallenix.android.module.ocr.base.ui.guides.GuidesDecor;
import com.vallenix.android.module.ocr.base.ui.guides.TextDecor;
import com.vallenix.android.retrofit.observer.BaseApiObserver;
import com.vallenix.android.router.annotation.PathVariable;
import com.vallenix.android.router.annotation.Route;

import java.io.File;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import unnamed.OcrApi;
import unnamed.ToastHelper;

@Route("/{tiCourse}/ocr/question/{questionId}")
public class QuestionOcrRouter extends BaseActivity {
    @PathVariable
    public String tiCourse;
    @PathVariable
    public long questionId;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = new Intent(this, CaptureActivity.class);
        // Copies the caller's extras into the capture intent so they reach CaptureActivity
        // alongside the settings added below.
        intent.putExtras(this.getIntent().getExtras());
        // 250 * 1024 = 256000, cast to long so the extra is stored as a long; it must be read with
        // getLongExtra, while maxImageSize below is an int extra.
        intent.putExtra("maxImageFileLength", (long) 250 * 1024);
        intent.putExtra("maxImageSize", 1400);
        // The decor and interceptor extras are keyed by their interface or base-class names, so
        // the receiver must look them up by those same names.
        intent.putExtra(GuidesDecor.class.getName(), new GridDecor(3, 3, new TextDecor(getString(R.string.ocr_shenlun_capture_tips), 1f / 4f)));
        intent.putExtra(HighlightDecor.class.getName(), new QuestionOcrHighlightDecor());
        intent.putExtra(CaptureInterceptor.class.getName(), new QuestionOcrInterceptor());

        getResultLauncher().startForResult(intent, r -> {
            // A cancelled or failed capture ends this activity without setting a result, so the
            // caller sees the default RESULT_CANCELED.
            if (r.getResultCode() != RESULT_OK) {
                finish();
                return;
            }
            // The capture result's data string is treated as the picture's path; a missing or
            // empty one shows a short toast and ends the activity.
            if (r.getData() == null || TextUtils.isEmpty(r.getData().getDataString())) {
                ToastUtils.showShort("拍照失败");
                finish();
                return;
            }
            recognizeImage(r.getData().getDataString());
        });
    }

    public final void recognizeImage(String picPath) {
        // This progress dialog is dismissed in onFinish.
        getDialogManager().showProgress(QuestionOcrRouter.this, "正在识别中，请耐心等待");
        File container = new File(picPath);
        // Sends the file as the multipart field "file" with filename "file" and type image/jpeg;
        // the file is read when the body is written, on the io thread.
        MultipartBody.Part part = MultipartBody.Part.createFormData("file", "file", RequestBody.create(MediaType.parse("image/jpeg"), container));

        // The two trailing zeros sit where ShenlunOcrActivity passes its extraExerciseId and
        // extraJamId; the request runs on io and its callbacks run on the main thread.
        OcrApi.getInstance().recognize(part, tiCourse, questionId, 0L, 0L)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseApiObserver<ShenlunRecognitionResult>() {
                    @Override
                    public void onFinish() {
                        super.onFinish();
                        QuestionOcrRouter.this.getDialogManager().dismissProgress();
                        QuestionOcrRouter.this.finish();
                    }

                    @Override
                    public void onFailed(int code, Throwable throwable) {
                        ToastHelper.show(requestErrorText());
                    }

                    @Override
                    public void onSuccess(ShenlunRecognitionResult data) {
                        // Recognition counts as done only with status 0 and no wait time; anything
                        // else shows a toast and sets no result, so the caller gets
                        // RESULT_CANCELED.
                        if (data == null || data.getStatus() != 0 || data.getWaitTimeInSeconds() != 0) {
                            ToastHelper.show(recognitionErrorText());
                            return;
                        }
                        Intent intent = new Intent();
                        intent.putExtra("recognition_result", data.getText());
                        setResult(RESULT_OK, intent);
                    }
                });
    }

    public final String requestErrorText() {
        return "请求失败，请重试~";
    }

    public final String recognitionErrorText() {
        return "识别失败，请重试～";
    }

    @Override
    public int getBackgroundColorRes() {
        // A transparent background keeps this pass-through activity from being visible behind the
        // camera screen.
        return android.R.color.transparent;
    }
}
