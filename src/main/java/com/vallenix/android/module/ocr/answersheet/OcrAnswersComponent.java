/*
 * Drives the answer sheet flow for a host activity. startCapture opens the /capture/answer/sheet
 * route for a result with image size limits. On success it passes the returned data string to
 * recognize, which shows a non-cancellable countdown dialog while the image is uploaded. callback
 * receives the OcrResult when the server reports success. It receives null on cancel, on a missing
 * capture, on a network failure or on an unsuccessful response.
 */
package com.vallenix.android.module.ocr.answersheet;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;

import androidx.activity.ComponentActivity;
import androidx.annotation.NonNull;

import com.blankj.utilcode.util.ToastUtils;
import com.vallenix.android.app.ui.dialog.DialogManager;
import com.vallenix.android.module.ocr.databinding.OcrOngoingBinding;
import com.vallenix.android.retrofit.data.BaseRsp;
import com.vallenix.android.retrofit.observer.BaseObserver;
import com.vallenix.android.viewbinding.ViewBinding;

import java.io.File;
import java.util.concurrent.TimeUnit;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import unnamed.BaseDialog;
import java.util.function.Consumer;
import unnamed.RetrofitClient;
import unnamed.PageRouter;
import unnamed.RouteRequest;

public class OcrAnswersComponent {
    public final Consumer<AlgoApi.OcrResult> callback;
    public final ComponentActivity activity;
    public final DialogManager dialogManager;

    public OcrAnswersComponent(ComponentActivity activity, DialogManager dialogManager, Consumer<AlgoApi.OcrResult> callback) {
        this.activity = activity;
        this.dialogManager = dialogManager;
        this.callback = callback;
    }

    public void startCapture(PageRouter router) {
        // The limits are sent as extras: maxImageFileLength is 100 * 1024 = 102400, and
        // maxImageSize is 1000.
        router.startForResult(activity, new RouteRequest.Builder().setPath("/capture/answer/sheet")
                .putExtra("maxImageFileLength", 100 * 1024L)
                .putExtra("maxImageSize", 1000).build(), result -> {
            if (result.getResultCode() != Activity.RESULT_OK) {
                callback.accept(null);
                return;
            }
            // The data string is used directly as the path of the image file to upload.
            if (result.getData() != null && !TextUtils.isEmpty(result.getData().getDataString())) {
                recognize(result.getData().getDataString());
            } else {
                // Capture returned OK but no image, so the user gets a toast and the caller gets
                // null.
                ToastUtils.showShort("拍照失败");
                callback.accept(null);
            }
        });
    }

    public final void recognize(String path) {
        Dialog dialog = new CountdownDialog(activity, dialogManager);
        dialog.show();
        File file = new File(path);
        // The file is sent as image/jpeg in a form part named file, carrying the file's own name.
        RequestBody body = RequestBody.create(MediaType.parse("image/jpeg"), file);
        MultipartBody.Part part = MultipartBody.Part.createFormData("file", file.getName(), body);
        // The upload runs on the io scheduler and results are delivered on the main thread,
        // because the handlers touch the dialog, toasts and the callback.
        RetrofitClient.getAlgoApi()
                .uploadAnswerSheet(part)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<BaseRsp<AlgoApi.OcrResult>>() {
                    @Override
                    public void onComplete() {
                        super.onComplete();
                        // The dialog is also dismissed here in addition to onSuccess, so it closes
                        // however the stream ends.
                        dialog.dismiss();
                    }

                    @Override
                    public void onFailed(int errno, Throwable e) {
                        super.onFailed(errno, e);
                        dialog.dismiss();
                        callback.accept(null);
                    }

                    @Override
                    public void onSuccess(@NonNull BaseRsp<AlgoApi.OcrResult> rsp) {
                        dialog.dismiss();
                        if (rsp.getData() == null || !rsp.getData().success) {
                            AlgoApi.OcrResult data = rsp.getData();
                            // The server's message is preferred; the default text is used when the
                            // payload is null or its message is empty.
                            String msg = data == null || TextUtils.isEmpty(data.message) ? "识别失败，请重试" : data.message;
                            ToastUtils.showShort(msg);
                            callback.accept(null);
                        } else {
                            notifyResult(rsp.getData());
                        }
                    }
                });
    }

    public final void notifyResult(AlgoApi.OcrResult result) {
        callback.accept(result);
    }

    public static class CountdownDialog extends BaseDialog implements Runnable {
        /**
         * Seconds shown at the start of the countdown. It decreases by one on each tick.
         */
        public int remainingSeconds = 10;
        @ViewBinding
        public OcrOngoingBinding binding;

        public CountdownDialog(@NonNull Context context, DialogManager dialogManager) {
            super(context, dialogManager, null);
            // Not cancellable, so the user cannot close the dialog; it closes only when the upload
            // observer dismisses it.
            setCancelable(false);
        }

        // Updates the countdown text once per second while the dialog is showing
        @Override
        public void run() {
            // Trace: the text shows 10s, 9s and so on down to 1s. At 0 it shows max(1, 0) = 1s
            // again, and at −1 ticking stops with the text left at 1s. Dismissing the dialog also
            // stops ticking, because isShowing turns false.
            if (isShowing() && remainingSeconds >= 0) {
                binding.ongoingDesc.setText(String.format("预计需要%ss，请耐心等待哦", Math.max(1, remainingSeconds)));
                remainingSeconds--;
                // The next tick is posted on the text view, so each run schedules the following
                // one.
                binding.ongoingDesc.postDelayed(this, TimeUnit.SECONDS.toMillis(1));
            }
        }

        @Override
        public void show() {
            super.show();
            // run is called after super.show because the isShowing check would fail before it, and
            // the countdown would never start.
            run();
        }
    }
}
