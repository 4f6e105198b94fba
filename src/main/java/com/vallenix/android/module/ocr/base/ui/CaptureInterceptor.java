package com.vallenix.android.module.ocr.base.ui;

import com.vallenix.android.module.ocr.base.CaptureActivity;

import java.io.Serializable;

/** Runs before the capture and the crop step, e.g. to show a tip; handed to the capture screen in its intent. */
public interface CaptureInterceptor extends Serializable {
    void beforeCapture(CaptureActivity activity, boolean skipIfShown);

    void beforeCrop(CaptureActivity activity, boolean skipIfShown);
}
