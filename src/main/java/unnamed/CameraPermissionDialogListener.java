package unnamed;

import com.vallenix.android.module.ocr.base.CaptureActivity;

/** The dialog after a camera permission denial: ask again, or leave the capture screen. */
public class CameraPermissionDialogListener implements ConfirmDialog.ConfirmListener {
    public final CaptureActivity activity;
    public final Runnable onGranted;

    public CameraPermissionDialogListener(CaptureActivity activity, Runnable onGranted) {
        this.activity = activity;
        this.onGranted = onGranted;
    }

    @Override
    public void onPositiveClick() {
        activity.requestCameraPermission(onGranted);
    }

    @Override
    public void onNegativeClick() {
        activity.finish();
    }
}
