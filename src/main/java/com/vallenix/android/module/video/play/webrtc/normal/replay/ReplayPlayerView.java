/*
 * Replay screen view that takes its setup from BasePlayerView and only switches the control bar
 * between playing and paused looks.
 */
package com.vallenix.android.module.video.play.webrtc.normal.replay;

import android.view.ViewGroup;

import com.vallenix.android.module.video.play.webrtc.normal.common.BasePlayerView;

import androidx.lifecycle.LifecycleOwner;

public class ReplayPlayerView extends BasePlayerView {

    public ReplayPlayerView(LifecycleOwner host, ViewGroup container) {
        super(host, container);
    }

    @Override
    public void onPlaybackToggled(boolean isPlaying) {
        if (isPlaying) {
            binding.controlBar.showPlaying();
        } else {
            binding.controlBar.showPaused();
        }
    }
}
