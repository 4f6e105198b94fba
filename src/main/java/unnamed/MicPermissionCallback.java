package unnamed;

/** Tells the user that going on the microphone needs the microphone and camera. */
public final class MicPermissionCallback implements PermissionRequest.Callback {
    public static final MicPermissionCallback INSTANCE = new MicPermissionCallback();

    private MicPermissionCallback() {
    }

    @Override
    public void onResult(boolean allGranted) {
        if (!allGranted) {
            ToastUtils2.show("请开启麦克风和相机权限");
        }
    }
}
