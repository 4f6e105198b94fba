/*
 * A two-step photo screen on the old Camera API. The capture container shows a live preview on the
 * surface view, and the crop container shows one movable highlight over the still picture. The
 * camera is opened when the surface is created and released when it is destroyed, so camera is
 * null whenever no surface exists or opening failed, and each action checks it. A shot is decoded
 * into a bitmap and shown for cropping with an inset default rect. On confirm it is cropped,
 * shrunk to the size limits and handed to onImageCaptured as JPEG bytes.
 */
package com.vallenix.android.module.ocr.base;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Rect;
import android.graphics.RectF;
import android.hardware.Camera;
import android.os.Bundle;
import android.view.SurfaceHolder;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.blankj.utilcode.util.ToastUtils;
import com.vallenix.android.base.activity.BaseActivity;
import com.vallenix.android.module.ocr.base.ui.crop.HighlightView;
import com.vallenix.android.module.ocr.base.ui.crop.RectHighlightDecor;
import com.vallenix.android.module.ocr.databinding.OcrActivityBinding;

import java.io.ByteArrayOutputStream;

import unnamed.DensityUtils;
import unnamed.ImageProcessor;
import unnamed.RotatableBitmap;

/**
 * A photo-to-text screen: takes a picture with the camera, lets the user crop (and, where shown,
 * rotate) it, and hands the cropped JPEG to onImageCaptured. Subclasses set the tips and send
 * the picture on.
 */
public abstract class AbsOcrActivity extends BaseActivity implements SurfaceHolder.Callback {
    public static final int MAX_IMAGE_SIZE = 1400;
    /**
     * 250 * 1024 is 256000 bytes; it is passed to compressBitmap together with MAX_IMAGE_SIZE.
     */
    public static final long MAX_IMAGE_FILE_LENGTH = 250 * 1024;

    public OcrActivityBinding binding;
    public TextView captureTipsView;
    public TextView cropTipsView;
    public ImageView btnRotate;
    public Camera camera;
    /**
     * Null until the first shot is decoded; rotate returns early until then.
     */
    public RotatableBitmap capturedBitmap;
    /**
     * The crop area in the bitmap's coordinates, the same space as the bitmap bounds given to the
     * highlight; it is kept across rotations and highlight rebuilds.
     */
    public RectF cropRect;
    public boolean flashOn;

    public abstract void onImageCaptured(byte[] data);

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = OcrActivityBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        captureTipsView = binding.captureTips;
        cropTipsView = binding.cropTips;
        btnRotate = binding.rotate;
        // Runs before showCapture, so the tips are set before the first step is shown.
        setupTips();
        // The camera is opened only in surfaceCreated, which this registration makes possible.
        binding.surfaceView.getHolder().addCallback(this);
        binding.cancel.setOnClickListener(v -> finish());
        binding.flash.setOnClickListener(v -> toggleFlash());
        binding.capture.setOnClickListener(v -> takePicture());
        binding.recapture.setOnClickListener(v -> showCapture());
        binding.rotate.setOnClickListener(v -> rotate());
        binding.crop.setOnClickListener(v -> crop());
        showCapture();
    }

    /** Shows or hides the tips of the two steps; subclasses set their texts. */
    public void setupTips() {
        captureTipsView.setVisibility(View.GONE);
        cropTipsView.setVisibility(View.GONE);
    }

    /**
     * Empty hooks that run each time their step is shown; subclasses may override them.
     */
    public void showBeforeCaptureDialog() {
    }

    public void showBeforeCropDialog() {
    }

    public void showCapture() {
        binding.captureContainer.setVisibility(View.VISIBLE);
        binding.cropContainer.setVisibility(View.GONE);
        if (camera != null) {
            // The old Camera API stops the preview after takePicture, so returning to capture must
            // start it again.
            camera.startPreview();
        }
        showBeforeCaptureDialog();
    }

    public void showCrop(Bitmap bitmap) {
        binding.captureContainer.setVisibility(View.GONE);
        binding.cropContainer.setVisibility(View.VISIBLE);
        capturedBitmap = new RotatableBitmap(bitmap, 0);
        // The default crop is inset by a tenth on each side: a 1000×800 bitmap gives (100, 80,
        // 900, 720).
        cropRect = new RectF(bitmap.getWidth() / 10f, bitmap.getHeight() / 10f,
                bitmap.getWidth() * 9 / 10f, bitmap.getHeight() * 9 / 10f);
        setupHighlight();
        showBeforeCropDialog();
    }

    private void setupHighlight() {
        // Old highlights are removed first, so at most one exists and index 0 is the one in use.
        binding.cropView.highlightViews.clear();
        binding.cropView.setImageRotateBitmapResetBase(capturedBitmap, true);
        // Posted so it runs after the current work on the main thread, once the crop view has
        // taken the new bitmap; crop does nothing until this has run.
        binding.cropView.post(() -> {
            HighlightView highlightView = new HighlightView(binding.cropView);
            // The minimum is given as 50 dp, converted to pixels.
            highlightView.setMinSize(DensityUtils.dpToPx(50.0F));
            highlightView.setup(binding.cropView.getUnrotatedMatrix(),
                    new Rect(0, 0, capturedBitmap.getWidth(), capturedBitmap.getHeight()), cropRect, new RectHighlightDecor());
            binding.cropView.addHighlightView(highlightView);
            highlightView.setFocused(true);
        });
    }

    public void rotate() {
        if (capturedBitmap == null) {
            return;
        }
        if (!binding.cropView.highlightViews.isEmpty()) {
            // The user's current crop is read back before rotating, so a moved highlight keeps its
            // move through the rotation.
            cropRect = new RectF(binding.cropView.highlightViews.get(0).getCropRect(1.0F));
        }
        CropView.rotateCropRect(capturedBitmap, cropRect);
        setupHighlight();
    }

    public void crop() {
        if (binding.cropView.highlightViews.isEmpty()) {
            return;
        }
        Rect rect = binding.cropView.highlightViews.get(0).getCropRect(1.0F);
        Bitmap cropped = ImageProcessor.cropBitmap(capturedBitmap, rect, rect.width(), rect.height());
        // The cropped bitmap is shrunk under both limits and then encoded again as JPEG at
        // ImageProcessor's quality.
        Bitmap compressed = ImageProcessor.compressBitmap(cropped, MAX_IMAGE_FILE_LENGTH, MAX_IMAGE_SIZE);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        compressed.compress(Bitmap.CompressFormat.JPEG, ImageProcessor.JPEG_QUALITY, out);
        onImageCaptured(out.toByteArray());
    }

    public void takePicture() {
        if (camera == null) {
            ToastUtils.showShort("无法使用相机");
            return;
        }
        // Only the JPEG callback is given; data that fails to decode leaves the screen as it was,
        // with no message.
        camera.takePicture(null, null, (data, cam) -> {
            Bitmap bitmap = BitmapFactory.decodeByteArray(data, 0, data.length);
            if (bitmap != null) {
                showCrop(bitmap);
            }
        });
    }

    public void toggleFlash() {
        if (camera == null) {
            return;
        }
        // Flipped before the call and flipped back if the camera rejects the mode, so flashOn and
        // the button follow what the camera accepted.
        flashOn = !flashOn;
        Camera.Parameters parameters = camera.getParameters();
        parameters.setFlashMode(flashOn ? Camera.Parameters.FLASH_MODE_TORCH : Camera.Parameters.FLASH_MODE_OFF);
        try {
            camera.setParameters(parameters);
        } catch (RuntimeException e) {
            flashOn = !flashOn;
            return;
        }
        binding.flash.setSelected(flashOn);
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        try {
            camera = Camera.open();
            // Turns the preview by 90 degrees for a portrait screen; the captured JPEG is not
            // rotated by this.
            camera.setDisplayOrientation(90);
            camera.setPreviewDisplay(holder);
            camera.startPreview();
        } catch (Exception e) {
            // A camera that opened but failed a later step is released; camera then stays null and
            // takePicture shows a toast.
            if (camera != null) {
                camera.release();
            }
            camera = null;
        }
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        if (camera != null) {
            // The preview is stopped before release, and camera is nulled so later clicks see no
            // camera.
            camera.stopPreview();
            camera.release();
            camera = null;
        }
    }
}
