/*
 * Mic presenter for replays. It passes every construction argument to MicBasePresenter unchanged
 * and disables the mic timer by overriding it with an empty method, so no countdown is started and
 * the seconds value is ignored.
 */
package com.vallenix.android.module.video.play.webrtc.normal.replay;

import com.vallenix.android.business.ke.data.Episode;
import com.vallenix.android.common.activity.FbActivity;
import com.vallenix.android.module.video.play.common.chat.mic.MicBasePresenter;
import com.vallenix.android.module.video.play.webrtc.normal.common.PlayerPresenter;
import com.vallenix.android.truman.engine.BaseEngine;

import unnamed.MicConfig;

public class ReplayMicPresenter extends MicBasePresenter {

    public ReplayMicPresenter(FbActivity activity,
                              BaseEngine engine,
                              PlayerPresenter.MicPresenterParams micPresenterParams,
                              MicConfig micConfig,
                              Episode episode,
                              int playTime) {
        super(activity, engine, micPresenterParams, micConfig, episode, playTime);
    }

    /**
     * Left empty so that replays never start a mic countdown, whatever number of seconds is passed
     * in.
     */
    @Override
    public void startMicTimer(int seconds) {

    }
}
