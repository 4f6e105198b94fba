/*
 * Landscape mic view for replays. It reuses the base speaker rendering but hides the countdown
 * element after every update, and it ignores mic events and mic state changes because those
 * overrides are empty.
 */
package com.vallenix.android.module.video.play.webrtc.normal.replay;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.vallenix.android.module.video.R;
import com.vallenix.android.module.video.play.common.chat.mic.MicBasePresenter;
import com.vallenix.android.module.video.play.common.chat.mic.MicLandBaseView;
import com.vallenix.android.truman.common.data.Speaker;

public class ReplayMicView$LandMicView extends MicLandBaseView {

    public ReplayMicView$LandMicView(Context context,
                                     MicBasePresenter micPresenter,
                                     ViewGroup adapterContainer) {
        super(context, micPresenter, adapterContainer);
    }

    /**
     * The countdown is hidden after super runs, so any visibility the base update sets on it is
     * overridden every time.
     */
    @Override
    public void updateSpeaker(Speaker speaker, int position) {
        super.updateSpeaker(speaker, position);
        binding.micUserView.findViewById(R.id.mic_user_countdown).setVisibility(View.GONE);
    }

    /**
     * Empty, so mic events have no effect on this view.
     */
    @Override
    public void onMicEvent(int event) {

    }

    /**
     * Empty, so state updates leave the view unchanged.
     */
    @Override
    public void onMicStateUpdate(int state) {

    }
}
