/*
 * Runs a live-class player: it registers one engine callback listener that tracks slide pages,
 * class start and end, room entry and network quality, and passes these on to the view and an
 * optional class-state listener. The first room-info callback marks the room as entered and starts
 * a one-second timer that pushes the current start time to the listener. Class end stops watch
 * timing, reports progress as finished and disposes that timer. Packet-loss samples are kept in a
 * 15-second window to decide whether the network is poor. openTicket enters the room, and
 * onDestroy disposes the timer and clears the live engine reference.
 */
package com.vallenix.android.module.video.play.webrtc.normal.live;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import androidx.annotation.NonNull;

import com.vallenix.android.business.ke.common.video.watchprogress.WatchProgressReporter;
import com.vallenix.android.business.ke.data.BaseEpisode;
import com.vallenix.android.business.ke.data.Episode;
import com.vallenix.android.common.activity.FbActivity;
import com.vallenix.android.module.video.play.webrtc.normal.common.PlayerPresenter;
import com.vallenix.android.truman.common.data.KeynoteInfo;
import com.vallenix.android.truman.common.data.RoomInfo;
import com.vallenix.android.truman.common.data.Ticket;
import com.vallenix.android.truman.engine.CallbackListener;
import com.vallenix.android.truman.engine.LiveEngine;

import java.util.ArrayDeque;
import java.util.Iterator;
import java.util.concurrent.TimeUnit;

import unnamed.EpisodeWatchApi;
import unnamed.JsonUtils;
import unnamed.LiveStatistics;
import io.reactivex.disposables.Disposable;
import io.reactivex.Observable;

public class LivePlayerPresenter extends PlayerPresenter {

    /**
     * Set true by onStartClass, but recomputed on every room-info callback, so a later room info
     * with a start time of zero or less sets it back to false.
     */
    public boolean classStarted;
    public boolean classEnded;
    public boolean roomEntered;
    /**
     * Makes sure the cover-ready call from onRoomInfo happens once, however many room-info
     * callbacks arrive after the class has started.
     */
    public boolean classStartNotified = false;
    public LiveEngine liveEngine;
    public final WatchProgressReporter watchProgressReporter;

    /**
     * The view given to the constructor must implement this, because onNetStatistics casts view to
     * this type without checking.
     */
    public interface NetworkQualityListener extends PlayerPresenter.PlayerView {
        void onNetworkQualityChanged(boolean isNetworkPoor);
    }

    /**
     * Recent network statistics. The network counts as poor when at least 3 samples
     * from the last 15 seconds have a packet loss rate of 3% or more.
     */
    public ArrayDeque<NetSample> netSamples = new ArrayDeque<>();

    public LivePlayerPresenter(final FbActivity activity, @NonNull final Episode episode,
            final LiveEngine engine, final int smallWidth, final PlayerPresenter.MicPresenterParams micParams,
            final NetworkQualityListener networkQualityListener,
            final LivePlayerPresenter.ClassStateListener classStateListener) {
        super(activity, episode, engine, smallWidth, micParams, networkQualityListener);
        this.liveEngine = engine;
        // The supplier passed here always returns 1.0.
        watchProgressReporter = new WatchProgressReporter(activity, () -> 1.0F);
        engine.addCallbackListener(new CallbackListener() {
            @Override
            public void onKeynoteInfo(KeynoteInfo keynoteInfo) {
                // Keynote info replaces both the page index and the total, while onPageTo below
                // updates only the index.
                currentPageIndex = keynoteInfo.getCurrentPageIndex();
                totalPageNumber = keynoteInfo.getTotalPageNumber();
                if (classStateListener != null) {
                    classStateListener.onPageChanged(currentPageIndex, totalPageNumber);
                }
            }

            @Override
            public void onPageTo(int pageIndex) {
                // The total stays at whatever the last keynote info set, or 0 if none has arrived
                // yet.
                currentPageIndex = pageIndex;
                if (classStateListener != null) {
                    classStateListener.onPageChanged(currentPageIndex, totalPageNumber);
                }
            }

            @Override
            public void onStartClass(long classId) {
                classStarted = true;
                view.onCoverReady();
                watchProgressReporter.startTimer();
            }

            @Override
            public void onRoomInfo(RoomInfo roomInfo) {
                // A start time above zero is read as the class having started.
                classStarted = roomInfo.getStartTime() > 0;
                // Everything in this block runs only on the first room info after construction.
                if (!roomEntered) {
                    roomEntered = true;
                    micParams.onRoomEntered();
                    if (classStarted) {
                        watchProgressReporter.startTimer();
                    }
                    // Any earlier timer is disposed before the field is replaced, so two timers
                    // never push start times at once.
                    disposeSubscription(syncDisposable);
                    // The first tick comes one second after subscribing. Ticks are produced on the
                    // io scheduler and delivered on the main thread, so the listener can touch
                    // views.
                    syncDisposable = Observable
                            .interval(1, TimeUnit.SECONDS)
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(tick -> {
                                if (classStateListener != null) {
                                    // Before the class starts, the episode's scheduled start time
                                    // is sent. After it starts, the room's real start time is
                                    // sent.
                                    long startTime = classStarted ?
                                            engine.getRoomInfo().getStartTime() :
                                            episode.getStartTime();
                                    classStateListener.onStartTimeSynced(
                                            classStarted,
                                            startTime
                                    );
                                }
                            });
                }

                if (roomInfo.getStartTime() > 0 && !classStartNotified) {
                    view.onCoverReady();
                    classStartNotified = true;
                }
                view.setEpisode(episode);
                view.setUserCount(roomInfo.getUserCount());
            }

            @Override
            public void onEndClass() {
                // The flag is set before updateWatchProgress runs, so that call also saves the
                // episode as fully watched.
                classEnded = true;
                watchProgressReporter.stop();
                updateWatchProgress(classEnded);
                micParams.onClassEnded();
                disposeSubscription(syncDisposable);
            }

            @Override
            public void onNetStatistics(int seqId, float packetLost,
                    int audioBitrate, int videoWidth, int videoBitrate) {
                // Example: samples arrive at 0 s, 5 s, 10 s and 16 s, the last three with loss
                // 0.05. At 16 s the oldest sample is 16 s old, so the window is checked. The 0 s
                // sample is removed, and 3 samples reach 0.03, so the view is told the network is
                // poor.
                long curTime = System.currentTimeMillis();
                netSamples.add(new NetSample(curTime, packetLost));
                NetSample oldest = netSamples.peekFirst();
                if (oldest == null) {
                    return;
                }
                long old = oldest.timestampMillis;
                // No quality update is sent until the oldest kept sample is at least 15 s old.
                if ((curTime - old) < 15000L) {
                    // not enough info yet
                    return;
                }
                int count = 0;
                for (Iterator<NetSample> it = netSamples.iterator(); it.hasNext(); ) {
                    NetSample sample = it.next();
                    if ((curTime - sample.timestampMillis) >= 15000L) {
                        // remove outdated info
                        it.remove();
                        continue;
                    }
                    // The loss value is compared as a fraction: 0.03 means 3%.
                    if (sample.value >= 0.03F) {
                        ++count;
                    }
                }
                boolean isPoot = count >= 3;
                ((NetworkQualityListener) view).onNetworkQualityChanged(isPoot);
            }
        });
    }


    /**
     * Does nothing for null or already-disposed subscriptions, so it can be called repeatedly.
     */
    public final void disposeSubscription(Disposable disposable) {
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
        }
    }

    @Override
    public boolean openTicket(Ticket ticket) {
        // The loading state is hidden here only when entering fails.
        micPresenterParams.setDataLoading(true);
        // A non-negative return from enterRoom counts as success.
        boolean result = liveEngine.enterRoom(JsonUtils.toJson(ticket)) >= 0;
        if (result) {
            tracker.setEpisode(episode);
            tracker.bindEpisode(episode.getKePrefix(), episode, liveEngine);
            LiveStatistics.reportOpen(true, episode.getId());

            // The config result is ignored.
            requestConfig(activity, result1 -> {});
        } else {
            micPresenterParams.hideDataLoading();
            LiveStatistics.reportClose(true, episode.getId());
        }
        return result;
    }

    /**
     * Example: with a start time of 1000 and a current time of 61000, this returns 60000. It
     * returns 0 when there is no room info or the room reports that the class has not started.
     */
    public long getClassElapsedMillis() {
        if (engine.getRoomInfo() == null || !engine.getRoomInfo().isClassStart()) {
            return 0;
        }
        return System.currentTimeMillis() - engine.getRoomInfo().getStartTime();
    }

    public interface ClassStateListener {
        void onPageChanged(int currentPageIndex, int totalPageNumber);
        void onStartTimeSynced(boolean classStarted, long startTime);
    }

    public int currentPageIndex;
    public int totalPageNumber;
    public Disposable syncDisposable;

    /**
     * Reports the watch progress; once the class has ended the episode is recorded as fully watched.
     */
    public final void updateWatchProgress(boolean classEnded) {
        // Nothing is reported before the class has started.
        if (engine == null || engine.getRoomInfo() == null || !classStarted) {
            return;
        }
        long startTime = engine.getRoomInfo().getStartTime();
        long elapseInSec = 0;
        // Example: a start time 90500 ms before now gives 90 seconds, because the integer division
        // drops the remainder.
        elapseInSec = (startTime > 0) ? ((System.currentTimeMillis() - engine.getRoomInfo().getStartTime()) / 1000) : 0;
        watchProgressReporter.reportWatchProgress(episode.getKePrefix(), episode.getId(), episode.getBizId(), episode.getBizType(),
                true, classEnded, elapseInSec, 0);
        // The save is gated on the field classEnded, not on the parameter. It records the elapsed
        // seconds with a watched percent of 1.
        if (this.classEnded) {
            // A new watch record is created when the episode has none.
            BaseEpisode.EpisodeWatch episodeWatch = episode.getEpisodeWatch();
            if (episodeWatch == null) {
                episodeWatch = new BaseEpisode.EpisodeWatch();
            }
            episodeWatch.setWatchedLength((int) elapseInSec);
            episodeWatch.setWatchedPercent(1);
            EpisodeWatchApi.saveEpisodeWatch(episode.getId(), episodeWatch);
        }
    }


    @Override
    public void onPause() {
        super.onPause();
        // Pausing reports progress, including the fully watched save if the class has already
        // ended.
        updateWatchProgress(classEnded);
    }

    @Override
    public void onDestroy() {
        // The sync timer is disposed before the engine reference is cleared and the superclass is
        // torn down.
        disposeSubscription(syncDisposable);
        liveEngine = null;
        super.onDestroy();
    }

    /**
     * Returns -1 when there is no room info, so the teacher's id cannot be read.
     */
    public int filterTeacherMedia(boolean audio, boolean video) {
        if (engine.getRoomInfo() == null) {
            return -1;
        }
        return filterMediaOnEngine(engine.getRoomInfo().getTeacherId(), audio, video);
    }

    /**
     * Returns -1 when the engine is missing or released. Otherwise it returns the live engine's
     * own result.
     */
    public int filterMediaOnEngine(int userId, boolean audio, boolean video) {
        if (engine == null || engine.isRelease()) {
            return -1;
        }
        return liveEngine.filterMedia(userId, audio, video);
    }

    /**
     * Holds one packet-loss reading together with the wall-clock time in milliseconds at which it
     * was taken.
     */
    public static class NetSample {
        public NetSample(long timestampMillis, float value) {
            this.timestampMillis = timestampMillis;
            this.value = value;
        }

        public long timestampMillis;
        public float value;
    }
}
