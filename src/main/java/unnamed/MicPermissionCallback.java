package unnamed;

import com.vallenix.android.module.video.play.webrtc.normal.live.LiveMicPresenter;

/**
 * Hears whether the microphone (and camera) may be used: with the permission a live mic presenter
 * applies for the microphone, without it the user is told (and the presenter explains why).
 */
public final class MicPermissionCallback implements PermissionRequest.Callback {
    public static final MicPermissionCallback INSTANCE = new MicPermissionCallback(null);

    public final LiveMicPresenter presenter;

    public MicPermissionCallback(LiveMicPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onResult(boolean allGranted) {
        if (presenter != null) {
            presenter.toggleMic(allGranted);
        } else if (!allGranted) {
            ToastHelper.show("请开启麦克风和相机权限");
        }
    }
}
