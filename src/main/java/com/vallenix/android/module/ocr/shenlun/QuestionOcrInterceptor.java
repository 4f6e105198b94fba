/*
 * Capture hook that shows the capture tips dialog before capturing and the crop tips dialog before
 * cropping. Each public flag records whether this instance has already shown its dialog. With
 * skipIfShown set, a dialog is suppressed if either the flag or the OcrTipsManager record says it
 * was shown; without it, the dialog always appears.
 */
package com.vallenix.android.module.ocr.shenlun;

import com.vallenix.android.module.ocr.base.CaptureActivity;
import com.vallenix.android.module.ocr.base.ui.CaptureInterceptor;

import unnamed.CropTipsDialog;
import unnamed.OcrTipsManager;
import unnamed.CaptureTipsDialog;

public class QuestionOcrInterceptor implements CaptureInterceptor {

    /**
     * Set once this instance has shown the capture tips dialog; the no-argument constructor starts
     * it false.
     */
    public boolean beforeCaptureShow;

    /**
     * Set once this instance has shown the crop tips dialog; it is independent of
     * beforeCaptureShow.
     */
    public boolean beforeCropShow;

    public QuestionOcrInterceptor() {
        this(false, false);
    }

    public QuestionOcrInterceptor(boolean beforeCaptureShow, boolean beforeCropShow) {
        this.beforeCaptureShow = beforeCaptureShow;
        this.beforeCropShow = beforeCropShow;
    }

    @Override
    public void beforeCapture(CaptureActivity ctx, boolean skipIfShown) {
        if (skipIfShown && (beforeCaptureShow || OcrTipsManager.getInstance().isCaptureTipsShown())) {
            return;
        }
        // The flag is set before show, so a later call with skipIfShown stays quiet even while
        // this dialog is still open.
        beforeCaptureShow = true;
        CaptureTipsDialog dialog = new CaptureTipsDialog(ctx, ctx.getDialogManager());
        dialog.show();
    }

    @Override
    public void beforeCrop(CaptureActivity ctx, boolean skipIfShown) {
        if (skipIfShown && (beforeCropShow || OcrTipsManager.getInstance().isCropTipsShown())) {
            return;
        }
        // The same ordering as beforeCapture applies, so each dialog is shown at most once per
        // instance when callers pass skipIfShown.
        beforeCropShow = true;
        CropTipsDialog dialog = new CropTipsDialog(ctx, ctx.getDialogManager());
        dialog.show();
    }

}
