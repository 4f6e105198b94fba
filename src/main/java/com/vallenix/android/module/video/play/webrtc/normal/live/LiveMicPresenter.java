/*
 * Drives the current user's mic and camera in a live room: applying for or leaving a mic slot,
 * muting and unmuting the local mic, switching video capture and requesting the record-audio
 * permission. Each action calls the live engine, then updates the mic view, the player or the
 * current user's Speaker record in the room info, and shows a toast or confirmation dialog. The
 * current user is looked up on each call through UserManager's id. The activity held by the parent
 * hosts every dialog and the permission request.
 */
package com.vallenix.android.module.video.play.webrtc.normal.live;

import com.blankj.utilcode.util.ToastUtils;
import com.vallenix.android.business.ke.data.Episode;
import com.vallenix.android.common.activity.FbActivity;
import com.vallenix.android.module.video.play.common.chat.mic.MicBasePresenter;
import com.vallenix.android.module.video.play.webrtc.normal.common.PlayerPresenter;
import com.vallenix.android.truman.common.data.Speaker;
import com.vallenix.android.truman.engine.LiveEngine;

import unnamed.MicPermissionDialogCallback;
import unnamed.UserManager;
import unnamed.PermissionRequest;
import unnamed.ToastHelper;
import unnamed.ConfirmDialog;
import unnamed.PermissionManager;
import unnamed.MicPermissionCallback;
import unnamed.MicConfig;

public class LiveMicPresenter extends MicBasePresenter {
    /**
     * Same engine as passed to the parent, held as LiveEngine so the mic calls below can be made
     * on it directly.
     */
    public final LiveEngine engine2;

    public LiveMicPresenter(FbActivity activity,
                            LiveEngine engine,
                            PlayerPresenter.MicPresenterParams micPresenterParams,
                            MicConfig micConfig,
                            Episode coursewareInfo,
                            int maxMicPeople) {
        super(activity, engine, micPresenterParams, micConfig, coursewareInfo, maxMicPeople);
        this.engine2 = engine;
    }

    /**
     * Static accessors give code holding a presenter access to its engine and to the activity
     * inherited from the parent.
     */
    public static LiveEngine engineOf(LiveMicPresenter presenter) {
        return presenter.engine2;
    }

    public static FbActivity activityOf(LiveMicPresenter presenter) {
        return presenter.activity;
    }

    /**
     * Only RECORD_AUDIO is requested; the outcome goes to a MicPermissionCallback bound to this
     * presenter.
     */
    public void requestMicPermission() {
        PermissionRequest request = PermissionRequest.with(activity);
        request.permissions("android.permission.RECORD_AUDIO");
        request.request(new MicPermissionCallback(this));
    }

    public void toggleMic(boolean open) {
        if (open) {
            int result = engine2.applyMic();
            // A negative result means the engine did not queue the user, so the view status is
            // left as it was and only a toast is shown.
            if (result >= 0) {
                // 11: waiting in the mic queue
                micView.setMicStatus(11);
            } else {
                ToastHelper.show("当前麦序已满");
            }
        } else {
            // With open false nothing is sent to the engine: a permanent denial closes the
            // activity, and the return stops the dialog below from opening on a finishing
            // activity; otherwise a non-cancelable dialog hands the choice to
            // MicPermissionDialogCallback.
            if (PermissionManager.getInstance().isPermanentlyDenied()) {
                ToastUtils.showShort("此功能需要允许录音和视频权限");
                activity.finish();
                return;
            }
            ConfirmDialog.ConfirmDialogBuilder builder = new ConfirmDialog.ConfirmDialogBuilder(activity);
            builder.setDialogManager(activity.getDialogManager());
            builder.setMessage("此功能需要允许录音和视频权限");
            builder.setCancelable(false);
            builder.setPositiveText("申请权限");
            builder.setNegativeText("退出");
            builder.setListener(new MicPermissionDialogCallback(this));
            builder.build().show();
        }
    }

    // true mutes the local mic, false unmutes it
    public void setLocalAudioOpen(boolean open) {
        // speaker is null when the current user has no Speaker entry in the room info; the engine
        // call, view state and toast still happen in that case.
        Speaker speaker = getRoomInfo().getSpeakerByUid(UserManager.getInstance().getUserIdOrZero());
        if (open) {
            engine2.muteLocalMic();
            if (null != speaker) {
                speaker.setAudioOpen(Boolean.FALSE);
            }
            micView.updateState(20);
            ToastUtils.showShort("已关闭我的声音");
        } else {
            engine2.unMuteLocalMic();
            if (null != speaker) {
                speaker.setAudioOpen(Boolean.TRUE);
            }
            micView.updateState(21);
            ToastUtils.showShort("已开启我的声音");
        }
    }

    public void cancelMicQueue() {
        // Statuses 11 and 12 ask for confirmation and cancel only on the positive button; any
        // other status cancels at once without a dialog.
        int handsUpState = getRoomInfo().getSpeakerMicStatus(UserManager.getInstance().getUserIdOrZero());
        // 11: waiting in the queue, 12: currently speaking
        if (11 == handsUpState) {
            ConfirmDialog.ConfirmDialogBuilder builder = new ConfirmDialog.ConfirmDialogBuilder(activity);
            builder.setDialogManager(activity.getDialogManager());
            builder.setMessage("正在排队中，确认退出排队吗？");
            builder.setPositiveText("确认");
            builder.setNegativeText("返回");
            builder.setListener(new ConfirmDialog.ConfirmListener() {
                @Override
                public void onPositiveClick() {
                    // The user id is read again when the button is clicked rather than taken from
                    // the check above.
                    engine2.cancelMic(UserManager.getInstance().getUserIdOrZero());
                }
            });
            builder.build().show();
        } else if (12 == handsUpState) {
            ConfirmDialog.ConfirmDialogBuilder builder = new ConfirmDialog.ConfirmDialogBuilder(activity);
            builder.setDialogManager(activity.getDialogManager());
            builder.setMessage("正在发言中，确认退出发言吗？");
            builder.setPositiveText("确认");
            builder.setNegativeText("返回");
            builder.setListener(new ConfirmDialog.ConfirmListener() {
                @Override
                public void onPositiveClick() {
                    engine2.cancelMic(UserManager.getInstance().getUserIdOrZero());
                }
            });
            builder.build().show();
        } else {
            engine2.cancelMic(UserManager.getInstance().getUserIdOrZero());
        }
    }

    public void setLocalVideoOpen(boolean open){
        // When the room's video mic is not open the call is ignored entirely: no toast, no capture
        // change, no player change.
        if (!getRoomInfo().isVideoMicOpen()) {
            return;
        }
        if (open) {
            ToastHelper.show("视频已开启");
            // Capture and the player's video visibility are switched together, so the player shows
            // video only while capture is on.
            engine2.openVideoCapture(true);
            playerPresenter.setVideoVisible(true);
        } else {
            ToastHelper.show("视频已关闭");
            engine2.closeVideoCapture(true);
            playerPresenter.setVideoVisible(false);
        }
    }

}
