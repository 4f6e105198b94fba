/*
 * Either answer first sets the permission manager's permanent-denial flag to match it, then hands
 * the runnable to the capture screen. A grant passes on whether every requested permission was
 * given; a denial always passes false.
 */
package unnamed;

import com.vallenix.android.module.ocr.base.CaptureActivity;

import java.util.List;

/** Hands the answer of the camera permission request to the capture screen. */
public class CameraPermissionCallback implements PermissionResultCallback {
    public final CaptureActivity activity;
    public final Runnable onGranted;

    public CameraPermissionCallback(CaptureActivity activity, Runnable onGranted) {
        this.activity = activity;
        this.onGranted = onGranted;
    }

    @Override
    public void onGranted(List<String> permissions, boolean allGranted) {
        PermissionManager.getInstance().setPermanentlyDenied(false);
        activity.runWithCameraPermission(onGranted, allGranted);
    }

    @Override
    public void onDenied(List<String> permissions, boolean never) {
        PermissionManager.getInstance().setPermanentlyDenied(never);
        activity.runWithCameraPermission(onGranted, false);
    }
}
