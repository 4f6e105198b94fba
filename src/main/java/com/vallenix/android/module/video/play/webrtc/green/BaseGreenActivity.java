package com.vallenix.android.module.video.play.webrtc.green;

import android.content.res.Configuration;

import androidx.annotation.NonNull;

import com.vallenix.android.business.ke.data.Episode;
import com.vallenix.android.module.video.databinding.VideoGreenActivityBinding;
import com.vallenix.android.module.video.play.common.brightness.BrightnessPresenter;
import com.vallenix.android.module.video.play.common.input.InputComponent;
import com.vallenix.android.module.video.play.common.volume.VolumePresenter;
import com.vallenix.android.module.video.play.webrtc.BaseWebRTCActivity;
import com.vallenix.android.truman.common.data.Ticket;
import com.vallenix.android.viewbinding.ViewBinding;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.disposables.Disposable;
import unnamed.BrightnessController;
import unnamed.ChatTabLifecycle;
import unnamed.GestureDetectorComponent;
import unnamed.ScreenUtils;
import unnamed.VolumeGestureHelper;

/**
 * Base of the explore (green) classroom pages: the page's binding, the episode and its ticket, the
 * brightness, volume and input parts, and the orientation that its parts follow.
 */
public abstract class BaseGreenActivity extends BaseWebRTCActivity {

    @ViewBinding
    public VideoGreenActivityBinding binding;
    public Episode episode;
    public Ticket ticket;
    public BrightnessPresenter brightnessPresenter;
    public VolumePresenter volumePresenter;
    public InputComponent inputComponent;
    public GestureDetectorComponent gestureController;
    /** Hides the controls a while after they were shown. */
    public Disposable disposable;
    public List<ChatTabLifecycle> orientationListeners = new ArrayList<>();
    public int orientation = Configuration.ORIENTATION_LANDSCAPE;

    /** Sets up the parts every green page has; the pages add their own after it. */
    public void initPresenters() {
        initBrightnessGesture();
        initVolumeGesture();
        initInputComponent();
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
        orientationListeners.add(inputComponent);
    }

    public void releaseDisposable() {
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
            disposable = null;
        }
    }

    @Override
    public void onConfigurationChanged(@NonNull Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // In multi-window mode only switchToPortrait and switchToLandscape change the orientation.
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
        for (ChatTabLifecycle l : orientationListeners) {
            l.onOrientationChanged(orientation);
        }
    }

    public void switchToPortrait() {
        if (!isInMultiWindowMode()) {
            ScreenUtils.setPortrait(this);
        } else {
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

    @Override
    public void onDestroy() {
        super.onDestroy();
        releaseDisposable();
    }
}
