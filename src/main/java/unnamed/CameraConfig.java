package unnamed;

import android.graphics.Matrix;
import android.graphics.Point;
import android.hardware.Camera;
import android.view.Display;
import android.view.Surface;

import java.util.List;

/** The scanner camera's setup: which camera, how it is turned, its preview size and rate, and how the preview fills the view. */
public final class CameraConfig {

    /** The first back camera, or camera 0 when there is none. */
    public static int findCameraId() {
        Camera.CameraInfo info = new Camera.CameraInfo();
        for (int i = 0; i < Camera.getNumberOfCameras(); i++) {
            Camera.getCameraInfo(i, info);
            if (info.facing == Camera.CameraInfo.CAMERA_FACING_BACK) {
                return i;
            }
        }
        return 0;
    }

    /** How far the preview must turn to stand upright on this display. */
    public static int getDisplayOrientation(Display display, int cameraId) {
        Camera.CameraInfo info = new Camera.CameraInfo();
        Camera.getCameraInfo(cameraId, info);
        int degrees;
        switch (display == null ? Surface.ROTATION_0 : display.getRotation()) {
            case Surface.ROTATION_90:
                degrees = 90;
                break;
            case Surface.ROTATION_180:
                degrees = 180;
                break;
            case Surface.ROTATION_270:
                degrees = 270;
                break;
            default:
                degrees = 0;
        }
        if (info.facing == Camera.CameraInfo.CAMERA_FACING_FRONT) {
            return (360 - (info.orientation + degrees) % 360) % 360;
        }
        return (info.orientation - degrees + 360) % 360;
    }

    /**
     * The supported preview size whose shape is nearest the view's (the view's sides swapped
     * when the preview is turned), the larger one on a tie.
     */
    public static Point findPreviewSize(Camera.Parameters parameters, boolean rotated, Point viewSize) {
        double viewRatio = rotated ? (double) viewSize.y / viewSize.x : (double) viewSize.x / viewSize.y;
        Camera.Size best = null;
        double bestDiff = Double.MAX_VALUE;
        for (Camera.Size size : parameters.getSupportedPreviewSizes()) {
            double diff = Math.abs((double) size.width / size.height - viewRatio);
            if (best == null || diff < bestDiff - 1e-3
                    || (Math.abs(diff - bestDiff) <= 1e-3 && size.width * size.height > best.width * best.height)) {
                best = size;
                bestDiff = diff;
            }
        }
        Camera.Size preview = best == null ? parameters.getPreviewSize() : best;
        return new Point(preview.width, preview.height);
    }

    /** The scale that makes the preview fill the view without stretching; the overflow is cut off evenly. */
    public static Matrix getPreviewTransform(Point viewSize, Point previewSize, boolean rotated) {
        float previewWidth = rotated ? previewSize.y : previewSize.x;
        float previewHeight = rotated ? previewSize.x : previewSize.y;
        float scale = Math.max(viewSize.x / previewWidth, viewSize.y / previewHeight);
        Matrix matrix = new Matrix();
        matrix.setScale(previewWidth * scale / viewSize.x, previewHeight * scale / viewSize.y);
        return matrix;
    }

    /** The supported frame rate range (frames a second times 1000) nearest to minFps..maxFps. */
    public static int[] findFpsRange(Camera.Parameters parameters, int minFps, int maxFps) {
        List<int[]> ranges = parameters.getSupportedPreviewFpsRange();
        int[] best = null;
        int bestDistance = Integer.MAX_VALUE;
        if (ranges != null) {
            for (int[] range : ranges) {
                int distance = Math.abs(range[Camera.Parameters.PREVIEW_FPS_MIN_INDEX] - minFps * 1000)
                        + Math.abs(range[Camera.Parameters.PREVIEW_FPS_MAX_INDEX] - maxFps * 1000);
                if (distance < bestDistance) {
                    best = range;
                    bestDistance = distance;
                }
            }
        }
        return best == null ? new int[]{minFps * 1000, maxFps * 1000} : new int[]{best[0], best[1]};
    }
}
