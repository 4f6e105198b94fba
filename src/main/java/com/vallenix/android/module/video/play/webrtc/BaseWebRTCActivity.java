package com.vallenix.android.module.video.play.webrtc;

import android.content.res.Configuration;
import android.os.Bundle;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.vallenix.android.module.video.play.BaseVideoActivity;
import com.vallenix.android.module.video.play.common.brightness.BrightnessPresenter;
import com.vallenix.android.module.video.play.common.input.InputComponent;
import com.vallenix.android.module.video.play.common.volume.VolumePresenter;
import com.vallenix.android.module.video.play.webrtc.normal.common.PlayerPresenter;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.disposables.Disposable;
import unnamed.BrightnessController;
import unnamed.ChatTabLifecycle;
import unnamed.GestureDetectorComponent;
import unnamed.LoadingDialog;
import unnamed.ScreenUtils;
import unnamed.ToastHelper;
import unnamed.VolumeGestureHelper;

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
    public BrightnessPresenter brightnessPresenter;
    public VolumePresenter volumePresenter;
    public InputComponent inputComponent;
    public GestureDetectorComponent gestureController;
    /** Hides the controls a while after they were shown. */
    public Disposable disposable;
    public List<ChatTabLifecycle> orientationListeners = new ArrayList<>();
    public int orientation = Configuration.ORIENTATION_LANDSCAPE;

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
        ToastHelper.show(message);
    }

    /** A dialog whose only button closes the page: BaseVideoActivity.showLoadError. */
    public void showErrorDialog(@NonNull String title, String message) {
        showLoadError(title, message);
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

    /** The video area, which takes the brightness and volume gestures. */
    public abstract ViewGroup getVideoArea();

    /** The container of the chat input. */
    public abstract ViewGroup getInputContainer();

    public void notifyOrientationChanged(int orientation) {
        for (ChatTabLifecycle l : orientationListeners) {
            l.onOrientationChanged(orientation);
        }
    }

    /**
     * Order matters: only initBrightnessGesture creates gestureController, and initVolumeGesture
     * adds its listener without a null check, so running volume first would throw.
     */
    public void initPresenters() {
        initBrightnessGesture();
        initVolumeGesture();
        initInputComponent();
    }

    public void releaseDisposable() {
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
            // Cleared only when it was still live; an already-disposed instance stays referenced.
            disposable = null;
        }
    }

    @Override
    public void onConfigurationChanged(@NonNull Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // In multi-window mode the system orientation is ignored, and orientation changes only
        // through switchToPortrait or switchToLandscape. Listeners are still notified with the
        // kept value.
        if (!isInMultiWindowMode()) {
            orientation = newConfig.orientation;
        }
        notifyOrientationChanged(orientation);
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        if (brightnessPresenter != null) {
            brightnessPresenter.onWindowFocusChanged(hasFocus);
        }
    }

    public void initBrightnessGesture() {
        BrightnessController handler = new BrightnessController(getVideoArea());
        brightnessPresenter = new BrightnessPresenter(this, handler);
        handler.setBrightnessPresenter(brightnessPresenter);
        if (gestureController == null) {
            gestureController = new GestureDetectorComponent(getVideoArea());
        }
        gestureController.addListener(new GestureDetectorComponent.PenStroke() {
            @Override
            public void onPenCancel() {
                handler.onGestureEnd();
            }

            @Override
            public void onPressureChange(float pressure) {
                handler.onGestureScroll(pressure);
            }
        });
    }

    public void initVolumeGesture() {
        VolumeGestureHelper handler = new VolumeGestureHelper(getVideoArea());
        volumePresenter = new VolumePresenter(this, handler);
        handler.setVolumePresenter(volumePresenter);
        gestureController.addListener(new GestureDetectorComponent.PenStroke() {
            @Override
            public void onPenCancel() {
                handler.onGestureEnd();
            }

            @Override
            public void onPressureEnd(float pressure) {
                handler.onGestureScroll(pressure);
            }
        });
    }

    public void initInputComponent() {
        inputComponent = new InputComponent(this, getWindow(), getInputContainer());
        // Registered so the input component follows every notifyOrientationChanged call.
        orientationListeners.add(inputComponent);
    }

    public void switchToPortrait() {
        // Outside multi-window mode this only requests a rotation. The field is updated and
        // listeners are notified later, from onConfigurationChanged.
        if (!isInMultiWindowMode()) {
            ScreenUtils.setPortrait(this);
        } else {
            // In multi-window mode the layout is switched locally, without rotating the screen.
            orientation = Configuration.ORIENTATION_PORTRAIT;
            notifyOrientationChanged(orientation);
        }
    }

    public void switchToLandscape() {
        if (!isInMultiWindowMode()) {
            ScreenUtils.setLandscape(this);
        } else {
            orientation = Configuration.ORIENTATION_LANDSCAPE;
            notifyOrientationChanged(orientation);
        }
    }
}
