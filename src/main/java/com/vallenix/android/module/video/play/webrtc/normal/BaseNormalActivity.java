/*
 * Base activity for the normal WebRTC playback screen, whose views come from an injected layout
 * binding. Orientation changes first re-lay out the video area and then reach the superclass.
 * getCount reports the inherited orientation value.
 */
package com.vallenix.android.module.video.play.webrtc.normal;

import android.view.ViewGroup;

import com.vallenix.android.module.video.databinding.VideoNormalActivityBinding;
import com.vallenix.android.module.video.play.webrtc.BaseWebRTCActivity;
import com.vallenix.android.truman.common.data.Ticket;
import com.vallenix.android.viewbinding.ViewBinding;

import unnamed.Countable;
import unnamed.LayoutModeHelper;

public abstract class BaseNormalActivity extends BaseWebRTCActivity implements Countable {

    @ViewBinding
    public VideoNormalActivityBinding binding;

    public boolean orientationLocked = false;
    public boolean previousRefreshingState = false;
    public Ticket ticket;
    public boolean ticketChecking = false;
    public boolean currentPlaybackState = false;

    @Override
    public int getCount() {
        // Returns the orientation field inherited from the superclass.
        return orientation;
    }

    public void applyVideoLayout(int orientation) {
        // The layout mode receives the inverse of currentPlaybackState together with a fixed "4:3"
        // ratio.
        LayoutModeHelper.apply(binding.videoArea, binding.landRightArea, binding.portBottomArea, orientation, !currentPlaybackState, "4:3");
    }

    @Override
    public void notifyOrientationChanged(int orientation) {
        // The layout is applied before the superclass handles the change.
        applyVideoLayout(orientation);
        super.notifyOrientationChanged(orientation);
    }

    @Override
    public ViewGroup getVideoArea() {
        return binding.videoArea;
    }

    @Override
    public ViewGroup getInputContainer() {
        return binding.inputContainer;
    }
}
