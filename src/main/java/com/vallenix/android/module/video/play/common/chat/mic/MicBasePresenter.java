/*
 * Keeps a mic panel (MicPanel) and the large-video area in step with the room state that the
 * engine holds. The constructor stores its collaborators and registers a MicCallbackListener,
 * which turns engine events into calls to refreshMicState, updateMicView and updateLargeVideo.
 * getRoomInfo reads the engine's RoomInfo on every call, so these methods draw from live engine
 * state and use their argument mainly as a null guard. Three RxJava subscriptions live in public
 * fields: the mic countdown, the delayed large-speaker switch and the speaking-level monitor that
 * the listener starts. All three are disposed on the activity's ON_DESTROY event.
 */
package com.vallenix.android.module.video.play.common.chat.mic;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;

import com.vallenix.android.business.ke.data.Episode;
import com.vallenix.android.business.ke.data.Teacher;
import com.vallenix.android.common.activity.FbActivity;
import com.vallenix.android.module.video.play.common.chat.mic.scramblemic.ScrambleMicHelper;
import com.vallenix.android.module.video.play.webrtc.normal.common.PlayerPresenter;
import com.vallenix.android.truman.common.data.GroupInfo;
import com.vallenix.android.truman.common.data.GroupUserInfo;
import com.vallenix.android.truman.common.data.RoomInfo;
import com.vallenix.android.truman.common.data.Speaker;
import com.vallenix.android.truman.common.data.UserInfo;
import com.vallenix.android.truman.common.utils.RoomInfoUtil;
import com.vallenix.android.truman.engine.BaseEngine;
import com.vallenix.android.truman.engine.LiveEngine;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;

import unnamed.AnswerFormatter;
import unnamed.EpisodeTypeChecker;
import unnamed.JsonUtils;
import unnamed.LiveStatistics;
import unnamed.MicConfig;
import unnamed.MicPanel;
import unnamed.UserManager;
import unnamed.ValueConsumer;
import androidx.lifecycle.LifecycleObserver;
import io.reactivex.disposables.Disposable;
import androidx.lifecycle.OnLifecycleEvent;
import io.reactivex.Observable;

/**
 * The fields are public so that MicCallbackListener can read and write them directly, including
 * the flags, the helper and the disposables.
 */
public abstract class MicBasePresenter implements LifecycleObserver {

    /**
     * Starts from EpisodeTypeChecker.filtersTeacherAudio(episode). The listener overwrites it when
     * the teacher's media is filtered and sets it true when the teacher is approved in an episode
     * that filters teacher audio.
     */
    public boolean teacherAudioFiltered;
    public final Episode episode;
    public MicPanel micView;

    public final int playMode;

    public BaseEngine engine;
    public FbActivity activity;
    public Disposable micTimer;
    public Disposable speakingLevelDisposable;
    public PlayerPresenter.MicPresenterParams playerPresenter;
    public Disposable largeUidDisposable;
    public ScrambleMicHelper scrambleMicHelper;
    public MicConfig chatPresenter;

    /**
     * The listener clears this after the first onRoomInfo, so the teacher audio flag is copied
     * onto the teacher speaker only once.
     */
    public boolean firstRoomInfo = true;
    /**
     * While true, the first mic-video update sets player visibility either way; after that,
     * updates can only turn video on.
     */
    public boolean firstVideo = true;

    /**
     * initListeners runs last, so every field is assigned before the engine can call back. micView
     * is still null at this point and is supplied later through setMicView.
     */
    public MicBasePresenter(FbActivity activity,
                            @NonNull BaseEngine engine,
                            PlayerPresenter.MicPresenterParams playerPresenter,
                            MicConfig chatPresenter,
                            Episode episode,
                            int playMode) {
        this.activity = activity;
        this.engine = engine;
        this.playerPresenter = playerPresenter;
        this.chatPresenter = chatPresenter;
        this.episode = episode;
        this.playMode = playMode;
        this.teacherAudioFiltered = EpisodeTypeChecker.filtersTeacherAudio(episode);

        initListeners();
    }

    public void refresh() {
        RoomInfo roomInfo = getRoomInfo();
        refreshMicState(roomInfo);
    }

    public void setMicVisible(boolean visible) {
        if (visible) {
            micView.show();
        } else {
            micView.hide();
        }
    }

    /**
     * 刷新麦控状态
     */
    public void refreshMicState(RoomInfo roomInfo) {
        // The mic panel is updated before the large video, and updateLargeVideo may then change
        // largeUid and videoStyle through updateLargeUid.
        updateMicView(roomInfo);
        updateLargeVideo(roomInfo);
    }

    /**
     * Works in three stages: it fills the teacher slot, then the speaker area (chosen by
     * discussion groups or else by mic mode), then the current user's own mic status. It
     * dereferences micView throughout, so it expects setMicView to have run.
     */
    public void updateMicView(RoomInfo roomInfo) {
        if (roomInfo == null) {
            return;
        }
        if (EpisodeTypeChecker.isMicVideoMode(episode)) {
            ValueConsumer<Boolean> onLevel0TapListener = null;
            // In mic-video mode with mic mode 2 and a non-teacher current speaker, the scramble
            // helper redraws the speaker and the teacher slot is left untouched. Otherwise the
            // teacher slot is set below.
            if (getRoomInfo().getMicMode() == 2
                    && getRoomInfo().getCurrSpeaker() != null
                    && !getRoomInfo().isTeacher(getRoomInfo().getCurrSpeaker().getId())
                    && scrambleMicHelper != null) {
                scrambleMicHelper.refreshSpeaker();
            } else {
                Speaker teacherSpeaker = getRoomInfo().getTeacherSpeaker();
                boolean showVideo = false;
                // Only video style 4 shows teacher video and attaches a tap listener. For example,
                // a tap reporting videoFiltered=true on a LiveEngine calls filterMedia(teacherId,
                // teacher's audio flag, false) and shows the panel. On other engines the flag goes
                // straight to playerPresenter.setVideoVisible.
                if (getRoomInfo().getVideoStyle() == 4) {
                    showVideo = true;
                    onLevel0TapListener = new ValueConsumer<Boolean>() {
                        @Override
                        public void accept(Boolean videoFiltered) {
                            boolean isCurrentUserVideoOpen = !videoFiltered;
                            if (engine instanceof LiveEngine) {
                                ((LiveEngine) engine).filterMedia(teacherSpeaker.getId(),
                                        teacherSpeaker.isAudioFiltered(), isCurrentUserVideoOpen);
                                if (videoFiltered) {
                                    micView.show();
                                } else {
                                    micView.hide();
                                }
                            } else {
                                playerPresenter.setVideoVisible(videoFiltered);
                            }
                        }
                    };
                }
                micView.setTeacherSpeaker(teacherSpeaker, showVideo, onLevel0TapListener);
            }
        } else {
            Speaker teacherSpeaker = getRoomInfo().getTeacherSpeaker();
            // The teacher slot shows video only if the teacher's video is open and the teacher is
            // not already the large view.
            boolean isCurrentUserVideoMain = getRoomInfo().getLargeUid() == getRoomInfo().getTeacherId();
            boolean showVideo = teacherSpeaker != null && teacherSpeaker.isVideoOpen() && !isCurrentUserVideoMain;
            ValueConsumer<Boolean> onLevel0TapListener = null;
            // Single-view mode turns slot video off and passes a non-null listener that does
            // nothing.
            if (EpisodeTypeChecker.isSingleViewMode(episode)) {
                showVideo = false;
                onLevel0TapListener = new ValueConsumer<Boolean>() {
                    @Override
                    public void accept(Boolean aBoolean) {
                    }
                };
            }
            micView.setTeacherSpeaker(teacherSpeaker, showVideo, onLevel0TapListener);
        }
        // When discussion groups exist they take precedence over every mic mode. The panel then
        // lists speaking users of type 2 and the group names.
        if (!AnswerFormatter.isEmpty(getRoomInfo().getDiscGroupInfos())) {
            micView.hideCurrentSpeaker();
            List<Speaker> speakerList = new ArrayList<>();
            if (!AnswerFormatter.isEmpty(getRoomInfo().getSpeakingUserList())) {
                for (Speaker speaker : getRoomInfo().getSpeakingUserList()) {
                    if (speaker.getType() == 2) {
                        speakerList.add(speaker);
                    }
                }
            }
            GroupInfo currentGroupInfo = null;
            GroupInfo teachGroupInfo = null;
            // Groups with no members are skipped. The search stops as soon as both the current
            // user's group and the teacher's group are found.
            for (GroupInfo groupInfo : getRoomInfo().getDiscGroupInfos()) {
                if (AnswerFormatter.isEmpty(groupInfo.getMembers())) {
                    continue;
                }
                for (GroupUserInfo groupUserInfo : groupInfo.getMembers()) {
                    if (groupUserInfo.getId() == UserManager.getInstance().getUserId().intValue()) {
                        currentGroupInfo = groupInfo;
                    }
                    if (groupUserInfo.getId() == getRoomInfo().getTeacherId()) {
                        teachGroupInfo = groupInfo;
                    }
                    if (currentGroupInfo != null && teachGroupInfo != null) {
                        break;
                    }
                }
                if (currentGroupInfo != null && teachGroupInfo != null) {
                    break;
                }
            }
            micView.setGroupInfo(currentGroupInfo, speakerList, getRoomInfo().getTeacherId());
            // If the teacher is in no group, a fixed label is shown with the flag true. Otherwise
            // the teacher's group name is shown, with the flag true only when its id matches the
            // current user's group.
            if (teachGroupInfo == null) {
                micView.setGroupName("全员", true);
            } else {
                micView.setGroupName(teachGroupInfo.getName(), currentGroupInfo != null && teachGroupInfo.getId() == currentGroupInfo.getId());
            }
        } else if (getRoomInfo().getMicMode() == 0) {
            // In mic mode 0 a device speaker is not shown as the current speaker. A person is
            // shown with the remaining mic time.
            if (getRoomInfo().getCurrSpeaker() != null && !getRoomInfo().getCurrSpeaker().isDevice()) {
                micView.showCurrentSpeaker(getRoomInfo().getCurrSpeaker(), getRoomInfo().getMicTimeRemain());
            } else {
                micView.hideCurrentSpeaker();
            }
            micView.setMicList(getRoomInfo().isMicOpen(), getRoomInfo().getMicMode(),
                    getRoomInfo().getMicrophoneList());
            micView.setGroupName(null, false);
        } else if (getRoomInfo().getMicMode() == 1) {
            micView.hideCurrentSpeaker();
            List<Speaker> speakerList = new ArrayList<>();
            if (!AnswerFormatter.isEmpty(getRoomInfo().getSpeakingUserList())) {
                for (Speaker speaker : getRoomInfo().getSpeakingUserList()) {
                    if (speaker.getType() == 2) {
                        speakerList.add(speaker);
                    }
                }
            }
            Speaker[] speakers = speakerList.toArray(new Speaker[speakerList.size()]);
            // Speaking users of type 2 are ordered by ascending micId; for example, micIds 3, 1, 2
            // become 1, 2, 3. The resulting Arrays.asList is fixed-size.
            Arrays.sort(speakers, (speaker, speaker1) -> speaker.getMicId() - speaker1.getMicId());
            speakerList = Arrays.asList(speakers);
            micView.setMicList(getRoomInfo().isMicOpen(), getRoomInfo().getMicMode(), speakerList);
            micView.setGroupName(null, false);
        } else if (getRoomInfo().getMicMode() == 2) {
            micView.hideCurrentSpeaker();
            // In mic mode 2 the list holds at most the current speaker, and it is empty when
            // nobody holds the mic.
            List<Speaker> speakerList = new ArrayList<>();
            if (getRoomInfo().getCurrSpeaker() != null) {
                speakerList.add(getRoomInfo().getCurrSpeaker());
            }
            micView.setMicList(getRoomInfo().isMicOpen(), getRoomInfo().getMicMode(), speakerList);
            micView.setGroupName(null, false);
        } else {
            micView.hideCurrentSpeaker();
            // Any other mic mode passes mode -1 and a null list.
            micView.setMicList(getRoomInfo().isMicOpen(), -1, null);
            micView.setGroupName(null, false);
        }
        micView.setMicStatus(getRoomInfo().getSpeakerMicStatus(UserManager.getInstance().getUserIdOrZero()));
    }

    /**
     * Calls updateLargeUid first so that largeUid reflects whether the current user is speaking.
     * It then resolves the large speaker from the teacher entry or by uid. A missing speaker is
     * reported, but the null is still passed on to chatPresenter.
     */
    public final void updateLargeVideo(RoomInfo roomInfo) {
        if (roomInfo == null) {
            return;
        }
        updateLargeUid();
        if (getRoomInfo().getLargeUid() > 0) {
            Speaker largeSpeaker;
            if (getRoomInfo().getLargeUid() == getRoomInfo().getTeacherId()) {
                largeSpeaker = getRoomInfo().getTeacherSpeaker();
            } else {
                largeSpeaker = getRoomInfo().getSpeakerByUid(getRoomInfo().getLargeUid());
            }
            if (largeSpeaker == null) {
                LiveStatistics.reportMissingSpeaker(episode.getId(), getRoomInfo().getLargeUid(), JsonUtils.toJson(roomInfo));
            }
            if (EpisodeTypeChecker.isMicVideoMode(episode)) {
                chatPresenter.onSpeakerSpeaking(largeSpeaker);
                boolean isOpen = largeSpeaker != null && largeSpeaker.isVideoOpen();
                // On the first update, visibility follows the speaker's video state. Later updates
                // only switch video on, so a visible player is never hidden here.
                if (firstVideo) {
                    playerPresenter.setVideoVisible(isOpen);
                    firstVideo = false;
                } else {
                    if (isOpen && !playerPresenter.isVideoVisible()) {
                        playerPresenter.setVideoVisible(true);
                    }
                }
            } else if (getRoomInfo().getVideoStyle() == 1 || getRoomInfo().getVideoStyle() == 2 || getRoomInfo().getVideoStyle() == 3) {
                if (EpisodeTypeChecker.isSingleViewMode(episode)) {
                    // Any pending switch is disposed before a new 3000 ms timer starts, so only
                    // the latest large speaker is applied. For example, updates at 0 s and 1 s
                    // produce a single switch at 4 s.
                    if (engine instanceof LiveEngine) {
                        // show the large speaker after a short delay
                        disposeLargeUidTimer();
                        final Speaker finalLargeSpeaker = largeSpeaker;
                        largeUidDisposable = Observable.timer(3000L, TimeUnit.MILLISECONDS)
                                .subscribeOn(Schedulers.io())
                                .observeOn(AndroidSchedulers.mainThread())
                                .subscribe(tick -> {
                                    chatPresenter.onSpeakerOnMic(finalLargeSpeaker, false);
                                    disposeLargeUidTimer();
                                });
                    } else {
                        chatPresenter.onSpeakerOnMic(largeSpeaker, false);
                    }
                } else {
                    // Outside single-view mode the switch is immediate and the second argument is
                    // true.
                    chatPresenter.onSpeakerOnMic(largeSpeaker, true);
                }
            }
        } else {
            // A largeUid of 0 or less drops any pending switch and resets the chat presenter's mic
            // display.
            disposeLargeUidTimer();
            chatPresenter.resetMic();
        }
        // The speaker, countdown and room info reach chatPresenter only while the mic is open.
        if (getRoomInfo().isMicOpen()) {
            chatPresenter.updateCurrentSpeaker(getRoomInfo().getMicMode(), getRoomInfo().isVideoMicOpen(), getRoomInfo().getCurrSpeaker());
            chatPresenter.updateCountdown(roomInfo);
            chatPresenter.onRoomInfoChanged(roomInfo);
        }
    }

    /**
     * Nulls the field after disposing, so repeated calls do nothing.
     */
    public final void disposeLargeUidTimer() {
        if (largeUidDisposable != null && !largeUidDisposable.isDisposed()) {
            largeUidDisposable.dispose();
            largeUidDisposable = null;
        }
    }

    /**
     * 设置麦控界面
     */
    public void setMicView(MicPanel micView) {
        this.micView = micView;
        refresh();
    }

    public void setScrambleMicHelper(ScrambleMicHelper helper) {
        this.scrambleMicHelper = helper;
    }

    /**
     * cancelMicTimer zeroes the remaining time, so it must run before setMicTimeRemain. Ticks
     * arrive on the main thread and count down only while a non-device speaker holds the mic. For
     * example, with micTime 3 the ticks show 2, 1 and 0, and the timer is then cancelled.
     */
    public void startMicTimer(final int micTime) {
        if (getRoomInfo() == null) {
            return;
        }
        cancelMicTimer();
        getRoomInfo().setMicTimeRemain(micTime);
        // counts the remaining mic time down once per second
        micTimer = Observable.interval(1L, TimeUnit.SECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(tick -> {
                    if (getRoomInfo().getCurrSpeaker() != null && !getRoomInfo().getCurrSpeaker().isDevice()) {
                        getRoomInfo().setMicTimeRemain(getRoomInfo().getMicTimeRemain() - 1);
                        micView.showCurrentSpeaker(getRoomInfo().getCurrSpeaker(), getRoomInfo().getMicTimeRemain());
                        chatPresenter.updateCountdown(getRoomInfo());
                        if (getRoomInfo().getMicTimeRemain() <= 0) {
                            cancelMicTimer();
                        }
                    }
                });
    }

    /**
     * Zeroes the remaining time even when no timer is running, and does nothing without room info.
     */
    public final void cancelMicTimer() {
        if (getRoomInfo() == null) {
            return;
        }
        getRoomInfo().setMicTimeRemain(0);
        if (micTimer != null && !micTimer.isDisposed()) {
            micTimer.dispose();
            micTimer = null;
        }
    }

    /**
     * 隐藏或显示老师画面
     */
    public int filterTeacherMedia(boolean audio, boolean video) {
        if (engine.getRoomInfo() == null) {
            return -1;
        }
        if (engine instanceof LiveEngine) {
            LiveEngine liveEngine = (LiveEngine) this.engine;
            return liveEngine.filterMedia(this.engine.getRoomInfo().getTeacherId(), audio, video);
        }
        return -1;
    }

    public BaseEngine getEngine() {
        return engine;
    }

    public Episode getEpisode() {
        return episode;
    }

    /**
     * Runs because initListeners registered this object as a lifecycle observer. It releases all
     * three subscriptions.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    public void onDestroy() {
        cancelMicTimer();
        disposeLargeUidTimer();
        if (speakingLevelDisposable != null) {
            speakingLevelDisposable.dispose();
        }
    }

    public MicPanel getMicView() {
        return micView;
    }

    public RoomInfo getRoomInfo() {
        return this.engine.getRoomInfo();
    }

    public int getPlayMode() {
        return playMode;
    }

    /**
     * Each call adds a new MicCallbackListener to the engine.
     */
    public void initListeners() {
        activity.getLifecycle().addObserver(this);
        engine.addCallbackListener(new MicCallbackListener(this));
    }

    public boolean isTeacherAudioFiltered() {
        return teacherAudioFiltered;
    }

    /**
     * Applies only outside mic-video mode. If video mic is open, no large uid is set and the
     * current user is speaking, the user becomes the large view with video style 2. If the user
     * has stopped speaking but is still the large view, largeUid resets to 0.
     */
    public final void updateLargeUid() {
        if ((episode != null && EpisodeTypeChecker.isMicVideoMode(episode))) {
            return;
        }
        int userId = UserManager.getInstance().getUserIdOrZero();
        if (getRoomInfo().isVideoMicOpen() && getRoomInfo().isVideoMicOpen()
                && getRoomInfo().getLargeUid() == 0
                && RoomInfoUtil.isSpeakerInList(
                getRoomInfo().getSpeakingUserList(), userId)) {
            getRoomInfo().setLargeUid(UserManager.getInstance().getUserId());
            getRoomInfo().setVideoStyle(2);
        } else if (RoomInfoUtil.isSpeakerInList(
                getRoomInfo().getSpeakingUserList(), userId) == false
                && getRoomInfo().getLargeUid() == userId) {
            getRoomInfo().setLargeUid(0);
        }
    }

    /**
     * Looks the teacher up by user id, narrowed to int, in the engine's room info. If absent, it
     * builds a type 1 placeholder with audio and video closed but both permissions granted, and
     * stores it on the given roomInfo.
     */
    public final void putMockTeacherSpeaker(Episode episode, RoomInfo roomInfo) {
        if (episode == null || roomInfo == null || episode.getTeacher() == null) {
            return;
        }
        Teacher teacher = episode.getTeacher();
        Speaker teacherSpeaker = getRoomInfo().getSpeakerByUid((int) teacher.getUserId());
        if (teacherSpeaker == null) {
            UserInfo teacherUserInfo = new UserInfo();
            teacherUserInfo.setId((int) teacher.getUserId());
            teacherUserInfo.setType(1);
            teacherUserInfo.setName(teacher.getName());
            teacherUserInfo.setAvatar(teacher.getAvatar());
            teacherSpeaker = new Speaker(teacherUserInfo);
            teacherSpeaker.setAudioOpen(false);
            teacherSpeaker.setVideoOpen(false);
            teacherSpeaker.setAudioPermission(true);
            teacherSpeaker.setVideoPermission(true);
        }
        roomInfo.setMockTeacherSpeaker(teacherSpeaker);
    }
}
