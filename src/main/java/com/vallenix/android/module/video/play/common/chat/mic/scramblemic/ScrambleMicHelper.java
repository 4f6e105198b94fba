/*
 * Shows who holds the microphone when it goes to the first user to apply. Queue events, approvals
 * and room updates change queueOpen and scrambledSpeaker, then most of them call refreshSpeaker.
 * refreshSpeaker draws that speaker on the presenter's mic panel, or the room's current speaker
 * when none is set, and hides the slot when there is neither. Video frames reach the panel only
 * when they come from the speaker held here.
 */
package com.vallenix.android.module.video.play.common.chat.mic.scramblemic;

import com.vallenix.android.common.activity.FbActivity;
import com.vallenix.android.module.video.play.common.chat.mic.MicBasePresenter;
import com.vallenix.android.truman.common.data.RoomInfo;
import com.vallenix.android.truman.common.data.Speaker;
import com.vallenix.android.truman.common.data.UserInfo;
import com.vallenix.android.truman.common.data.YUVData;
import com.vallenix.android.truman.engine.BaseEngine;

import unnamed.MicPanel;
import unnamed.ToastHelper;
import unnamed.UserManager;

/**
 * The "scramble" microphone mode (mic mode 2): while the queue is open the first to apply gets the
 * microphone. It follows the queue and the approved speaker, and draws that speaker on the mic
 * panel in place of the teacher.
 */
public class ScrambleMicHelper {
    public final FbActivity activity;
    public final BaseEngine engine;
    public final MicBasePresenter micPresenter;
    /**
     * Set true when the queue opens, and false when it closes or applying pauses.
     */
    public boolean queueOpen;
    /**
     * Takes precedence over the room's current speaker. It is set by a scrambled approval and
     * cleared when the queue reopens or the room reports no current speaker.
     */
    public Speaker scrambledSpeaker;

    public ScrambleMicHelper(FbActivity activity, BaseEngine engine, MicBasePresenter micPresenter) {
        this.activity = activity;
        this.engine = engine;
        this.micPresenter = micPresenter;
    }

    /** Draws the speaker who won the microphone. */
    public void refreshSpeaker() {
        MicPanel panel = micPresenter.getMicView();
        if (panel == null) {
            return;
        }
        RoomInfo roomInfo = micPresenter.getRoomInfo();
        // The held speaker comes first, then the room's speaker, else null: with no held speaker
        // and no room info, the slot is hidden.
        Speaker speaker = scrambledSpeaker != null ? scrambledSpeaker : roomInfo == null ? null : roomInfo.getCurrSpeaker();
        if (speaker == null) {
            panel.hideCurrentSpeaker();
        } else {
            // With no room info the remaining mic time shown is 0.
            panel.showCurrentSpeaker(speaker, roomInfo == null ? 0 : roomInfo.getMicTimeRemain());
        }
    }

    public void onMicQueueOpened() {
        queueOpen = true;
        // Cleared before the refresh, so the panel falls back to the room's speaker or hides the
        // slot.
        scrambledSpeaker = null;
        refreshSpeaker();
    }

    public void onMicQueueClosed() {
        queueOpen = false;
    }

    public void onMicApproved(UserInfo userInfo, int micId, boolean audioOpen, boolean videoOpen, boolean queued,
                              boolean scrambled) {
        // Approvals without the scrambled flag leave this helper's state alone.
        if (!scrambled) {
            return;
        }
        scrambledSpeaker = new Speaker(userInfo);
        // The success toast shows only when the approved user is the signed-in user.
        if (userInfo.getId() == UserManager.getInstance().getUserIdOrZero()) {
            ToastHelper.show("抢麦成功");
        }
        refreshSpeaker();
    }

    /** The queue paused: the microphone was taken. */
    public void onMicApplyPause(byte[] data) {
        queueOpen = false;
    }

    public void onRoomInfo(RoomInfo roomInfo) {
        // A room that still has a current speaker keeps the held speaker; only an empty slot
        // clears it.
        if (roomInfo.getCurrSpeaker() == null) {
            scrambledSpeaker = null;
        }
        refreshSpeaker();
    }

    public void onVideoYUV(int streamId, int userId, YUVData.Frame frame) {
        MicPanel panel = micPresenter.getMicView();
        // Frames from any user other than the held speaker are dropped.
        if (panel != null && scrambledSpeaker != null && scrambledSpeaker.getId() == userId) {
            panel.renderVideoFrame(userId, frame);
        }
    }
}
