package com.vallenix.android.module.video.play.webrtc;

import android.os.Bundle;

import androidx.annotation.NonNull;

import com.vallenix.android.module.video.play.BaseVideoActivity;
import com.vallenix.android.module.video.play.webrtc.normal.common.PlayerPresenter;

import unnamed.ConfirmDialog;
import unnamed.LoadingDialog;
import unnamed.StringUtils2;
import unnamed.ToastUtils2;

/**
 * Base of the classroom play pages (live and replay): it loads the episode when created, shows a
 * loading dialog while the data or the room loads, and hears the player presenter's room steps.
 */
public abstract class BaseWebRTCActivity extends BaseVideoActivity implements PlayerPresenter.MicPresenterParams {
    /** Set once the user switched the video by hand. */
    public boolean videoActive;
    /** Whether the video is shown (true) or only the keynote, to save traffic (false). */
    public boolean pendingRefresh;
    public boolean controlsVisible;
    /** True while the chat area is hidden in landscape. */
    public boolean isLandscapeLayout;
    public LoadingDialog loadingDialog;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        onStartLoading();
        loadData();
    }

    /** Loads the episode, its meta and the ticket, then hands them to the page. */
    public abstract void loadData();

    public void onStartLoading() {
        setLoading(true);
    }

    /** The room was entered: the page may show its guide and start playing. */
    public void checkGuide() {
        hideLoading();
    }

    /** The class ended. */
    public void onClassEnded() {
    }

    public void onEnterClassFailed() {
        hideLoading();
        showErrorToast("进入教室失败，请稍后重试");
    }

    /** The video is switched on (true) or off to save traffic (false). */
    public void onTrafficSavingChanged(boolean videoOn) {
        pendingRefresh = videoOn;
    }

    public boolean isPendingRefresh() {
        return pendingRefresh;
    }

    /** The keynote turned to another page. */
    public void onCurrentPage(String page) {
    }

    /** The page went into picture-in-picture. */
    public void onResumed() {
    }

    /** The page left picture-in-picture. */
    public void onPaused() {
    }

    @Override
    public void markPictureInPictureEntered() {
        super.markPictureInPictureEntered();
        onResumed();
    }

    @Override
    public void markPictureInPictureExited() {
        super.markPictureInPictureExited();
        onPaused();
    }

    public void setLoading(boolean cancelable) {
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog(getActivity(), null);
        }
        loadingDialog.setCancelable(cancelable);
        if (!loadingDialog.isShowing()) {
            loadingDialog.show();
        }
    }

    public void hideLoading() {
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    public void showErrorToast(String message) {
        ToastUtils2.show(message);
    }

    /** A dialog whose only button closes the page. */
    public void showErrorDialog(@NonNull String title, String message) {
        ConfirmDialog.ConfirmDialogBuilder builder = new ConfirmDialog.ConfirmDialogBuilder(this);
        builder.setDialogManager(getDialogManager());
        builder.setTitle(title);
        builder.setCancelable2(false);
        builder.setNegativeText(null);
        builder.setPositiveText("确定");
        builder.setListener(new ConfirmDialog.ConfirmListener() {
            @Override
            public void onPositiveClick() {
                finish();
            }
        });
        if (!StringUtils2.isEmpty(message)) {
            builder.setMessage(message);
        }
        builder.build().show();
    }

    @Override
    public void onRoomEntered() {
        checkGuide();
    }

    @Override
    public void setDataLoading(boolean loading) {
        if (loading) {
            setLoading(true);
        } else {
            hideLoading();
        }
    }

    @Override
    public void hideDataLoading() {
        hideLoading();
    }

    @Override
    public void setVideoVisible(boolean visible) {
        if (visible != pendingRefresh) {
            onTrafficSavingChanged(visible);
        }
    }

    @Override
    public boolean isVideoVisible() {
        return pendingRefresh;
    }

    @Override
    public boolean canEnterRoom() {
        return true;
    }

    /** The room's data stalls (buffering), tells how it goes, and flows again. */
    public void onBufferingStart() {
    }

    public void onBufferingStatus(String status) {
    }

    public void onBufferingEnd() {
    }

    @Override
    public void onDestroy() {
        hideLoading();
        super.onDestroy();
    }
}
