/*
 * Plays back a recorded class session through a ReplayEngine and exposes play, pause, seek, speed
 * and casting controls to the screen. openTicket asks the engine to open the media; the engine
 * then calls back with media info, room info, page changes, data-loading state and class end, and
 * those callbacks fill the shared fields and start playback. Most controls do nothing until
 * onMediaInfo has set mediaInfo. While a one-second Rx timer runs, it polls the engine's position
 * on the main thread and passes it to the watch-progress reporter and the PlaybackListener. Watch
 * progress is saved on pause and at class end, and can be returned to the caller as an activity
 * result.
 */
package com.vallenix.android.module.video.play.webrtc.normal.replay;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import android.app.Activity;
import android.content.Intent;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.ToastUtils;
import com.vallenix.android.business.ke.common.video.watchprogress.WatchProgressReporter;
import com.vallenix.android.business.ke.data.BaseEpisode;
import com.vallenix.android.business.ke.data.Episode;
import com.vallenix.android.business.ke.data.Mark;
import com.vallenix.android.common.activity.FbActivity;
import com.vallenix.android.module.video.dlna.DLNAUtils;
import com.vallenix.android.module.video.play.common.mark.MarkViewModel;
import com.vallenix.android.module.video.play.webrtc.normal.common.PlayerPresenter;
import com.vallenix.android.truman.common.data.BizAttr;
import com.vallenix.android.truman.common.data.GeneralMessage;
import com.vallenix.android.truman.common.data.Graph;
import com.vallenix.android.truman.common.data.GraphDelete;
import com.vallenix.android.truman.common.data.GroupActionInfo;
import com.vallenix.android.truman.common.data.GroupCreateInfo;
import com.vallenix.android.truman.common.data.GroupDissolutionInfo;
import com.vallenix.android.truman.common.data.KeynoteInfo;
import com.vallenix.android.truman.common.data.KickUserMessage;
import com.vallenix.android.truman.common.data.LotteryBrief;
import com.vallenix.android.truman.common.data.MediaInfo;
import com.vallenix.android.truman.common.data.Message;
import com.vallenix.android.truman.common.data.Question;
import com.vallenix.android.truman.common.data.QuestionAnswer;
import com.vallenix.android.truman.common.data.QuestionSummary;
import com.vallenix.android.truman.common.data.RGBData;
import com.vallenix.android.truman.common.data.ReplayPageToPoint;
import com.vallenix.android.truman.common.data.ResourceClose;
import com.vallenix.android.truman.common.data.ResourceInfo;
import com.vallenix.android.truman.common.data.ResourcePageTo;
import com.vallenix.android.truman.common.data.RoomEvent;
import com.vallenix.android.truman.common.data.RoomExtraInfo;
import com.vallenix.android.truman.common.data.RoomInfo;
import com.vallenix.android.truman.common.data.Stroke;
import com.vallenix.android.truman.common.data.Ticket;
import com.vallenix.android.truman.common.data.TrumanShuaTiRoomInfo;
import com.vallenix.android.truman.common.data.TrumanUserInfo;
import com.vallenix.android.truman.common.data.TrumanZixiRoomInfo;
import com.vallenix.android.truman.common.data.UserInfo;
import com.vallenix.android.truman.common.data.YUVData;
import com.vallenix.android.truman.engine.CallbackListener;
import com.vallenix.android.truman.engine.ReplayEngine;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import unnamed.AnswerFormatter;
import io.reactivex.disposables.Disposable;
import unnamed.EpisodeWatchApi;
import unnamed.EventTracker;
import unnamed.JsonUtils;
import unnamed.LiveStatistics;
import io.reactivex.Observable;
import unnamed.ScreenUtils;
import unnamed.ViewModelFactory;

public class ReplayPlayerPresenter extends PlayerPresenter {

    /**
     * True only between startPlayback and pausePlayback; the listener is told each time it flips.
     */
    public boolean playing = false;
    /**
     * Last position read from the engine by the progress timer, in whole seconds; it can be up to
     * one tick behind the engine.
     */
    public int playProgressSeconds;
    /**
     * Media length in whole seconds, truncated from the millisecond duration in onMediaInfo; for
     * example, 125500 ms gives 125.
     */
    public int durationSeconds = 0;
    public int totalPages;
    /**
     * Last rate passed to setSpeed; the progress reporter reads it while playing.
     */
    public float speed = 1f;
    /**
     * Subscription of the polling timer; startProgressTimer disposes any earlier one, so at most
     * one tick stream is kept here.
     */
    public Disposable progressDisposable;
    /**
     * Null until the engine delivers media info; seek, speed, pause, start and progress saving all
     * check it first.
     */
    public MediaInfo mediaInfo;
    /**
     * Position of the first page-turn point with a positive npt; stays 0 when the media has no
     * page-turn points.
     */
    public long startNpt;
    /**
     * Position of the last page-turn point; stays 0 when there are none.
     */
    public long endNpt;
    public int currentPage;
    /**
     * Guards the first-room-info steps so that repeated onRoomInfo calls run them once.
     */
    public boolean initialized;
    public final PlaybackListener listener;
    public ReplayEngine engine;
    /**
     * Set by onEndClass and passed to saveWatchProgress, including the save done on each later
     * onPause.
     */
    public boolean classEnded;
    public final WatchProgressReporter progressReporter;

    /**
     * Registers one callback listener on the engine before any media is opened, so no engine event
     * is missed. Most overrides only forward to the interface defaults; key-note, page, room-info,
     * class-end, data-loading and media-info events change this presenter's state.
     */
    public ReplayPlayerPresenter(FbActivity activity, @NonNull Episode episode, ReplayEngine engine,
                                 int source, MicPresenterParams micPresenterParams, PlayerView view, PlaybackListener playbackListener) {
        super(activity, episode, engine, source, micPresenterParams, view);
        this.engine = engine;
        this.listener = playbackListener;
        // Reports the current speed while playing, 0 while paused
        this.progressReporter = new WatchProgressReporter(activity, () -> isPlaying() ? getSpeed() : 0);
        this.engine.addCallbackListener(new CallbackListener() {
            @Override
            public void onActivityStart(LotteryBrief lottery) {
                CallbackListener.super.onActivityStart(lottery);
            }

            @Override
            public void onActivityEnd(LotteryBrief lottery) {
                CallbackListener.super.onActivityEnd(lottery);
            }

            @Override
            public void onKeynoteInfo(KeynoteInfo keynoteInfo) {
                // Key-note info carries both page index and page count, so it is the only place
                // totalPages is set.
                currentPage = keynoteInfo.getCurrentPageIndex();
                totalPages = keynoteInfo.getTotalPageNumber();
                if (listener != null) {
                    listener.onPageChanged(currentPage, totalPages);
                }
            }

            @Override
            public void onPageTo(int page) {
                // A bare page change keeps the last known total, which is still 0 if no key-note
                // info has arrived.
                currentPage = page;
                if (listener != null) {
                    listener.onPageChanged(currentPage, totalPages);
                }
            }

            @Override
            public void onGraphDelete(GraphDelete graphDelete) {
                CallbackListener.super.onGraphDelete(graphDelete);
            }

            @Override
            public void onEraseStroke(int studentId, int page, int strokeId) {
                CallbackListener.super.onEraseStroke(studentId, page, strokeId);
            }

            @Override
            public void onGraphSync(Graph graph) {
                CallbackListener.super.onGraphSync(graph);
            }

            @Override
            public void onSyncStroke(Stroke stroke) {
                CallbackListener.super.onSyncStroke(stroke);
            }

            @Override
            public void onSyncUserCount(int userCount) {
                CallbackListener.super.onSyncUserCount(userCount);
            }

            @Override
            public void onDeviceEvent(int micphoneCountLimit, boolean isOpenMoreMic, boolean disableAVDesync) {
                CallbackListener.super.onDeviceEvent(micphoneCountLimit, isOpenMoreMic, disableAVDesync);
            }

            @Override
            public void onSyncMedia() {
                CallbackListener.super.onSyncMedia();
            }

            @Override
            public void onFilterMedia(int studentId, int type, boolean isFilterOnlyVoice, boolean isFilterVoiceEnabled) {
                CallbackListener.super.onFilterMedia(studentId, type, isFilterOnlyVoice, isFilterVoiceEnabled);
            }

            @Override
            public void onUserEntered(int studentId) {
                CallbackListener.super.onUserEntered(studentId);
            }

            @Override
            public void onUserQuited(int studentId) {
                CallbackListener.super.onUserQuited(studentId);
            }

            @Override
            public void onMicApplied(UserInfo userInfo) {
                CallbackListener.super.onMicApplied(userInfo);
            }

            @Override
            public void onMicCanceled(int studentId, int code) {
                CallbackListener.super.onMicCanceled(studentId, code);
            }

            @Override
            public void onMicApproved(UserInfo userInfo, int micphoneId, boolean isVideoMic, boolean disableAVDesync, boolean isVoiceChangeSupported, boolean isVoiceEnergySupported) {
                CallbackListener.super.onMicApproved(userInfo, micphoneId, isVideoMic, disableAVDesync, isVoiceChangeSupported, isVoiceEnergySupported);
            }

            @Override
            public void onMicCancelAll() {
                CallbackListener.super.onMicCancelAll();
            }

            @Override
            public void onMicQueueOpened() {
                CallbackListener.super.onMicQueueOpened();
            }

            @Override
            public void onMicQueueClosed() {
                CallbackListener.super.onMicQueueClosed();
            }

            @Override
            public void onMuteMic(int micphoneId, boolean mute) {
                CallbackListener.super.onMuteMic(micphoneId, mute);
            }

            @Override
            public void onRespondents(byte[] respondents) {
                CallbackListener.super.onRespondents(respondents);
            }

            @Override
            public void onRoomExtraInfo(RoomExtraInfo roomExtraInfo) {
                CallbackListener.super.onRoomExtraInfo(roomExtraInfo);
            }

            @Override
            public void onRoomInfo(RoomInfo roomInfo) {
                // Entering the room and showing the cover happen once; later room-info updates
                // only refresh the episode and user count.
                if (!initialized) {
                    initialized = true;
                    micPresenterParams.onRoomEntered();
                    view.onCoverReady();
                }
                view.setEpisode(episode);
                view.setUserCount(roomInfo.getUserCount());
                // Restarts the polling timer on every room-info update; startProgressTimer
                // disposes the old one first, so ticks don't pile up.
                startProgressTimer();
            }

            @Override
            public void onStudyRoomInfo(TrumanZixiRoomInfo studyRoomInfo) {
                CallbackListener.super.onStudyRoomInfo(studyRoomInfo);
            }

            @Override
            public void onAimedShuaTiRoomInfo(TrumanShuaTiRoomInfo info) {
                CallbackListener.super.onAimedShuaTiRoomInfo(info);
            }

            @Override
            public void onBizAttrAction(BizAttr bizAttr) {
                CallbackListener.super.onBizAttrAction(bizAttr);
            }

            @Override
            public void onStartClass(long startTime) {
                CallbackListener.super.onStartClass(startTime);
            }

            @Override
            public void onEndClass() {
                classEnded = true;
                // Sets the reported position equal to the full duration, so the whole length
                // counts as reached before the reporter stops and the progress is saved with
                // classEnded true.
                progressReporter.setLength(getMediaInfo().getDuration(), getMediaInfo().getDuration());
                progressReporter.stop();
                saveWatchProgress(classEnded);
                micPresenterParams.onClassEnded();
            }

            @Override
            public void onMicrophoneSetTime(int remainTime, int totalTime) {
                CallbackListener.super.onMicrophoneSetTime(remainTime, totalTime);
            }

            @Override
            public void onExerciseStart(TrumanZixiRoomInfo roomInfo) {
                CallbackListener.super.onExerciseStart(roomInfo);
            }

            @Override
            public void onExerciseEnd() {
                CallbackListener.super.onExerciseEnd();
            }

            @Override
            public void onStudentEndExercise(TrumanUserInfo userInfo) {
                CallbackListener.super.onStudentEndExercise(userInfo);
            }

            @Override
            public void onQAStart() {
                CallbackListener.super.onQAStart();
            }

            @Override
            public void onPublishExerciseResult() {
                CallbackListener.super.onPublishExerciseResult();
            }

            @Override
            public void onAddQuestion(Question question) {
                CallbackListener.super.onAddQuestion(question);
            }

            @Override
            public void onEndQuestion(long questionId) {
                CallbackListener.super.onEndQuestion(questionId);
            }

            @Override
            public void onRemoveQuestion(long id) {
                CallbackListener.super.onRemoveQuestion(id);
            }

            @Override
            public void onMyAnswer(QuestionAnswer answer) {
                CallbackListener.super.onMyAnswer(answer);
            }

            @Override
            public void onAnswerSummary(QuestionSummary summary) {
                CallbackListener.super.onAnswerSummary(summary);
            }

            @Override
            public void onError(int code) {
                CallbackListener.super.onError(code);
            }

            @Override
            public void onConnected() {
                CallbackListener.super.onConnected();
            }

            @Override
            public void onVideoBitmap(int studentId, int micV, RGBData rgb) {
                CallbackListener.super.onVideoBitmap(studentId, micV, rgb);
            }

            @Override
            public void onUploadAudioStatsInfo(String info) {
                CallbackListener.super.onUploadAudioStatsInfo(info);
            }

            @Override
            public void onVideoYUV(int studentId, int micV, YUVData.Frame frame) {
                CallbackListener.super.onVideoYUV(studentId, micV, frame);
            }

            @Override
            public void onVideoStyleEvent(int style, int data) {
                CallbackListener.super.onVideoStyleEvent(style, data);
            }

            @Override
            public void onVideoMicEvent(boolean isOpen) {
                CallbackListener.super.onVideoMicEvent(isOpen);
            }

            @Override
            public void onResourceReady(ResourceInfo resourceInfo) {
                CallbackListener.super.onResourceReady(resourceInfo);
            }

            @Override
            public void onResourcePageTo(ResourcePageTo resourcePageTo) {
                CallbackListener.super.onResourcePageTo(resourcePageTo);
            }

            @Override
            public void onMicApplyPause(byte[] result) {
                CallbackListener.super.onMicApplyPause(result);
            }

            @Override
            public void onSystemMessage(Message msg) {
                CallbackListener.super.onSystemMessage(msg);
            }

            @Override
            public void onGroupCreate(GroupCreateInfo groupCreateInfo) {
                CallbackListener.super.onGroupCreate(groupCreateInfo);
            }

            @Override
            public void onGroupAction(GroupActionInfo groupActionInfo) {
                CallbackListener.super.onGroupAction(groupActionInfo);
            }

            @Override
            public void onGroupDissolution(GroupDissolutionInfo groupDissolutionInfo) {
                CallbackListener.super.onGroupDissolution(groupDissolutionInfo);
            }

            @Override
            public void onAllUserBanned() {
                CallbackListener.super.onAllUserBanned();
            }

            @Override
            public void onAllUserUnBanned() {
                CallbackListener.super.onAllUserUnBanned();
            }

            @Override
            public void onUserBanned(int userId) {
                CallbackListener.super.onUserBanned(userId);
            }

            @Override
            public void onUserUnBanned(int userId) {
                CallbackListener.super.onUserUnBanned(userId);
            }

            @Override
            public void onChatMessagedReceived(Message msg) {
                CallbackListener.super.onChatMessagedReceived(msg);
            }

            @Override
            public void onKickUserPkt(KickUserMessage msg) {
                CallbackListener.super.onKickUserPkt(msg);
            }

            @Override
            public void onResourceClose(ResourceClose resourceClose) {
                CallbackListener.super.onResourceClose(resourceClose);
            }

            @Override
            public void onTopMessageCanceled() {
                CallbackListener.super.onTopMessageCanceled();
            }

            @Override
            public void onGeneralMsgPkt(GeneralMessage msg) {
                CallbackListener.super.onGeneralMsgPkt(msg);
            }

            @Override
            public void onUserVideoSwitchChanged(int studentId, boolean isVideoEnable) {
                CallbackListener.super.onUserVideoSwitchChanged(studentId, isVideoEnable);
            }

            @Override
            public void onRoomEvent(RoomEvent eventType) {
                CallbackListener.super.onRoomEvent(eventType);
            }

            @Override
            public void onDataLoading() {
                // The loading indicator shown here stays visible until onDataLoaded hides it.
                micPresenterParams.setDataLoading(true);
            }

            @Override
            public void onDataLoaded() {
                micPresenterParams.hideDataLoading();
                // Once data is loaded, playback starts if media info is known and the microphone
                // check passes.
                startWhenReady();
            }

            @Override
            public void onNetStatistics(int receiveBytes, float receivePacketRate, int sendBytes, int sendPacketRate, int lostPacketRate) {
                CallbackListener.super.onNetStatistics(receiveBytes, receivePacketRate, sendBytes, sendPacketRate, lostPacketRate);
            }

            @Override
            public void onMediaInfo(MediaInfo mediaInfo) {
                ReplayPlayerPresenter.this.mediaInfo = mediaInfo;
                // Integer division drops the sub-second part of the duration.
                ReplayPlayerPresenter.this.durationSeconds = mediaInfo.getDuration() /
                        1000;
                // Skips leading points whose npt is 0 or negative; for npts [0, 3000, 9000],
                // startNpt becomes 3000 and endNpt becomes 9000.
                if (!AnswerFormatter.isEmpty(mediaInfo.getPageToPoints())) {
                    for (ReplayPageToPoint replayPageToPoint : mediaInfo.getPageToPoints()) {
                        if (replayPageToPoint.getNpt() > 0) {
                            startNpt = replayPageToPoint.getNpt();
                            break;
                        }
                    }
                    endNpt = mediaInfo.getPageToPoints().get(mediaInfo.getPageToPoints().size() - 1).getNpt();
                }
                // Rewinds to the beginning and tells the listener the position is 0 of
                // durationSeconds.
                seekTo(0);
                // Runs after mediaInfo and durationSeconds are set, because mark positions are
                // scaled by them.
                loadMarkPositions();
            }
        });
    }

    @Override
    public boolean openTicket(Ticket ticket) {
        micPresenterParams.setDataLoading(true);
        boolean ret = engine.openMedia(JsonUtils.toJson(ticket)) >= 0;
        if (ret) {
            tracker.setEpisode(episode);
            tracker.bindEpisode(episode.getKePrefix(), episode, engine);
            LiveStatistics.reportOpen(false, episode.getId());
        } else {
            micPresenterParams.hideDataLoading();
            LiveStatistics.reportClose(false, episode.getId());
        }
        return ret;
    }

    /**
     * Returns the engine's result code unchanged.
     */
    public int setTrafficSavingMode(boolean isOpen) {
        return engine.enterVideoTrafficSavingMode(isOpen);
    }

    /**
     * Callbacks sent by this presenter for UI state; positions and durations are in whole seconds.
     */
    public interface PlaybackListener {
        void onPlayStateChanged(boolean isPlaying);

        void onPageChanged(int currentPage, int totalPages);

        void onProgressChanged(int currentSeconds, int totalSeconds);

        void onMarksLoaded(List<Integer> marks);

        void onSpeedChanged(float speed);

        void onSeek(int progress);
    }

    public long getPlayProgressMillis() {
        // getPlayProgressSeconds returns a long, so the multiplication is done in long arithmetic;
        // the result moves in whole-second steps.
        return getPlayProgressSeconds() * 1000;
    }

    public long getPlayProgressSeconds() {
        return playProgressSeconds;
    }

    public long getMediaDurationMillis() {
        // Returns 0 before media info arrives, which makes isSeekable reject every time.
        return mediaInfo != null ? mediaInfo.getDuration() : 0;
    }

    public long getStartNpt() {
        return startNpt;
    }

    public long getEndNpt() {
        return endNpt;
    }

    public MediaInfo getMediaInfo() {
        return mediaInfo;
    }

    @Deprecated
    public long getPlayProgressMillisLegacy() {
        return getPlayProgressMillis();
    }


    public float getSpeed() {
        return speed;
    }

    public boolean isPlaying() {
        return playing;
    }

    /**
     * Gets the mark view model from a factory keyed by the episode, then converts each mark to a
     * second offset on the progress bar. Each mark's relative time is taken as a fraction of the
     * media duration and scaled to durationSeconds; for example, relative time 30000 in a 120000
     * ms media gives 0.25, and 0.25 of 120 s gives 30.
     */
    public final void loadMarkPositions() {
        final MarkViewModel.Factory params = new MarkViewModel.Factory(episode.getKePrefix(),
                episode.getId(), episode.getBizId(), episode.getBizType());
        final ViewModelFactory factory = new ViewModelFactory(activity, params);
        final MarkViewModel model = factory.get(MarkViewModel.class);
        // The observer is registered with the activity as lifecycle owner, so mark updates stop
        // when the activity is destroyed.
        model.getMarks().observe(activity, marks -> {
            List<Integer> markPositions = new ArrayList<>();
            for (Mark mark : marks) {
                // Float division keeps the fraction; integer division would round every mark down
                // to 0.
                float percent = (float) mark.getRelativeTime() / mediaInfo.getDuration();
                markPositions.add((int) (durationSeconds * percent));
            }
            if (listener != null) {
                listener.onMarksLoaded(markPositions);
            }
        });
        // Fetches only when no marks are held yet; otherwise the held marks reach the observer
        // just added.
        if (model.getMarks().getValue() == null) {
            model.fetchMarks();
        }
    }

    public void pausePlayback() {
        // Does nothing unless playback is running, media info is known and the engine isn't
        // released. Stopping the reporter and the timer stops watched-time counting and progress
        // updates while paused.
        if (playing && mediaInfo != null && !engine.isRelease()) {
            engine.pause();
            progressReporter.stop();

            stopProgressTimer();
            playing = false;
            if (listener != null) {
                listener.onPlayStateChanged(false);
            }
        }
    }

    public void startWhenReady() {
        // Returns early if already playing, if media info hasn't arrived, or if the engine is gone
        // or released.
        if (playing || mediaInfo == null) return;
        if (engine == null || engine.isRelease()) return;

        if (isMicReady()) {
            startPlayback();
        } else {
            // When the microphone isn't ready, playback starts only if the permission check
            // reports success; otherwise it stays paused.
            checkMicPermission(activity, ok -> {
                if (ok) {
                    startPlayback();
                }
            });
        }
    }

    /**
     * Has no guards of its own; callers check state first. The engine starts before the reporter
     * and timer, and listeners hear of the change only after playing is set.
     */
    public final void startPlayback() {
        engine.play();
        progressReporter.startTimer();
        startProgressTimer();
        playing = true;
        if (listener != null) {
            listener.onPlayStateChanged(true);
        }
    }

    /**
     * Starts casting to a DLNA device, then pauses local playback so the two don't play at once.
     * The tracking call passes 12 on tablets and 11 otherwise.
     */
    public void castToDlna() {
        DLNAUtils.startCast(activity, episode.getKePrefix(), episode.getBizId(),
                episode);
        pausePlayback();
        EventTracker.track(episode,
                "fb_course_live_click",
                "live.tv",
                source,
                ScreenUtils.isPad(activity.getResources()) ? 12 : 11);
    }

    /**
     * Takes a position in seconds and accepts 0 through the whole-second duration; for 125500 ms
     * that is 0 to 125, and 126 is ignored. The polling timer is stopped and not restarted here;
     * it runs again on the next startPlayback or room-info update.
     */
    public void seekTo(int progress) {
        if (mediaInfo == null || engine == null || engine.isRelease()) {
            return;
        }
        if (progress < 0 || progress > (mediaInfo.getDuration() / 1000)) {
            return;
        }
        stopProgressTimer();
        // The tracker gets the new position before the engine seeks, and the listener is told
        // after.
        tracker.updateProgress(progress);
        engine.seek(progress);
        if (listener != null) {
            listener.onSeek(progress);
            listener.onProgressChanged(progress, durationSeconds);
        }
    }

    /**
     * Returns the episode id, watched seconds and the watched fraction to the calling screen; for
     * example, 60 watched seconds of a 120000 ms media gives 0.5. Does nothing before media info
     * is known.
     */
    public void setResultWithProgress(Activity activity) {
        if (mediaInfo == null) {
            return;
        }
        Intent intent = new Intent();
        intent.putExtra("episode_id", episode.getId());
        int watchedSeconds = progressReporter.getWatchedSeconds();
        intent.putExtra("watch_progress_seconds", watchedSeconds);
        intent.putExtra("watch_progress_percent", (double) (1.0F * watchedSeconds / (mediaInfo.getDuration() / 1000)));
        activity.setResult(Activity.RESULT_OK, intent);
    }

    public void setSpeed(float speed) {
        // Ignored before media info arrives or after the engine is released; otherwise the field,
        // the engine and the listener are updated in that order.
        if (mediaInfo != null && !engine.isRelease()) {
            this.speed = speed;
            engine.setSpeed(speed);
            if (listener != null) {
                listener.onSpeedChanged(speed);
            }
        }
    }

    /**
     * Emits the first tick one second after subscribing. Ticks are timed on the io scheduler and
     * handled on the main thread, where the engine's position is stored, passed to the reporter in
     * milliseconds and sent to the listener.
     */
    public void startProgressTimer() {
        stopProgressTimer();
        progressDisposable = Observable.interval(1, TimeUnit.SECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(t -> {
                    // Skips ticks after the engine is released, because the subscription can
                    // outlive the release until it is disposed.
                    if (engine.isRelease()) return;
                    playProgressSeconds = engine.getPlayProgress();
                    progressReporter.setLength(mediaInfo.getDuration(), playProgressSeconds * 1000);
                    if (listener != null) {
                        listener.onProgressChanged(playProgressSeconds, durationSeconds);
                    }
                });
    }

    public void stopProgressTimer() {
        // Clearing the field after disposing lets later checks treat the timer as absent.
        if (progressDisposable != null && !progressDisposable.isDisposed()) {
            progressDisposable.dispose();
            progressDisposable = null;
        }
    }

    public void togglePlayback() {
        if (playing) {
            pausePlayback();
            // Only the pause path shows a short toast; starting goes through the same readiness
            // checks as automatic start.
            ToastUtils.showShort("已暂停");
        } else {
            startWhenReady();
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        // Pauses when the activity is stopped, which also stops watched-time counting.
        pausePlayback();
    }

    @Override
    public void onDestroy() {
        // The order matters: pausing uses the engine, so it must run before the field is set to
        // null and the resources are released.
        stopProgressTimer();
        pausePlayback();
        engine = null;
        release(activity);
        super.onDestroy();
    }

    @Override
    public void onPause() {
        // Saves progress before the superclass pause runs, passing whether the class has already
        // ended.
        saveWatchProgress(classEnded);
        super.onPause();
    }

    /**
     * Skips saving when media info is missing or when watched or total seconds aren't positive.
     * The fraction is computed before that check, but is used only when both are positive; for
     * example, 90 of 180 seconds gives 0.5. It reuses the episode's existing watch record or makes
     * a new one, saves it through EpisodeWatchApi, then passes the same numbers to the progress
     * reporter.
     */
    public final void saveWatchProgress(boolean classEnded) {
        if (mediaInfo == null) {
            return;
        }
        int watchedSeconds = progressReporter.getWatchedSeconds();
        int totalSeconds = mediaInfo.getDuration() / 1000;
        double watchedPercent = 1.0F * watchedSeconds / totalSeconds;
        if (watchedSeconds > 0 && totalSeconds > 0) {
            BaseEpisode.EpisodeWatch watch = episode.getEpisodeWatch();
            if (watch == null) {
                watch = new BaseEpisode.EpisodeWatch();
            }
            watch.setWatchedLength(watchedSeconds);
            watch.setWatchedPercent(watchedPercent);
            EpisodeWatchApi.saveEpisodeWatch(episode.getId(), watch);
            progressReporter.reportWatchProgress(episode.getKePrefix(),
                    episode.getId(), episode.getBizId(), episode.getBizType(), false, classEnded, watchedSeconds, totalSeconds);
        }
    }

    public boolean isSeekable(int time) {
        // Rejects the first and last second; for a 120000 ms media, only times 2 through 118 pass,
        // and every time fails before media info arrives.
        return time > 1 && time < (getMediaDurationMillis() / 1000 - 1);
    }
}
