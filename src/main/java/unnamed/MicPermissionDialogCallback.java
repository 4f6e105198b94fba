package unnamed;

import com.vallenix.android.module.video.play.webrtc.normal.live.LiveMicPresenter;

/** The choice after the microphone was refused: ask again, or leave the page. */
public class MicPermissionDialogCallback implements ConfirmDialog.ConfirmListener {
    public final LiveMicPresenter presenter;

    public MicPermissionDialogCallback(LiveMicPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onPositiveClick() {
        presenter.requestMicPermission();
    }

    @Override
    public void onNegativeClick() {
        LiveMicPresenter.activityOf(presenter).finish();
    }
}
