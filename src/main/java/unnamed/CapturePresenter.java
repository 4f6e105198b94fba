/*
 * bindViews must come first. It binds the preview and capture use cases to the activity's
 * lifecycle once the camera provider is ready, and until then both buttons do nothing because
 * imageCapture is null. release unbinds them and nulls imageCapture, which puts the buttons back
 * in that state. Results and errors arrive on the main executor.
 */
package unnamed;

import android.graphics.Bitmap;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.camera.core.CameraSelector;
import androidx.camera.core.ImageCapture;
import androidx.camera.core.ImageCaptureException;
import androidx.camera.core.ImageProxy;
import androidx.camera.core.Preview;
import androidx.camera.lifecycle.ProcessCameraProvider;
import androidx.camera.view.PreviewView;
import androidx.core.content.ContextCompat;

import com.google.common.util.concurrent.ListenableFuture;
import com.vallenix.android.module.ocr.base.CaptureActivity;

/**
 * Runs the camera of the capture screen (CameraX): the preview, the shutter and the flash. A
 * picture comes back as a bitmap, upright.
 */
public class CapturePresenter {
    public final CaptureActivity activity;
    private ProcessCameraProvider cameraProvider;
    private ImageCapture imageCapture;

    public interface OnCapture {
        void onCapture(Bitmap bitmap);
    }

    public CapturePresenter(CaptureActivity activity) {
        this.activity = activity;
    }

    public void bindViews(PreviewView previewView, View captureButton, View flashButton, OnCapture onCapture) {
        ListenableFuture<ProcessCameraProvider> future = ProcessCameraProvider.getInstance(activity);
        future.addListener(() -> {
            try {
                cameraProvider = future.get();
            } catch (Exception e) {
                // If the provider cannot be obtained, nothing is bound and the buttons stay inert.
                return;
            }
            Preview preview = new Preview.Builder().build();
            preview.setSurfaceProvider(previewView.getSurfaceProvider());
            imageCapture = new ImageCapture.Builder().setFlashMode(ImageCapture.FLASH_MODE_OFF).build();
            // Unbinding first drops the use cases of any earlier bind, so a second bindViews does
            // not add to them.
            cameraProvider.unbindAll();
            cameraProvider.bindToLifecycle(activity, CameraSelector.DEFAULT_BACK_CAMERA, preview, imageCapture);
        }, ContextCompat.getMainExecutor(activity));

        flashButton.setOnClickListener(v -> {
            if (imageCapture == null) {
                return;
            }
            // Any mode other than on, including auto, turns the flash on, and on turns it off. The
            // button's selected state mirrors the result.
            boolean on = imageCapture.getFlashMode() != ImageCapture.FLASH_MODE_ON;
            imageCapture.setFlashMode(on ? ImageCapture.FLASH_MODE_ON : ImageCapture.FLASH_MODE_OFF);
            v.setSelected(on);
        });
        captureButton.setOnClickListener(v -> {
            if (imageCapture == null) {
                return;
            }
            imageCapture.takePicture(ContextCompat.getMainExecutor(activity), new ImageCapture.OnImageCapturedCallback() {
                @Override
                public void onCaptureSuccess(@NonNull ImageProxy image) {
                    // The rotation is read and the bitmap made before close, because the image
                    // cannot be used after it is closed.
                    int rotation = image.getImageInfo().getRotationDegrees();
                    Bitmap bitmap = image.toBitmap();
                    image.close();
                    if (rotation != 0) {
                        android.graphics.Matrix matrix = new android.graphics.Matrix();
                        matrix.postRotate(rotation);
                        // Example: a 4000x3000 frame with rotation 90 comes out 3000x4000.
                        bitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
                    }
                    onCapture.onCapture(bitmap);
                }

                @Override
                public void onError(@NonNull ImageCaptureException exception) {
                    // On failure only a short toast asks the user to retry, and onCapture is not
                    // called.
                    com.blankj.utilcode.util.ToastUtils.showShort("拍照失败，请重试");
                }
            });
        });
    }

    public void release() {
        if (cameraProvider != null) {
            cameraProvider.unbindAll();
        }
        imageCapture = null;
    }
}
