/*
 * Hosts the camera capture screen inflated from its layout and connects its preview, shutter,
 * flash and cancel controls to a presenter and a listener. bindCaptureListeners binds the
 * presenter at once, binds it again each time the view is attached to a window, and releases it on
 * each detach. As a result, the camera follows the view as it leaves and rejoins the activity's
 * content.
 */
package com.vallenix.android.module.ocr.base;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.vallenix.android.common.ui.container.FbConstraintLayout;
import com.vallenix.android.module.ocr.R;
import com.vallenix.android.module.ocr.base.ui.guides.GuidesDecor;
import com.vallenix.android.module.ocr.databinding.OcrCaptureActivityBinding;

import unnamed.CapturePresenter;
import unnamed.VersionUtils;

public class CaptureView extends FbConstraintLayout {

    public CaptureView(@NonNull Context context) {
        super(context);
    }

    public CaptureView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public CaptureView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void initView(Context context, LayoutInflater inflater, AttributeSet attrs) {
        super.initView(context, inflater, attrs);
        inflater.inflate(R.layout.ocr_capture_activity, this);
    }

    public void bindCaptureListeners(CapturePresenter presenter, GuidesDecor guidesDecor, CaptureListener listener) {
        OcrCaptureActivityBinding binding = OcrCaptureActivityBinding.bind(this);
        if (guidesDecor != null) {
            // The insets are the status bar height at the top and the bottom bar's layout height
            // at the bottom, so the guides are laid out in the space between those two bars.
            guidesDecor.setInsets(new Rect(0, VersionUtils.getStatusBarHeight(), 0, binding.captureBottomBar.getLayoutParams().height));
        }
        binding.guidesView.setDecor(guidesDecor);
        // The presenter drives the preview, shutter and flash views and hands each captured bitmap
        // straight to the listener's onCapture.
        presenter.bindViews(binding.previewView, binding.capture, binding.flash, listener::onCapture);
        binding.cancel.setOnClickListener(view -> listener.onCancel());
        addOnAttachStateChangeListener(new OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View v) {
                presenter.bindViews(binding.previewView, binding.capture, binding.flash, listener::onCapture);
            }

            @Override
            public void onViewDetachedFromWindow(View v) {
                presenter.release();
            }
        });
    }

    /**
     * onCapture receives the bitmap delivered through the presenter; onCancel fires only from the
     * cancel button.
     */
    public interface CaptureListener {
        void onCapture(Bitmap bitmap);

        void onCancel();
    }

}
