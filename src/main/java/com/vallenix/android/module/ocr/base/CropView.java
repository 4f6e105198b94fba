/*
 * Shows a captured bitmap with a movable crop highlight, lets the user turn it in quarter turns,
 * and passes either the cropped bitmap or a recapture request to a listener. setBitmap wraps the
 * bitmap with rotation 0 and builds the first highlight from the given focus rectangle. Each
 * rotate tap turns both the rectangle and the bitmap's rotation, then rebuilds the highlight. The
 * rotate and crop handlers share the same rectangle and rotatable bitmap, so successive rotations
 * accumulate in both.
 */
package com.vallenix.android.module.ocr.base;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.LayoutInflater;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.vallenix.android.common.ui.container.FbConstraintLayout;
import com.vallenix.android.module.ocr.R;
import com.vallenix.android.module.ocr.base.ui.crop.CropImageView;
import com.vallenix.android.module.ocr.base.ui.crop.HighlightDecor;
import com.vallenix.android.module.ocr.base.ui.crop.HighlightView;
import com.vallenix.android.module.ocr.databinding.OcrCropViewBinding;

import unnamed.CollectionUtils;
import unnamed.DensityUtils;
import unnamed.ImageProcessor;
import unnamed.RotatableBitmap;

public class CropView extends FbConstraintLayout {

    public CropView(@NonNull Context context) {
        super(context);
    }

    public CropView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public CropView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void initView(Context context, LayoutInflater inflater, AttributeSet attrs) {
        super.initView(context, inflater, attrs);
        inflater.inflate(R.layout.ocr_crop_view, this);
    }

    public final void initHighlightView(OcrCropViewBinding binding, RotatableBitmap bitmap, RectF focusRect,
                                   HighlightDecor highlightDecor) {
        CropImageView cropImageView = binding.cropView;
        // Old highlights are cleared first, so after a rotation only the rebuilt one remains and
        // index 0 in the crop handler is the current highlight.
        cropImageView.highlightViews.clear();
        cropImageView.setImageRotateBitmapResetBase(bitmap, true);
        // Posted so the highlight is built on a later UI-thread pass, after the new image has been
        // applied. It uses the view's unrotated matrix, the full image bounds and a 50 dp minimum
        // size.
        post(() -> {
            HighlightView highlightView = new HighlightView(cropImageView);
            highlightView.setMinSize(DensityUtils.dpToPx(50.0F));
            Rect imageRect = new Rect(0, 0, bitmap.getWidth(), bitmap.getHeight());
            highlightView.setup(cropImageView.getUnrotatedMatrix(), imageRect, focusRect, highlightDecor);
            cropImageView.addHighlightView(highlightView);
            highlightView.setFocused(true);
        });
    }

    /**
     * Turns focusRect in place by 270 degrees about the bitmap centre, then shifts it into a frame
     * with width and height swapped. For a 400x300 bitmap, the corner (400,0) rotates to (50,-50),
     * and the shift of (-50,50) moves it to (0,0) of a 300x400 frame.
     */
    public static void rotateCropRect(RotatableBitmap bitmap, RectF focusRect) {
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        Matrix matrix = new Matrix();
        matrix.postRotate(270, width / 2F, height / 2F);
        matrix.postTranslate((height - width) / 2F, (width - height) / 2F);
        matrix.mapRect(focusRect);
        // On successive taps the stored rotation steps through 0, 270, 180, 90 and back to 0.
        bitmap.setRotation((bitmap.getRotation() + 270) % 360);
    }

    public void setBitmap(Bitmap bitmap, RectF focusRect, @NonNull HighlightDecor highlightDecor, CropListener cropListener) {
        OcrCropViewBinding binding = OcrCropViewBinding.bind(this);
        RotatableBitmap rotatableBitmap = new RotatableBitmap(bitmap, 0);
        initHighlightView(binding, rotatableBitmap, focusRect, highlightDecor);
        binding.rotate.setOnClickListener(view -> {
            rotateCropRect(rotatableBitmap, focusRect);
            initHighlightView(binding, rotatableBitmap, focusRect, highlightDecor);
        });
        binding.recapture.setOnClickListener(view -> cropListener.onCancel());
        binding.crop.setOnClickListener(view -> {
            // A tap does nothing while there is no highlight, such as before the posted setup has
            // run.
            if (CollectionUtils.isEmpty(binding.cropView.highlightViews)) {
                return;
            }
            HighlightView highlightView = binding.cropView.highlightViews.get(0);
            // The crop rect is cut from the rotatable bitmap, so the current rotation and the
            // highlight's area together determine the bitmap passed to onCrop.
            Rect cropRect = highlightView.getCropRect(1.0F);
            cropListener.onCrop(ImageProcessor.cropBitmap(rotatableBitmap, cropRect, cropRect.width(), cropRect.height()));
        });
    }

    public interface CropListener {
        void onCrop(Bitmap bitmap);
        void onCancel();
    }

}
