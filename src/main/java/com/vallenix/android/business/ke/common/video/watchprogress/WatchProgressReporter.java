/*
 * Tracks playback time and sends it to the server in chunks. startTimer ticks once a second on the
 * main thread and grows two counters. reportWatchProgress moves whatever has built up into one API
 * request. The observer on that request either logs success or puts the amounts back and logs an
 * error. The reporter joins the host lifecycle when it is built, and the timer stops on
 * ON_DESTROY.
 */
package com.vallenix.android.business.ke.common.video.watchprogress;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;

import com.vallenix.android.log.logback.ExternalMarker;
import com.vallenix.android.retrofit.observer.BaseRspObserver;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import androidx.lifecycle.LifecycleObserver;
import io.reactivex.disposables.Disposable;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.lifecycle.LifecycleOwner;
import unnamed.Slf4jLog;
import io.reactivex.Observable;
import unnamed.ValueProvider;
import unnamed.EpisodeApi;

/**
 * Counts wall-clock seconds and speed-weighted seconds while the timer runs, sends both in each
 * report, and takes them back into the counters when the server does not accept a report.
 */
public class WatchProgressReporter implements LifecycleObserver {
    /**
     * Stays -1 until setLength runs; neither the timer nor the report path reads or writes it.
     */
    @Deprecated
    public int totalSeconds = -1;
    @Deprecated
    public int watchedSeconds = -1;

    /**
     * Wall-clock seconds counted by the timer and not yet sent; set back to zero when a report
     * leaves, and raised again if that report fails.
     */
    public long elapsedSeconds;
    /**
     * Speed-weighted seconds, kept as a float so the fractional part left after the cast in
     * reportWatchProgress carries over into a later report.
     */
    public float validDuration;
    public final ValueProvider<Float> speedSupplier;

    /**
     * Replaced on each startTimer and disposed by stop(); reportDisposable below holds only the
     * most recent report's subscription, since each new report overwrites it.
     */
    public Disposable timerDisposable;
    public Disposable reportDisposable;

    public WatchProgressReporter(LifecycleOwner host, ValueProvider<Float> speedSupplier) {
        this.speedSupplier = speedSupplier;
        // Registering here ties stop() to the host's ON_DESTROY, so callers do not need to stop
        // the timer themselves.
        host.getLifecycle().addObserver(this);
    }

    /**
     * Safe to call with null, so startTimer can use it before any timer exists or after one has
     * already ended.
     */
    public final void disposeQuietly(Disposable d) {
        if (d != null && !d.isDisposed()) {
            d.dispose();
        }
    }

    @Deprecated
    public int getWatchedSeconds() {
        return watchedSeconds;
    }

    @Deprecated
    public int getTotalSeconds() {
        return totalSeconds;
    }

    /**
     * The valid_duration key is filled from the validDuration parameter, which both callers pass
     * the wall-clock count; duration gets the speed-weighted count. error_msg may be null when the
     * throwable has no message.
     */
    public final void logErrorEvent(String kePrefix, long episodeId, long courseId, int courseType,
                               boolean isLive, boolean isWatchFinish,
                               long lesson, long totalDuration, long validDuration, long duration,
                               String message) {
        Map<String, String> extra = new HashMap<String, String>();
        extra.put("ke_prefix", kePrefix);
        extra.put("episode_id", String.valueOf(episodeId));
        extra.put("biz_id", String.valueOf(courseId));
        extra.put("biz_type", String.valueOf(courseType));
        extra.put("is_live", String.valueOf(isLive));
        extra.put("is_finished", String.valueOf(isWatchFinish));
        extra.put("total_length", String.valueOf(totalDuration));
        extra.put("watched_length", String.valueOf(lesson));
        extra.put("valid_duration", String.valueOf(validDuration));
        extra.put("duration", String.valueOf(duration));
        extra.put("error_msg", message);
        Slf4jLog.logger.error(ExternalMarker.create("watch_progress", extra), "report watch progress failed");
    }

    /**
     * Same keys as logErrorEvent without error_msg, and logged at debug level instead of error.
     */
    public final void logSuccessEvent(String kePrefix, long episodeId, long courseId, int courseType,
                                 boolean isLive, boolean isWatchFinish,
                                 long lesson, long totalDuration, long validDuration,
                                 long duration) {
        Map<String, String> extra = new HashMap<String, String>();
        extra.put("ke_prefix", kePrefix);
        extra.put("episode_id", String.valueOf(episodeId));
        extra.put("biz_id", String.valueOf(courseId));
        extra.put("biz_type", String.valueOf(courseType));
        extra.put("is_live", String.valueOf(isLive));
        extra.put("is_finished", String.valueOf(isWatchFinish));
        extra.put("total_length", String.valueOf(totalDuration));
        extra.put("watched_length", String.valueOf(lesson));
        extra.put("valid_duration", String.valueOf(validDuration));
        extra.put("duration", String.valueOf(duration));
        Slf4jLog.logger.debug(ExternalMarker.create("watch_progress", extra), "report watch progress successfully");
    }

    public void reportWatchProgress(String kePrefix, long episodeId, long courseId, int courseType,
                                    boolean isLive, boolean isWatchFinish,
                                    long lesson, long totalDuration) {
        // Nothing is sent when nothing has accumulated. A failed report gives its seconds back, so
        // the next call resends the grown totals.
        if (elapsedSeconds == 0 || validDuration == 0) {
            return;
        }
        // The seconds sent leave the counters now and come back if the report fails, so a report
        // still in flight is never disposed and no two reports carry the same seconds.
        final long sentElapsed = elapsedSeconds;
        // The cast truncates: with validDuration at 6.7, sentValid is 6 and 0.7 stays behind to go
        // out with a later report.
        final long sentValid = (long) validDuration;
        elapsedSeconds -= sentElapsed;
        validDuration -= sentValid;
        // The API takes totalDuration before lesson, which is the reverse of the order in this
        // method's parameters and in the log helpers.
        EpisodeApi.getInstance()
                .updateWatchProgress(kePrefix, episodeId, courseId, courseType,
                        isLive, isWatchFinish,
                        totalDuration, lesson, sentElapsed, sentValid)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseRspObserver<Boolean>() {
                    @Override
                    public void onFailed(int errorCode, Throwable e) {
                        // Seconds counted while the request was out stay in the counters, so the
                        // values logged next are current totals and not only the amounts returned.
                        elapsedSeconds += sentElapsed;
                        validDuration += sentValid;
                        logErrorEvent(kePrefix, episodeId, courseId, courseType, isLive, isWatchFinish, lesson, totalDuration, elapsedSeconds, (long) validDuration, e.getMessage());
                    }

                    @Override
                    public void onSuccess(@NonNull Boolean data) {
                        // A false response body is handled like a failed request: the seconds go
                        // back into the counters and an error event is logged.
                        if (!data) {
                            elapsedSeconds += sentElapsed;
                            validDuration += sentValid;
                            logErrorEvent(kePrefix, episodeId, courseId, courseType, isLive, isWatchFinish, lesson, totalDuration, elapsedSeconds, (long) validDuration, "api return false");
                            return;
                        }
                        logSuccessEvent(kePrefix, episodeId, courseId, courseType, isLive, isWatchFinish, lesson, totalDuration, sentElapsed, sentValid);
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        super.onSubscribe(d);
                        reportDisposable = d;
                    }
                });
    }

    public void startTimer() {
        disposeQuietly(timerDisposable);
        // Any earlier timer is disposed first, so only one interval adds to the counters; ticks
        // arrive on the main thread.
        timerDisposable = Observable.interval(1, TimeUnit.SECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(i -> {
                    elapsedSeconds++;
                    // 加入倍速判断
                    Float speed = speedSupplier.get();
                    // Example: four ticks at speed 1.5 give elapsedSeconds 4 and validDuration
                    // 6.0; a null or non-positive speed counts as 1.
                    if (speed != null && speed > 0) {
                        validDuration += speed;
                    } else {
                        validDuration += 1;
                    }
                });
    }

    @Deprecated
    public void setLength(int duration, int lastProgress) {
        // Both inputs are milliseconds, truncated to whole seconds; for example, 90500 becomes 90.
        totalSeconds = duration / 1000;
        watchedSeconds = lastProgress / 1000;
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    public void stop() {
        // Only the timer is disposed; a report already in flight still completes and updates the
        // counters.
        disposeQuietly(timerDisposable);
    }
}
