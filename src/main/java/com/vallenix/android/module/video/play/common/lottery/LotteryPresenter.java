/*
 * Tracks the room's current lottery from room events and turns each event into one of three dialog
 * calls on the Callback. It keeps the latest lottery data and whether the user has joined that
 * lottery. The engine listener set up in the constructor is the only writer of lotteryData. The
 * joined flag is set from outside through setJoined and is reset when a different lottery arrives.
 * On reconnect the last known status is passed back so the page can restore its dialogs.
 */
package com.vallenix.android.module.video.play.common.lottery;

import com.vallenix.android.business.ke.data.Episode;
import com.vallenix.android.truman.common.data.RoomEvent;
import com.vallenix.android.truman.engine.BaseEngine;
import com.vallenix.android.truman.engine.CallbackListener;

/**
 * Follows the room's lottery: a lottery that starts (status 0) opens its dialog, one that is
 * drawn (status 1) shows its result, one that is called off (status 2) closes them.
 */
public class LotteryPresenter {
    public static final int STATUS_RUNNING = 0;
    public static final int STATUS_DRAWN = 1;

    public final int trackSource;
    public final Episode episode;
    public final Callback callback;
    public RoomEvent.LotteryData lotteryData;
    /**
     * Belongs to the lottery held in lotteryData; a join on an earlier lottery does not carry over
     * to a new one.
     */
    public boolean joined;

    public interface Callback {
        void showLotteryDialog(RoomEvent.LotteryData eventData);

        void showLotteryResult(RoomEvent.LotteryData eventData);

        void dismissDialog();

        /** The room came back (reconnected); status is the lottery's. */
        void onRoomStatusChanged(int status);
    }

    public LotteryPresenter(int trackSource, Episode episode, BaseEngine engine, Callback callback) {
        this.trackSource = trackSource;
        this.episode = episode;
        this.callback = callback;
        engine.addCallbackListener(new CallbackListener() {
            @Override
            public void onRoomEvent(RoomEvent event) {
                if (event == null || event.lotteryData == null) {
                    return;
                }
                // Reset joined only on the first event or when the activityItemId changes. For
                // example, the drawn event for item 5 after its running event keeps the user's
                // flag, while an event for item 6 clears it.
                if (lotteryData == null || lotteryData.activityItemId != event.lotteryData.activityItemId) {
                    joined = false;
                }
                lotteryData = event.lotteryData;
                if (lotteryData.status == STATUS_RUNNING) {
                    callback.showLotteryDialog(lotteryData);
                } else if (lotteryData.status == STATUS_DRAWN) {
                    callback.showLotteryResult(lotteryData);
                } else {
                    callback.dismissDialog();
                }
            }

            @Override
            public void onConnected() {
                // Nothing is reported on reconnect until at least one lottery event has been seen.
                if (lotteryData != null) {
                    callback.onRoomStatusChanged(lotteryData.status);
                }
            }
        });
    }

    public RoomEvent.LotteryData getLotteryData() {
        return lotteryData;
    }

    public boolean hasJoined() {
        return joined;
    }

    public void setJoined(boolean joined) {
        this.joined = joined;
    }

    public Episode getEpisode() {
        return episode;
    }

    public int getTrackSource() {
        return trackSource;
    }
}
