package com.vallenix.android.module.video.play.webrtc.normal;

import android.content.res.Configuration;

import androidx.annotation.NonNull;

import com.vallenix.android.module.video.databinding.VideoNormalActivityBinding;
import com.vallenix.android.module.video.play.common.brightness.BrightnessPresenter;
import com.vallenix.android.module.video.play.common.input.InputComponent;
import com.vallenix.android.module.video.play.common.volume.VolumePresenter;
import com.vallenix.android.module.video.play.webrtc.BaseWebRTCActivity;
import com.vallenix.android.truman.common.data.Ticket;
import com.vallenix.android.viewbinding.ViewBinding;

import java.util.ArrayList;
import java.util.List;

import unnamed.Countable;
import unnamed.ChatTabLifecycle;
import unnamed.BrightnessController;
import unnamed.LayoutModeHelper;
import io.reactivex.disposables.Disposable;
import unnamed.ScreenUtils;
import unnamed.VolumeGestureHelper;
import unnamed.GestureDetectorComponent;

public abstract class BaseNormalActivity extends BaseWebRTCActivity implements Countable {

    @ViewBinding
    public VideoNormalActivityBinding binding;
    public BrightnessPresenter brightnessPresenter;
    public VolumePresenter volumePresenter;

    public InputComponent inputComponent;
    public Disposable disposable;

    /**
     * Order matters: only initBrightnessGesture creates gestureController, and initVolumeGesture
     * adds its listener without a null check, so running volume first would throw.
     */
    public void initPresenters() {
        initBrightnessGesture();
        initVolumeGesture();
        initInputComponent();
    }

    public List<ChatTabLifecycle> orientationListeners = new ArrayList<>();
    public int orientation = Configuration.ORIENTATION_LANDSCAPE;
    public GestureDetectorComponent gestureController;
    public boolean orientationLocked = false;
    public boolean previousRefreshingState = false;
    public Ticket ticket;
    public boolean ticketChecking = false;
    public boolean currentPlaybackState = false;

    @Override
    public int getCount() {
        // Reports the current orientation constant, which is Configuration.ORIENTATION_LANDSCAPE
        // until a change arrives.
        return orientation;
    }

    public void applyVideoLayout(int orientation) {
        LayoutModeHelper.apply(binding.videoArea, binding.landRightArea, binding.portBottomArea, orientation, !currentPlaybackState, "4:3");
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

    public void notifyOrientationChanged(int orientation) {
        applyVideoLayout(orientation);
        for (ChatTabLifecycle l : orientationListeners) {
            l.onOrientationChanged(orientation);
        }
    }

    public void initBrightnessGesture() {
        BrightnessController handler = new BrightnessController(binding.videoArea);
        brightnessPresenter = new BrightnessPresenter(this, handler);
        handler.setBrightnessPresenter(brightnessPresenter);
        if (gestureController == null) {
            gestureController = new GestureDetectorComponent(binding.videoArea);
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
        VolumeGestureHelper handler = new VolumeGestureHelper(binding.videoArea);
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
        inputComponent = new InputComponent(this, getWindow(), binding.inputContainer);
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
