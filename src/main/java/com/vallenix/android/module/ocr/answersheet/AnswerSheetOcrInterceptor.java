/*
 * Supplies CaptureActivity with two guide dialogs, one before capture and one before crop, each
 * showing an image, a hint text and two buttons. The force flag controls skipping. When force is
 * true, a guide is skipped if this instance has already shown it or if its pref key is set to
 * true. When force is false, the guide is shown regardless. A guide's key is set to true only when
 * the user taps that dialog's cancel button.
 */
package com.vallenix.android.module.ocr.answersheet;

import android.content.Context;
import android.os.Bundle;

import androidx.annotation.NonNull;

import com.vallenix.android.app.ui.dialog.DialogManager;
import com.vallenix.android.module.ocr.R;
import com.vallenix.android.module.ocr.base.CaptureActivity;
import com.vallenix.android.module.ocr.base.ui.CaptureInterceptor;
import com.vallenix.android.module.ocr.databinding.OcrHintViewBinding;
import com.vallenix.android.viewbinding.ViewBinding;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import unnamed.BaseDialog;
import unnamed.RemoteConfig;

/**
 * Shows a guide dialog before capture and before crop. Each guide can be turned off for good
 * through its pref key in the com.vallenix.android.module.ocr.pref store.
 */
public class AnswerSheetOcrInterceptor implements CaptureInterceptor {
    public static final String KEY_DISABLE_CAPTURE_GUIDE = "key_disable_capture_guide";
    public static final String KEY_DISABLE_CROP_GUIDE = "key_disable_crop_guide";
    /**
     * transient keeps these per-instance flags out of Java serialization.
     */
    public transient boolean beforeCaptureShow;
    public transient boolean beforeCropShow;

    @Override
    public void beforeCapture(CaptureActivity activity, boolean force) {
        // The pref lookup defaults to false, so a guide is shown until the user has opted out. The
        // remembered shown flag only matters on forced calls.
        if (force && (beforeCaptureShow || RemoteConfig.getBoolean("com.vallenix.android.module.ocr.pref", KEY_DISABLE_CAPTURE_GUIDE, Boolean.FALSE).booleanValue())) {
            return;
        }
        // Set before showing so that a later forced call on the same instance returns early, even
        // if the dialog is still open.
        beforeCaptureShow = true;
        new GuideDialog(activity,
                activity.getDialogManager(),
                R.drawable.orc_capture_guide,
                "请将答题卡四角4个黑色圆点全部拍进\n矩形拍摄框中",
                KEY_DISABLE_CAPTURE_GUIDE).show();
    }

    @Override
    public void beforeCrop(CaptureActivity activity, boolean force) {
        // Same rule as beforeCapture, but using the crop flag and the crop pref key.
        if (force && (beforeCropShow || RemoteConfig.getBoolean("com.vallenix.android.module.ocr.pref", KEY_DISABLE_CROP_GUIDE, Boolean.FALSE).booleanValue())) {
            return;
        }
        beforeCropShow = true;
        new GuideDialog(activity,
                activity.getDialogManager(),
                R.drawable.orc_crop_guide,
                "保证识别准确度，请拖动剪裁框四角，\n去除答题卡以外无关区域",
                KEY_DISABLE_CROP_GUIDE).show();
    }

    public static class GuideDialog extends BaseDialog {
        /**
         * Drawable shown in hintImage; each guide passes its own image.
         */
        public final int resId;
        public final String text;
        /**
         * Pref key written as true when the user cancels; it is either the capture key or the crop
         * key.
         */
        public final String prefKey;
        @ViewBinding
        public OcrHintViewBinding binding;

        public GuideDialog(@NonNull Context context, DialogManager dialogManager, int resId, String text, String prefKey) {
            // Uses the transparent dialog style, and null is passed for the argument between
            // dialogManager and the style.
            super(context, dialogManager, null, R.style.Dialog_Transparent);
            this.resId = resId;
            this.text = text;
            this.prefKey = prefKey;
        }

        @Override
        public void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            // The binding is read only after super.onCreate, so it must be filled by then.
            binding.hintImage.setImageResource(resId);
            binding.hintText.setText(text);
            binding.hintOk.setOnClickListener(v -> {
                // OK only dismisses and writes no pref, so the guide can appear again.
                dismiss();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            });
            // Stores the flag so this guide is skipped next time
            binding.hintCancel.setOnClickListener(v -> {
                // Writes only the key this dialog was built with, so cancelling the crop guide
                // leaves the capture guide enabled.
                RemoteConfig.putBoolean("com.vallenix.android.module.ocr.pref", prefKey, Boolean.TRUE);
                dismiss();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            });
        }
    }
}
