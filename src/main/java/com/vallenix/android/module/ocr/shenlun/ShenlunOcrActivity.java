/*
 * Camera activity routed by tiCourse and questionId, with optional exercise and jam ids as request
 * params. It shows shenlun capture and crop hints, and opens the tips dialogs before capture and
 * crop unless OcrTipsManager records them as shown. Captured bytes are uploaded straight from
 * memory for recognition. On success it finishes with the recognized text; on any failure it stays
 * open so the user can try again.
 */
package com.vallenix.android.module.ocr.shenlun;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import android.content.Intent;
import android.view.View;

import com.vallenix.android.business.question.ocr.ShenlunRecognitionResult;
import com.vallenix.android.module.ocr.R;
import com.vallenix.android.module.ocr.base.AbsOcrActivity;
import com.vallenix.android.router.annotation.PathVariable;
import com.vallenix.android.router.annotation.RequestParam;
import com.vallenix.android.router.annotation.Route;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import unnamed.CropTipsDialog;
import unnamed.CaptureTipsDialog;
import unnamed.OcrApi;
import unnamed.OcrLogger;
import unnamed.OcrTipsManager;
import unnamed.JsonUtils;
import unnamed.SimpleObserver;
import unnamed.ToastHelper;

@Route({"/{tiCourse}/ocr/{questionId}"})
public class ShenlunOcrActivity extends AbsOcrActivity {

    @PathVariable
    public String tiCourse;
    @PathVariable
    public long questionId;
    // Request params the router leaves unset stay 0 and are sent as 0 in the recognition call.
    @RequestParam
    public long extraExerciseId;
    @RequestParam
    public long extraJamId;

    @Override
    public void setupTips() {
        super.setupTips();
        captureTipsView.setText(R.string.ocr_shenlun_capture_tips);
        captureTipsView.setVisibility(View.VISIBLE);
        cropTipsView.setText(R.string.ocr_shenlun_crop_tips);
        cropTipsView.setVisibility(View.VISIBLE);
        // INVISIBLE hides the rotate button but keeps its space in the layout, so the surrounding
        // views do not shift.
        btnRotate.setVisibility(View.INVISIBLE);
    }

    @Override
    public void showBeforeCaptureDialog() {
        super.showBeforeCaptureDialog();
        // No per-instance flag is kept here, unlike QuestionOcrInterceptor, so each call shows the
        // dialog again until OcrTipsManager records it as shown.
        if (!OcrTipsManager.getInstance().isCaptureTipsShown()) {
            new CaptureTipsDialog(getBaseActivity(), getDialogManager()).show();
        }
    }

    @Override
    public void showBeforeCropDialog() {
        super.showBeforeCropDialog();
        if (!OcrTipsManager.getInstance().isCropTipsShown()) {
            new CropTipsDialog(getBaseActivity(), getDialogManager()).show();
        }
    }

    @Override
    public void onImageCaptured(byte[] data) {
        getDialogManager().showProgress(ShenlunOcrActivity.this, "正在识别中，请耐心等待");
        // The captured bytes go straight into the request body with no temporary file.
        MultipartBody.Part part = MultipartBody.Part.createFormData("file", "file", RequestBody.create(MediaType.parse("image/jpeg"), data));

        OcrApi.getInstance().recognize(part, tiCourse, questionId, extraExerciseId, extraJamId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SimpleObserver<ShenlunRecognitionResult>() {
                    @Override
                    public void onNext(ShenlunRecognitionResult data) {
                        super.onNext(data);
                        // Progress is dismissed before the checks, so neither branch leaves the
                        // dialog on screen.
                        getDialogManager().dismissProgress();
                        // Status 0 and zero wait time are both required. On failure the raw
                        // response is logged as JSON and the activity stays open without a result,
                        // so the user can capture again.
                        if (data == null || data.getStatus() != 0 || data.getWaitTimeInSeconds() != 0) {
                            ToastHelper.show(getRecognitionErrorText());
                            OcrLogger.logFailure("shenlun", JsonUtils.toJson(data));
                            return;
                        }
                        // On success the result is set before finish so the caller receives the
                        // text under "recognition_result".
                        Intent intent = new Intent();
                        intent.putExtra("recognition_result", data.getText());
                        setResult(RESULT_OK, intent);
                        OcrLogger.logSuccess("shenlun", JsonUtils.toJson(data));
                        finish();
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        getDialogManager().dismissProgress();
                        ToastHelper.show(getRequestErrorText());
                        OcrLogger.logFailure("shenlun", e.getMessage());
                    }
                });
    }

    public String getRequestErrorText() {
        return "请求失败，请重试~";
    }

    public String getRecognitionErrorText() {
        return "识别失败，请重试～";
    }
}
