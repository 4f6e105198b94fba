package com.vallenix.android.truman.engine;

import android.os.SystemClock;

import com.vallenix.android.truman.common.data.MediaInfo;

import java.util.ArrayList;

/**
 * The replay engine; a stand-in (see BaseEngine): no room data, video or voice is decoded.
 * Opening the media reports its length (from the episode's meta), an empty room and that its data
 * is loaded, and the play position follows the clock at the set speed while playing.
 */
public class ReplayEngine extends BaseEngine {
    private final int durationMillis;
    private int progress;
    private float speed = 1f;
    private long playingSince = -1;
    private double playedMillis;

    public ReplayEngine(int durationMillis) {
        this.durationMillis = durationMillis;
    }

    /** Returns 0 once the media is open, or ERROR_NO_ENGINE when its length is unknown. */
    public int openMedia(String ticket) {
        if (durationMillis <= 0) {
            reportNoEngine();
            return ERROR_NO_ENGINE;
        }
        MediaInfo mediaInfo = new MediaInfo();
        mediaInfo.duration = durationMillis;
        for (CallbackListener listener : new ArrayList<>(listeners)) {
            listener.onMediaInfo(mediaInfo);
            listener.onRoomInfo(getRoomInfo());
            listener.onDataLoaded();
        }
        return 0;
    }

    public void play() {
        if (playingSince < 0) {
            playingSince = SystemClock.elapsedRealtime();
        }
    }

    public void pause() {
        settleProgress();
        playingSince = -1;
    }

    public void seek(int seconds) {
        progress = Math.max(0, seconds);
        playedMillis = 0;
        if (playingSince >= 0) {
            playingSince = SystemClock.elapsedRealtime();
        }
    }

    /** Seconds from the start, at most the media's length. */
    public int getPlayProgress() {
        double millis = playedMillis;
        if (playingSince >= 0) {
            millis += (SystemClock.elapsedRealtime() - playingSince) * speed;
        }
        return Math.min(progress + (int) (millis / 1000), durationMillis / 1000);
    }

    public void setSpeed(float speed) {
        settleProgress();
        this.speed = speed;
    }

    private void settleProgress() {
        if (playingSince >= 0) {
            long now = SystemClock.elapsedRealtime();
            playedMillis += (now - playingSince) * speed;
            playingSince = now;
        }
        progress = Math.min(progress + (int) (playedMillis / 1000), durationMillis / 1000);
        playedMillis %= 1000;
    }

    public float getSpeed() {
        return speed;
    }

    public int enterVideoTrafficSavingMode(boolean enter) {
        return 0;
    }
}
