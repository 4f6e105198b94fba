/*
 * Runs a full-screen camera capture followed by a crop step, and returns the saved image path as
 * the activity result. onCreate reads the guides decor and capture interceptor from the intent
 * extras, then asks for camera permission. Once permission is granted, showCaptureView binds the
 * camera view. A captured bitmap moves to showCropView with a focus rectangle from
 * calculateFocusRect. Confirming the crop saves a JPEG and finishes with RESULT_OK, cancelling the
 * crop returns to the same capture view instance, and cancelling the capture finishes the
 * activity.
 */
package com.vallenix.android.module.ocr.base;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.ViewGroup;

import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.vallenix.android.base.activity.BaseActivity;
import com.vallenix.android.module.ocr.base.ui.CaptureInterceptor;
import com.vallenix.android.module.ocr.base.ui.guides.GuidesDecor;
import com.vallenix.android.module.ocr.base.ui.guides.RectDecor;
import com.vallenix.android.module.ocr.base.ui.guides.WrappedDecor;
import com.vallenix.android.router.annotation.RequestParam;

import unnamed.CameraPermissionCallback;
import unnamed.CameraPermissionDialogListener;
import unnamed.CaptureInterceptorParser;
import unnamed.CapturePresenter;
import unnamed.ConfirmDialog;
import unnamed.DensityUtils;
import unnamed.GuidesDecorParser;
import unnamed.HighlightDecorParser;
import unnamed.ImageProcessor;
import unnamed.PermissionManager;
import unnamed.PermissionRequest;
import unnamed.TempFileUtils;
import unnamed.WindowUtils;

public class CaptureActivity extends BaseActivity {
    /**
     * Created once in onCreate and kept for the activity's lifetime, so returning from the crop
     * screen shows and rebinds this same view.
     */
    public CaptureView captureView;
    public GuidesDecor guidesDecor;
    public CaptureInterceptor captureInterceptor;
    /**
     * These limits and the output path are used only when a crop is confirmed. The two limits go
     * to bitmap compression, and an empty targetPath sends the result to a new temporary path
     * instead.
     */
    @RequestParam
    public int maxImageSize;
    @RequestParam
    public long maxImageFileLength;
    @RequestParam
    public String targetPath;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        WindowUtils.setFullScreen(getWindow());
        captureView = new CaptureView(this);
        setContentView(captureView);
        guidesDecor = GuidesDecorParser.parse(getIntent().getExtras());
        // captureInterceptor may be null, and each later use checks for that; a null guidesDecor
        // is also handled by the capture view and by calculateFocusRect.
        captureInterceptor = CaptureInterceptorParser.parse(getIntent().getExtras());
        // The view is already the content, but its controls and preview are bound only in
        // showCaptureView, after the permission check lets it run.
        requestCameraPermission(this::showCaptureView);
    }

    public final void requestCameraPermission(Runnable onPermissionGranted) {
        PermissionRequest request = PermissionRequest.with(this);
        request.permission("android.permission.CAMERA");
        request.callback(new CameraPermissionCallback(this, onPermissionGranted));
    }

    /**
     * There are three outcomes. With permission, the runnable runs at once. If the permission is
     * permanently denied, a short toast is shown and the activity finishes. Otherwise a dialog
     * with an exit button explains the need, and its listener is given the runnable to continue
     * with.
     */
    public void runWithCameraPermission(Runnable runnable, boolean granted) {
        if (granted) {
            runnable.run();
        } else {
            if (PermissionManager.getInstance().isPermanentlyDenied()) {
                ToastUtils.showShort("此功能需要允许拍照权限");
                finish();
            } else {
                final ConfirmDialog.ConfirmDialogBuilder builder = new ConfirmDialog.ConfirmDialogBuilder(this);
                builder.setDialogManager(getDialogManager());
                builder.setMessage("此功能需要允许拍照权限");
                builder.setTitle("申请权限");
                builder.setNegativeText("退出");
                builder.setListener(new CameraPermissionDialogListener(this, runnable));
                builder.build().show();
            }
        }
    }

    public final void showCaptureView() {
        // Needed when coming back from cropping, where the crop view had replaced this view as
        // content.
        setContentView(captureView);
        captureView.bindCaptureListeners(new CapturePresenter(this), guidesDecor, new CaptureView.CaptureListener() {
            @Override
            public void onCapture(Bitmap bitmap) {
                // View changes are made on the UI thread. The capture view is detached from its
                // parent first, so it has no parent when it is set as content again later.
                runOnUiThread(() -> {
                    ViewGroup parent = (ViewGroup) captureView.getParent();
                    if (parent != null) {
                        parent.removeView(captureView);
                    }
                    RectF focusRect = calculateFocusRect(guidesDecor, captureView, bitmap);
                    showCropView(bitmap, guidesDecor, focusRect);
                });
            }

            @Override
            public void onCancel() {
                finish();
            }
        });
        // The interceptor is notified after the listeners are bound, both on the first show and on
        // each return from the crop screen.
        if (captureInterceptor != null) {
            captureInterceptor.beforeCapture(this, true);
        }
    }

    public final void showCropView(Bitmap bitmap, GuidesDecor guidesDecor, RectF focusRect) {
        getBaseActivity();
        CropView cropView = new CropView(this);
        setContentView(cropView);
        cropView.setBitmap(bitmap, focusRect, HighlightDecorParser.parse(getIntent().getExtras()), new CropView.CropListener() {
            @Override
            public void onCrop(Bitmap bitmap) {
                // Steps run in order: compress to the size and file-length limits, choose the
                // output path, write the JPEG, then return the path both as the intent data and as
                // the pic_path extra before finishing.
                Bitmap compressedBitmap = ImageProcessor.compressBitmap(bitmap, maxImageFileLength, maxImageSize);
                String tempPath;
                if (TextUtils.isEmpty(targetPath)) {
                    tempPath = TempFileUtils.createTempPath();
                } else {
                    tempPath = targetPath;
                }
                ImageUtils.save(compressedBitmap, tempPath, Bitmap.CompressFormat.JPEG);
                Intent intent = new Intent();
                intent.setData(Uri.parse(tempPath));
                intent.putExtra("pic_path", tempPath);
                setResult(RESULT_OK, intent);
                finish();
            }

            @Override
            public void onCancel() {
                ((ViewGroup) cropView.getParent()).removeView(cropView);
                // The crop view has just been removed from its parent; showCaptureView then puts
                // the reused capture view back and binds it again.
                showCaptureView();
            }
        });
        if (captureInterceptor != null) {
            captureInterceptor.beforeCrop(this, true);
        }
    }

    /**
     * Returns the guide's focus rectangle scaled from view coordinates to bitmap pixels. It
     * returns a default rectangle instead when no RectDecor is found, the decor gives no focus
     * rect, or the view has no size yet.
     */
    public static RectF calculateFocusRect(GuidesDecor guidesDecor, CaptureView captureView, Bitmap bitmap) {
        RectDecor rectDecor = null;
        // Unwrap wrapped decors until a RectDecor is found
        GuidesDecor decor = guidesDecor;
        // A decor that is neither a RectDecor nor a WrappedDecor ends the search with no result,
        // which leads to the default rectangle.
        while (decor != null && !(decor instanceof RectDecor)) {
            if (decor instanceof WrappedDecor) {
                decor = ((WrappedDecor) decor).getInnerDecor();
            } else {
                decor = null;
            }
        }
        if (decor != null) {
            rectDecor = (RectDecor) decor;
        }
        RectF focusRect = null;
        if (rectDecor != null) {
            focusRect = rectDecor.getFocusRect();
        }
        if (focusRect != null && captureView.getWidth() > 0 && captureView.getHeight() > 0) {
            RectF adjFocusRect = new RectF(focusRect);
            Matrix scaleMatrix = new Matrix();
            // Each axis is scaled on its own. With a 1080x1920 view and a 2160x3840 bitmap, both
            // factors are 2, so the rect (100,200,980,800) becomes (200,400,1960,1600).
            scaleMatrix.setScale(1.0f * bitmap.getWidth() / captureView.getWidth(), 1.0f * bitmap.getHeight() / captureView.getHeight());
            scaleMatrix.mapRect(adjFocusRect);
            return adjFocusRect;
        }
        // Fall back to a centered rect covering 4/5 of the bitmap
        int bitmapWidth = bitmap.getWidth();
        int bitmapHeight = bitmap.getHeight();
        // For a 1000x2000 bitmap this gives an 800x1600 rect at (100,200), and its bottom is then
        // raised by 150 dp in pixels. Integer division means a width of 1001 gives margins of 100
        // and 101.
        int rectWidth = 4 * bitmapWidth / 5;
        int rectHeight = 4 * bitmapHeight / 5;
        int rectX = (bitmapWidth - rectWidth) / 2;
        int rectY = (bitmapHeight - rectHeight) / 2;
        return new RectF(rectX, rectY, rectX + rectWidth, rectY + rectHeight - DensityUtils.dpToPx(150.0F));
    }

}
