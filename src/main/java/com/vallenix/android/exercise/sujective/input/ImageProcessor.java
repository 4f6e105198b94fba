/*
 * Captures an image for an answer and uploads it, and lets the user delete images from a list.
 * pickImage opens the capture page and passes a successful result to uploadImage. On an IO thread,
 * uploadImage scales the picture, asks the API for upload info for uploadPath, and PUTs the JPEG
 * bytes to the returned upload URL. Back on the main thread it caches download URL to local path
 * and hands the info to the consumer. A failed upload offers a retry dialog that reruns the same
 * upload, and selectImagesToDelete opens a viewer in delete mode and reports the pairs the user
 * removed.
 */
package com.vallenix.android.exercise.sujective.input;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import androidx.activity.result.ActivityResult;
import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;

import com.blankj.utilcode.util.ImageUtils;
import com.vallenix.android.app.ui.dialog.DialogManager;
import com.vallenix.android.business.tiku.common.Api;
import com.vallenix.android.module.snmanage.commom.ResourceCleaner;
import com.vallenix.android.gwy.question.R;
import com.vallenix.android.network.dns.HttpDns;
import com.vallenix.android.pickimage.Image;
import com.vallenix.android.retrofit.data.BaseRsp;
import com.vallenix.android.retrofit.observer.BaseApiObserver;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.LinkedList;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

import okhttp3.CookieJar;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import unnamed.ApiClient;
import unnamed.ConfirmDialog;
import unnamed.Consumer;
import unnamed.DialogCancelAdapter;
import unnamed.DialogDefaults;
import unnamed.HttpClientFactory;
import unnamed.ImageCache;
import unnamed.ImageUploadEvent;
import unnamed.ListUtils;
import unnamed.PageRouter;
import android.util.Pair;
import unnamed.RouteRequest;
import io.reactivex.Single;
import io.reactivex.SingleEmitter;
import io.reactivex.Observable;

public class ImageProcessor {
    public final Activity activity;
    public final DialogManager dialogManager;
    public final ImageCache imageCache;
    public final PageRouter launcher;
    public final ResourceCleaner resourceCleaner;
    /**
     * Passed to getUploadInfo to obtain the upload target for each image.
     */
    public final String uploadPath;

    public ImageProcessor(String uploadPath, ResourceCleaner resourceCleaner, ImageCache imageCache, FragmentActivity fragmentActivity, PageRouter pageRouter, DialogManager dialogManager) {
        this.uploadPath = uploadPath;
        this.resourceCleaner = resourceCleaner;
        this.imageCache = imageCache;
        this.activity = fragmentActivity;
        this.launcher = pageRouter;
        this.dialogManager = dialogManager;
    }

    /**
     * The consumer gets null on cancel and the upload info on success; a failed upload does not
     * call it unless a retry succeeds.
     */
    public void pickImage(final Consumer<Api.UploadInfo> consumer) {
        PageRouter pageRouter = this.launcher;
        Activity activity = this.activity;
        RouteRequest.Builder builder = new RouteRequest.Builder();
        builder.setPath("/capture/answer/image");
        pageRouter.launch(activity, builder.build(), activityResult -> {
            // A cancelled result or a missing data URI reports null to the consumer, and nothing
            // is uploaded.
            if (activityResult.getResultCode() != Activity.RESULT_OK || activityResult.getData() == null || activityResult.getData().getData() == null) {
                consumer.accept(null);
            } else {
                uploadImage(consumer, activityResult);
            }
        });
    }

    public final void uploadImage(final Consumer<Api.UploadInfo> consumer, final ActivityResult activityResult) {
        // The progress dialog is dismissed in onFinish, whether the upload succeeded or failed.
        this.dialogManager.showProgress(this.activity, "上传中，请稍等…");
        // Carries the local path from the IO thread to onSuccess on the main thread; it is set
        // only after the PUT succeeds.
        final AtomicReference atomicReference = new AtomicReference();
        Single.create((SingleEmitter<Api.UploadInfo> emitter) -> {
            // The data URI string is used directly as a file path for decoding.
            String path = activityResult.getData().getData().toString();
            // Scales to 1024 by 2048, recycling the decoded source bitmap.
            Bitmap bitmap = ImageUtils.compressByScale(BitmapFactory.decodeFile(path), 1024, 2048, true);
            // Blocking is acceptable here because this runs on the IO scheduler.
            Api.UploadInfo data = (Api.UploadInfo) ((BaseRsp) ApiClient.getApi(0).getUploadInfo(this.uploadPath, 2).blockingFirst()).getData();
            // Uses a client that sends no cookies, does not retry after a connection failure, and
            // resolves hosts through HttpDns.
            OkHttpClient client = HttpClientFactory.newBuilder().cookieJar(CookieJar.NO_COOKIES).retryOnConnectionFailure(false).dns(HttpDns.INSTANCE).build();
            ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, byteArrayOutputStream);
            // With a null media type the body adds no content type. A non-2xx status throws, and
            // the throw inside Single.create reaches onFailed. The response is closed either way.
            try (Response response = client.newCall(new Request.Builder().url(data.uploadUrl).put(RequestBody.create((MediaType) null, byteArrayOutputStream.toByteArray())).build()).execute()) {
                if (!response.isSuccessful()) {
                    throw new IOException("HTTP " + response.code());
                }
            }
            // Registered with the cleaner only after a successful upload.
            this.resourceCleaner.addCloseable(new ImageUploadEvent(path));
            atomicReference.set(path);
            emitter.onSuccess(data);
        }).toObservable().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new BaseApiObserver<Api.UploadInfo>() {
            @Override
            public void onFinish() {
                super.onFinish();
                ImageProcessor.this.dialogManager.dismissProgress();
            }

            @Override
            public void onFailed(int i, Throwable th) {
                super.onFailed(i, th);
                new ConfirmDialog.ConfirmDialogBuilder(ImageProcessor.this.activity).setDialogManager(ImageProcessor.this.dialogManager).setMessage("上传失败，是否重试？").setPositiveTextRes(R.string.retry).setNegativeTextRes(R.string.cancel).setListener(new ConfirmDialog.ConfirmListener() {
                    @Override
                    public void onCancel() {
                        DialogCancelAdapter.onCancel(this);
                    }

                    @Override
                    public void onDismiss() {
                        DialogCancelAdapter.onDismiss(this);
                    }

                    @Override
                    public void onNegativeClick() {
                        DialogDefaults.onNegativeClick(this);
                    }

                    @Override
                    public void onPositiveClick() {
                        // Retries with the same activity result, so the file is decoded again and
                        // fresh upload info is requested.
                        ImageProcessor.this.uploadImage(consumer, activityResult);
                    }
                }).build().show();
            }

            @Override
            public void onSuccess(@NonNull Api.UploadInfo uploadInfo) {
                // Maps the remote download URL to the local file path so later views can use the
                // local copy.
                ImageProcessor.this.imageCache.put(uploadInfo.downloadUrl, (String) atomicReference.get());
                consumer.accept(uploadInfo);
            }
        });
    }

    /**
     * Each pair's first value is the image path, and the viewer opens at the tapped pair's
     * position; indexOf gives -1 if that pair is not in the list.
     */
    public void selectImagesToDelete(List<Pair<String, String>> list, Pair<String, String> pair, Consumer<List<Pair<String, String>>> consumer) {
        List linkedList = new LinkedList();
        for (Pair<String, String> item : list) {
            Image image = new Image();
            image.setPath(item.first);
            linkedList.add(image);
        }
        int indexOf = list.indexOf(pair);
        RouteRequest.Builder builder = new RouteRequest.Builder();
        builder.setPath("/moment/images/view");
        builder.putExtra("initIndex", indexOf);
        builder.putExtra("images", linkedList);
        builder.putExtra("action", "delete");
        this.launcher.startForResult(this.activity, builder.build(), activityResult -> {
            // With no result data or no image list, the consumer is not called. The list holds
            // the images kept, so an empty one means every image was deleted.
            if (activityResult.getData() == null) {
                return;
            }
            // The viewer returns the kept images under the Image class name as the extra key.
            List<Image> images = (List) activityResult.getData().getSerializableExtra(Image.class.getName());
            if (images == null) {
                return;
            }
            // The source is a plain in-memory list, so blockingGet returns at once.
            List<String> paths = Observable.fromIterable(images).map(image -> image.getPath()).toList().blockingGet();
            // Collects the pairs whose path the viewer did not return, which are the deleted ones.
            // For example, with paths a, b and c and a returned list of a and c, only b remains.
            // Matching is by path, so pairs that share a path are kept or dropped together.
            List remaining = new LinkedList();
            for (Pair item : list) {
                if (!paths.contains((String) item.first)) {
                    remaining.add(item);
                }
            }
            // When every pair is kept, nothing was deleted and the consumer is not called.
            if (ListUtils.isEmpty(remaining)) {
                return;
            }
            // The consumer receives the deleted pairs in their original order.
            consumer.accept(remaining);
        });
    }
}
