/*
 * Receives the engine's live-room events for a single MicBasePresenter and mostly answers them by
 * calling its updateMicView or refreshMicState. It reads and writes the owner's public fields
 * directly: the teacher audio flag, firstRoomInfo, micView, the scramble helper and the
 * speaking-level disposable. Mic approval, set-time, cancel and room-info events also start or
 * cancel the owner's mic countdown. Queue and room-info events start or stop a once-per-second
 * monitor that reports the loudest speaker, and it runs only in mic mode 1.
 */
package com.vallenix.android.module.video.play.common.chat.mic;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import com.vallenix.android.module.video.play.webrtc.normal.common.PlayerPresenter;
import com.vallenix.android.truman.common.data.GroupActionInfo;
import com.vallenix.android.truman.common.data.GroupCreateInfo;
import com.vallenix.android.truman.common.data.GroupDissolutionInfo;
import com.vallenix.android.truman.common.data.RoomInfo;
import com.vallenix.android.truman.common.data.Speaker;
import com.vallenix.android.truman.common.data.UserInfo;
import com.vallenix.android.truman.common.data.YUVData;
import com.vallenix.android.truman.engine.CallbackListener;
import com.vallenix.android.truman.engine.LiveEngine;

import java.util.concurrent.TimeUnit;

import unnamed.EpisodeTypeChecker;
import unnamed.MicPanel;
import unnamed.MicPermissionCallback;
import unnamed.PermissionRequest;
import unnamed.ToastHelper;
import unnamed.UserManager;
import io.reactivex.Observable;

public class MicCallbackListener implements CallbackListener {
    public final MicBasePresenter owner;

    public MicCallbackListener(MicBasePresenter owner) {
        this.owner = owner;
    }

    @Override
    public void onDeviceEvent(int userId, boolean audioOpen, boolean videoOpen) {
        this.owner.updateMicView(this.owner.getRoomInfo());
    }

    /**
     * Events for users absent from the room are ignored. The audio flag is copied to the owner
     * only for the teacher.
     */
    @Override
    public void onFilterMedia(int result, int userId, boolean audioFiltered, boolean videoFiltered) {
        if (this.owner.getRoomInfo().getSpeakerByUid(userId) != null) {
            if (this.owner.getRoomInfo().getTeacherId() == userId) {
                this.owner.teacherAudioFiltered = audioFiltered;
            }
            this.owner.updateMicView(this.owner.getRoomInfo());
        }
    }

    @Override
    public void onGroupAction(GroupActionInfo groupActionInfo) {
        this.owner.updateMicView(this.owner.getRoomInfo());
    }

    @Override
    public void onGroupCreate(GroupCreateInfo groupCreateInfo) {
        this.owner.updateMicView(this.owner.getRoomInfo());
    }

    @Override
    public void onGroupDissolution(GroupDissolutionInfo groupDissolutionInfo) {
        this.owner.updateMicView(this.owner.getRoomInfo());
        // The group name is cleared after the refresh, so the cleared name is what the panel ends
        // up showing.
        this.owner.micView.setGroupName(null, false);
    }

    @Override
    public void onMicApplied(UserInfo userInfo) {
        this.owner.refreshMicState(this.owner.getRoomInfo());
    }

    @Override
    public void onMicApplyPause(byte[] data) {
        if (this.owner.scrambleMicHelper != null) {
            this.owner.scrambleMicHelper.onMicApplyPause(data);
        }
    }

    @Override
    public void onMicApproved(UserInfo userInfo, int micId, boolean audioOpen, boolean videoOpen, boolean queued, boolean scrambled) {
        // This applies only when the queue is open and the approval came from it. A countdown
        // starts for non-teachers when a mic time is configured. If the current user was approved,
        // the panel moves to state 12 and audio and camera permissions are requested.
        if (this.owner.getRoomInfo().isMicrophoneQueueOpen() && queued) {
            if (this.owner.getRoomInfo().getMicTime() > 0 && userInfo.getId() != this.owner.getRoomInfo().getTeacherId()) {
                this.owner.startMicTimer(this.owner.getRoomInfo().getMicTime());
            }
            if (userInfo.getId() == UserManager.getInstance().getUserIdOrZero()) {
                this.owner.micView.updateState(12);
                PermissionRequest requester = PermissionRequest.with(this.owner.activity);
                requester.permissions("android.permission.RECORD_AUDIO", "android.permission.CAMERA");
                requester.request(MicPermissionCallback.INSTANCE);
            }
        }
        // In episodes that filter teacher audio, the teacher's approval marks that audio filtered
        // on both the owner flag and the speaker.
        if (EpisodeTypeChecker.filtersTeacherAudio(this.owner.episode) && this.owner.getRoomInfo().getTeacherId() == userInfo.getId()) {
            Speaker teacherSpeaker = this.owner.getRoomInfo().getTeacherSpeaker();
            if (teacherSpeaker != null) {
                this.owner.teacherAudioFiltered = true;
                teacherSpeaker.setAudioFiltered(true);
                this.owner.updateMicView(this.owner.getRoomInfo());
            }
        }
        this.owner.refreshMicState(this.owner.getRoomInfo());
        // The scramble helper is notified only in mic mode 2 with a current speaker.
        if (this.owner.getRoomInfo().getMicMode() == 2 && this.owner.getRoomInfo().getCurrSpeaker() != null && this.owner.scrambleMicHelper != null) {
            this.owner.scrambleMicHelper.onMicApproved(userInfo, micId, audioOpen, videoOpen, queued, scrambled);
        }
    }

    @Override
    public void onMicCancelAll() {
        this.owner.cancelMicTimer();
        this.owner.refreshMicState(this.owner.getRoomInfo());
    }

    @Override
    public void onMicCanceled(int type, int userId) {
        // Only type 0 stops the countdown; every type refreshes.
        if (type == 0) {
            this.owner.cancelMicTimer();
        }
        this.owner.refreshMicState(this.owner.getRoomInfo());
    }

    @Override
    public void onMicQueueClosed() {
        // Stopping the monitor also clears the chat presenter's current speaker before the
        // refresh.
        stopSpeakingMonitor();
        this.owner.cancelMicTimer();
        this.owner.refreshMicState(this.owner.getRoomInfo());
        if (this.owner.scrambleMicHelper != null) {
            this.owner.scrambleMicHelper.onMicQueueClosed();
        }
    }

    @Override
    public void onMicQueueOpened() {
        this.owner.refreshMicState(this.owner.getRoomInfo());
        startSpeakingMonitor(this.owner.getRoomInfo());
        if (this.owner.scrambleMicHelper != null) {
            this.owner.scrambleMicHelper.onMicQueueOpened();
        }
    }

    @Override
    public void onMicrophoneSetTime(int userId, int micTime) {
        // A positive time restarts the countdown from that value. Zero or less cancels it, which
        // sets the remaining time to 0, and the current speaker is redrawn with 0.
        if (micTime > 0) {
            this.owner.startMicTimer(micTime);
            return;
        }
        this.owner.cancelMicTimer();
        if (this.owner.getRoomInfo().getCurrSpeaker() != null && !this.owner.getRoomInfo().getCurrSpeaker().isDevice()) {
            MicPanel micPanel = this.owner.micView;
            micPanel.showCurrentSpeaker(this.owner.getRoomInfo().getCurrSpeaker(), this.owner.getRoomInfo().getMicTimeRemain());
            this.owner.chatPresenter.updateCountdown(this.owner.getRoomInfo());
        }
    }

    @Override
    public void onMuteMic(int userId, boolean muted) {
        if (userId == UserManager.getInstance().getUserIdOrZero()) {
            com.blankj.utilcode.util.ToastUtils.showShort(muted ? "您已被老师禁言" : "您已被解除禁言");
        }
        this.owner.updateMicView(this.owner.getRoomInfo());
        MicBasePresenter micBasePresenter = this.owner;
        micBasePresenter.updateLargeVideo(micBasePresenter.getRoomInfo());
    }

    @Override
    public void onRoomInfo(RoomInfo roomInfo) {
        // The mock teacher is placed before the teacher's audio flag is copied and before any
        // refresh.
        this.owner.putMockTeacherSpeaker(this.owner.episode, roomInfo);
        if (this.owner.firstRoomInfo) {
            if (EpisodeTypeChecker.filtersTeacherAudio(this.owner.episode)) {
                Speaker teacherSpeaker = this.owner.getRoomInfo().getTeacherSpeaker();
                if (teacherSpeaker != null) {
                    teacherSpeaker.setAudioFiltered(this.owner.teacherAudioFiltered);
                }
            }
            this.owner.firstRoomInfo = false;
        }
        // In mic-video mode a room with no large uid defaults to the teacher as the large view.
        if (this.owner.episode != null && EpisodeTypeChecker.isMicVideoMode(this.owner.episode) && roomInfo.getLargeUid() == 0) {
            this.owner.getRoomInfo().setLargeUid(this.owner.getRoomInfo().getTeacherId());
        }
        this.owner.refreshMicState(roomInfo);
        startSpeakingMonitor(roomInfo);
        // The countdown resumes from the remaining time; for example, 45 remaining restarts it at
        // 45. It is cancelled when no one holds the mic or no time is left.
        if (this.owner.getRoomInfo().getCurrSpeaker() == null || this.owner.getRoomInfo().getMicTimeRemain() <= 0) {
            this.owner.cancelMicTimer();
        } else {
            this.owner.startMicTimer(this.owner.getRoomInfo().getMicTimeRemain());
        }
        if (this.owner.scrambleMicHelper != null) {
            this.owner.scrambleMicHelper.onRoomInfo(roomInfo);
        }
    }

    @Override
    public void onUserBanned(int userId) {
        if (userId == UserManager.getInstance().getUserIdOrZero()) {
            com.blankj.utilcode.util.ToastUtils.showShort("您已被老师禁言");
        }
        this.owner.updateMicView(this.owner.getRoomInfo());
        MicBasePresenter micBasePresenter = this.owner;
        micBasePresenter.updateLargeVideo(micBasePresenter.getRoomInfo());
    }

    @Override
    public void onUserEntered(int userId) {
        // Only the current user or the teacher entering triggers a refresh.
        if (UserManager.isCurrentUser(userId) || userId == this.owner.getRoomInfo().getTeacherId()) {
            this.owner.refreshMicState(this.owner.getRoomInfo());
        }
    }

    @Override
    public void onUserQuited(int userId) {
        if (UserManager.isCurrentUser(userId) || userId == this.owner.getRoomInfo().getTeacherId()) {
            this.owner.refreshMicState(this.owner.getRoomInfo());
        }
    }

    @Override
    public void onUserUnBanned(int userId) {
        if (userId == UserManager.getInstance().getUserIdOrZero()) {
            com.blankj.utilcode.util.ToastUtils.showShort("您已被解除禁言");
        }
        this.owner.updateMicView(this.owner.getRoomInfo());
        MicBasePresenter micBasePresenter = this.owner;
        micBasePresenter.updateLargeVideo(micBasePresenter.getRoomInfo());
    }

    @Override
    public void onUserVideoSwitchChanged(int userId, boolean open) {
        this.owner.refreshMicState(this.owner.getRoomInfo());
    }

    @Override
    public void onVideoMicEvent(boolean open) {
        this.owner.refreshMicState(this.owner.getRoomInfo());
    }

    /**
     * In mic-video mode, style 0 resets the large view to the teacher before the refresh. After
     * the refresh, style 4 forces video visible and style 0 shows it unless the teacher is missing
     * or video-filtered. Outside that mode, style 0 or 2 may show a toast to the current user.
     */
    @Override
    public void onVideoStyleEvent(int userId, int videoStyle) {
        boolean showVideo = true;
        boolean videoMode = this.owner.episode != null && EpisodeTypeChecker.isMicVideoMode(this.owner.episode);
        if (videoMode && videoStyle == 0) {
            this.owner.getRoomInfo().setLargeUid(this.owner.getRoomInfo().getTeacherId());
        } else if (!videoMode) {
            int userIdOrZero = UserManager.getInstance().getUserIdOrZero();
            if (videoStyle == 2 && userId == userIdOrZero) {
                ToastHelper.show("视频画面已共享至全部学员");
            } else if (this.owner.chatPresenter.getSpeakerId() == userIdOrZero && videoStyle == 0) {
                ToastHelper.show("已关闭视频共享画面");
            }
        }
        this.owner.refreshMicState(this.owner.getRoomInfo());
        if (videoMode) {
            if (videoStyle == 4) {
                this.owner.playerPresenter.setVideoVisible(true);
                return;
            }
            if (videoStyle == 0) {
                Speaker teacherSpeaker = this.owner.getRoomInfo().getTeacherSpeaker();
                PlayerPresenter.MicPresenterParams playerPresenter = this.owner.playerPresenter;
                if (teacherSpeaker == null || teacherSpeaker.isVideoFiltered()) {
                    showVideo = false;
                }
                playerPresenter.setVideoVisible(showVideo);
            }
        }
    }

    @Override
    public void onVideoYUV(int streamId, int userId, YUVData.Frame frame) {
        if (this.owner.getEngine() != null) {
            // Frames from the large-view uid go to the chat presenter and all others to the panel.
            // The scramble helper receives every frame as well.
            if (userId == this.owner.getRoomInfo().getLargeUid()) {
                this.owner.chatPresenter.onVideoFrame(userId, frame);
            } else {
                this.owner.micView.renderVideoFrame(userId, frame);
            }
            if (this.owner.scrambleMicHelper != null) {
                this.owner.scrambleMicHelper.onVideoYUV(streamId, userId, frame);
            }
        }
    }

    /**
     * Stops any earlier monitor first, so at most one interval runs, and starts a new one only in
     * mic mode 1. Each tick picks the highest positive level, keeping the earlier index on ties.
     * For example, levels 0, 5 and 5 select index 1, and all zeros pass null. The empty error
     * handler ends the monitor silently.
     */
    public final void startSpeakingMonitor(RoomInfo roomInfo) {
        stopSpeakingMonitor();
        if (this.owner.getRoomInfo().getMicMode() != 1) {
            return;
        }
        // picks the loudest speaker once per second
        this.owner.speakingLevelDisposable = Observable.interval(1L, TimeUnit.SECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(aLong -> {
                    int maxLevel = -1;
                    Speaker maxLevelSpeaker = null;
                    for (int index = 0; index < this.owner.getRoomInfo().getVideoSpeakerCount(); index++) {
                        Speaker speaker = this.owner.getRoomInfo().getSpeakerByIndex(index);
                        // A released engine makes the tick end without reporting a speaker.
                        if (this.owner.engine.isRelease()) {
                            return;
                        }
                        int level;
                        // The current user's level is read from the input level, and only on a
                        // LiveEngine. Everyone else's comes from the output level for their mic
                        // id.
                        if (UserManager.isCurrentUser(speaker.getId()) && this.owner.engine instanceof LiveEngine) {
                            level = ((LiveEngine) this.owner.engine).getSpeechInputLevel();
                        } else {
                            level = this.owner.engine.getSpeechOutputLevel(speaker.getMicId());
                        }
                        if (level > 0 && level > maxLevel) {
                            maxLevel = level;
                            maxLevelSpeaker = speaker;
                        }
                    }
                    this.owner.chatPresenter.updateCurrentSpeaker(this.owner.getRoomInfo().getMicMode(), this.owner.getRoomInfo().isVideoMicOpen(), maxLevelSpeaker);
                }, throwable -> {
                });
    }

    /**
     * The current speaker is reset to null even when no monitor was running.
     */
    public final void stopSpeakingMonitor() {
        if (!(this.owner.speakingLevelDisposable == null || this.owner.speakingLevelDisposable.isDisposed())) {
            this.owner.speakingLevelDisposable.dispose();
        }
        this.owner.chatPresenter.updateCurrentSpeaker(this.owner.getRoomInfo().getMicMode(), this.owner.getRoomInfo().isVideoMicOpen(), null);
    }
}
