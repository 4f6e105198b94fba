package com.vallenix.android.module.video.play.webrtc.green;

import android.view.ViewGroup;

import com.vallenix.android.business.ke.data.Episode;
import com.vallenix.android.module.video.databinding.VideoGreenActivityBinding;
import com.vallenix.android.module.video.play.webrtc.BaseWebRTCActivity;
import com.vallenix.android.truman.common.data.Ticket;
import com.vallenix.android.viewbinding.ViewBinding;

/**
 * Base of the explore (green) classroom pages: the page's binding, the episode and its ticket; the
 * brightness, volume and input parts and the orientation come from BaseWebRTCActivity.
 */
public abstract class BaseGreenActivity extends BaseWebRTCActivity {

    @ViewBinding
    public VideoGreenActivityBinding binding;
    public Episode episode;
    public Ticket ticket;

    @Override
    public ViewGroup getVideoArea() {
        return binding.videoArea;
    }

    @Override
    public ViewGroup getInputContainer() {
        return binding.inputContainer;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        releaseDisposable();
    }
}
