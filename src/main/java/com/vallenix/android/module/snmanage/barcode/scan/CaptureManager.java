/*
 * Runs a barcode scan from the camera preview. The surface callback opens and configures the
 * camera, starts the preview and then starts decoding. Each requested preview frame is posted as a
 * message to a background handler thread, decoded there with a reader limited to four linear
 * formats, and then either reported through ScanCallback or followed by a request for another
 * frame. Lifecycle events stop the preview on pause, restart it on resume when the surface is
 * valid, and quit the thread and release the camera on destroy. The previewing flag is shared by
 * the main thread and the decode thread, and every frame request checks it.
 */
package com.vallenix.android.module.snmanage.barcode.scan;

import android.graphics.Matrix;
import android.graphics.Point;
import android.hardware.Camera;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Message;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.DecodeHintType;

import java.io.IOException;
import java.util.Collection;
import java.util.EnumMap;
import java.util.EnumSet;
import java.util.Map;

import com.google.zxing.MultiFormatReader;
import unnamed.CameraConfig;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;
import unnamed.OrientationUtils;
import unnamed.PreviewDecoder;
import com.google.zxing.Result;

public final class CaptureManager implements LifecycleObserver, SurfaceHolder.Callback {
    /**
     * A decode request carries the frame bytes with width in arg1 and height in arg2, a success
     * carries the Result, and a next-frame request has no payload.
     */
    private static final int MSG_DECODE_REQUEST = 1;
    private static final int MSG_DECODE_SUCCESS = 2;
    private static final int MSG_REQUEST_NEXT_FRAME = 3;

    /**
     * onSuccess is called from the decode thread, not the main thread.
     */
    public final ScanCallback callback;
    public final SurfaceView surfaceView;
    /**
     * Created lazily once in startDecoding and kept across destroy, so later restarts reuse the
     * same hints.
     */
    public MultiFormatReader reader;


    public HandlerThread decodeThread;
    public Handler decodeHandler;

    public Camera camera;
    public int cameraId;
    public boolean previewing;
    /**
     * Set in surfaceChanged and read by the frame callback to tell the decoder the frame
     * dimensions.
     */
    public Point previewSize;

    public interface ScanCallback {
        void onSuccess(@NonNull String sn);

        /**
         * Default is a no-op; it is called each time a one-shot frame is scheduled.
         */
        default void onPreviewRequested() {
        }
    }

    public CaptureManager(@NonNull Lifecycle lifecycle, @NonNull SurfaceView surfaceView, @NonNull ScanCallback listener) {

        // The constructor does not touch the camera; the surface callback is only registered in
        // resume, so the camera opens on the first surfaceChanged after ON_RESUME.
        lifecycle.addObserver(this);
        this.surfaceView = surfaceView;
        this.callback = listener;
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    private void destroy() {
        if (decodeThread != null) {
            // Quitting the thread ends its looper; the handler is cleared too so startDecoding
            // builds a new pair on the next start.
            decodeThread.quit();
            decodeThread = null;
            decodeHandler = null;
        }
        if (camera != null) {
            previewing = false;
            camera.release();
            camera = null;
            cameraId = -1;
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    private void pause() {
        // The camera stays open; resume or the next surfaceChanged restarts the preview.
        if (camera != null && previewing) {
            previewing = false;
            camera.stopPreview();
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    private void resume() {
        // Removing before adding keeps repeated resumes from registering this callback twice.
        surfaceView.getHolder().removeCallback(this);
        surfaceView.getHolder().addCallback(this);
        // Restarts here only if the camera was opened earlier and the surface is still valid;
        // otherwise surfaceChanged starts the preview.
        if (camera != null && !previewing && surfaceView.getHolder().getSurface() != null
                && surfaceView.getHolder().getSurface().isValid()) {
            previewing = true;
            camera.startPreview();
            startDecoding();
        }
    }

    public void requestNextFrame() {
        if (decodeHandler != null) {
            requestPreviewFrame(decodeHandler);
        }
    }

    public void requestPreviewFrame(Handler handler) {
        // Drops decode requests still queued, so only the newest frame is decoded.
        handler.removeMessages(MSG_DECODE_REQUEST);
        if (camera != null && previewing) {
            camera.setOneShotPreviewCallback((data, camera1) -> {
                // previewing is checked again because a pause can stop the preview between
                // scheduling and delivery of the one-shot frame.
                if (camera1 != null && previewing) {
                    final Message message;
                    // Width and height are swapped for the decoder in this orientation
                    if (OrientationUtils.isPortrait()) {
                        // For example, a 1920x1080 preview in portrait is sent as arg1 1080 and
                        // arg2 1920.
                        message = handler.obtainMessage(MSG_DECODE_REQUEST, previewSize.y, previewSize.x, data);
                    } else {
                        message = handler.obtainMessage(MSG_DECODE_REQUEST, previewSize.x, previewSize.y, data);
                    }
                    message.sendToTarget();
                }
            });
            if (callback != null) {
                callback.onPreviewRequested();
            }
        }
    }

    /**
     * Safe to call repeatedly: the reader, thread and handler are each built only if absent, and
     * the first frame is always requested at the end.
     */
    public void startDecoding() {
        if (reader == null) {
            reader = new MultiFormatReader();
            Map<DecodeHintType, Object> hints = new EnumMap<>(DecodeHintType.class);
            Collection<BarcodeFormat> decodeFormats = EnumSet.noneOf(BarcodeFormat.class);
            decodeFormats.add(BarcodeFormat.EAN_13);
            decodeFormats.add(BarcodeFormat.CODE_39);
            decodeFormats.add(BarcodeFormat.CODE_93);
            decodeFormats.add(BarcodeFormat.UPC_A);

            hints.put(DecodeHintType.POSSIBLE_FORMATS, decodeFormats);
            reader.setHints(hints);
        }
        if (decodeThread == null) {
            decodeThread = new HandlerThread("capture");
            decodeThread.start();
        }
        if (decodeHandler == null) {
            decodeHandler = new Handler(decodeThread.getLooper()) {
                @Override
                public void handleMessage(@NonNull Message msg) {
                    switch (msg.what) {
                        case MSG_DECODE_REQUEST:
                            PreviewDecoder previewDecoder = new PreviewDecoder(reader);
                            Result result = previewDecoder.decode((byte[]) msg.obj, msg.arg1, msg.arg2);
                            if (result != null) {
                                // Posts back to this same handler, so success is handled on the
                                // decode thread after the current message finishes.
                                Message.obtain(this, MSG_DECODE_SUCCESS, result).sendToTarget();
                            } else {
                                Message.obtain(this, MSG_REQUEST_NEXT_FRAME).sendToTarget();
                            }
                            break;
                        case MSG_DECODE_SUCCESS:
                            // No further frame is requested after a success; scanning continues
                            // only when the caller invokes requestNextFrame.
                            callback.onSuccess(((Result) msg.obj).getText());
                            break;
                        case MSG_REQUEST_NEXT_FRAME:
                            // Each frame with no result requests another one, which makes scanning
                            // continuous until a code is found.
                            requestPreviewFrame(decodeHandler);
                            break;
                        default:
                            break;
                    }
                }
            };
        }
        requestPreviewFrame(decodeHandler);
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {

        if (holder.getSurface() == null) {
            return;
        }
        // The camera is opened only once; later surface changes reuse it and only reconfigure it.
        boolean needInit = camera == null;
        if (needInit) {
            cameraId = CameraConfig.findCameraId();
            camera = Camera.open(cameraId);
        }

        // The preview is stopped before its size and display orientation change.
        if (previewing) {
            camera.stopPreview();
            previewing = false;
        }
        Camera.Parameters parameters = camera.getParameters();

        int displayRotation = CameraConfig.getDisplayOrientation(surfaceView.getDisplay(), cameraId);
        camera.setDisplayOrientation(displayRotation);

        Point draftSize = new Point();
        draftSize.set(width, height);

        Camera.Parameters draftParameters = camera.getParameters();
        // A rotation of 90 or 270 degrees tells findPreviewSize that the preview axes are swapped
        // relative to the surface.
        previewSize = CameraConfig.findPreviewSize(draftParameters, displayRotation % 180 != 0, draftSize);
        parameters.setPreviewSize(previewSize.x, previewSize.y);

        // Scale and shift the surface so the preview fills it without distortion
        Matrix matrix = CameraConfig.getPreviewTransform(draftSize, previewSize, displayRotation % 180 != 0);
        float[] values = new float[9];
        matrix.getValues(values);
        // Only the translation and scale entries of the matrix are applied to the view.
        surfaceView.setTranslationX(values[Matrix.MTRANS_X]);
        surfaceView.setTranslationY(values[Matrix.MTRANS_Y]);
        surfaceView.setScaleX(values[Matrix.MSCALE_X]);
        surfaceView.setScaleY(values[Matrix.MSCALE_Y]);

        // Frame rate and focus mode are set only on first open; later passes read them back from
        // the camera with getParameters.
        if (needInit) {
            int[] range = CameraConfig.findFpsRange(parameters, 15, 15);
            parameters.setPreviewFpsRange(range[0], range[1]);
            parameters.setFocusMode(Camera.Parameters.FOCUS_MODE_CONTINUOUS_PICTURE);
        }
        try {
            camera.setParameters(parameters);
            // If this throws, the preview is not started and previewing stays false.
            camera.setPreviewDisplay(holder);

            if (!previewing) {
                previewing = true;
                camera.startPreview();
                startDecoding();
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void surfaceCreated(@NonNull SurfaceHolder holder) {

    }

    @Override
    public void surfaceDestroyed(@NonNull SurfaceHolder holder) {
        // This only unregisters the callback; the camera stays open until destroy, and resume
        // registers the callback again.
        holder.removeCallback(this);
    }

}
